/*
 * Holds one project's supplementary credit material: emergency contacts, 23 categories of uploaded
 * files, a URL list beside each category, loan figures and a nested CreateCardInfoBean. Each
 * XxxFile setter stores the given UploadFileBean list and builds the matching XxxUrl list by
 * taking getUrl() from every element in order, which keeps the two views paired. The URL setters,
 * the all-args constructor and the no-arg constructor do no such derivation. State is plain and
 * mutable, with no validation or locking.
 */
package com.dorlarex.mvp.model.entity.project;

import com.dorlarex.mvp.model.entity.UploadFileBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every object it references is serializable
 * too, including the UploadFileBean elements and creditCardDTO. No serialVersionUID is declared,
 * so the runtime computes one from the class shape, and adding or removing fields changes it.
 */
public class CreditMaterialAdditionalBean implements Serializable {
    /**
     * Boxed Long, so it is null until set, both on the no-arg path and when the constructor is
     * given null.
     */
    private Long id;
    private String projectId;
    private String urgentFamilyName;//紧急联系人
    private String urgentFamilyTel;//紧急联系人电话
    private String urgentRelativesName;//紧急联系人（亲属）
    private String urgentRelativesTel;//紧急联系人（亲属）电话

    /**
     * Each XxxFile list is paired with the XxxUrl list of the same prefix below. Only the XxxFile
     * setter refreshes that partner; assigning either field any other way leaves the pair out of
     * step.
     */
    private List<UploadFileBean> hukouFile;//户口本
    private List<UploadFileBean> jiehunzhengFile;//结婚证
    private List<UploadFileBean> shouruFile;//收入证明
    private List<UploadFileBean> chanquanFile;//产权证明
    private List<UploadFileBean> fenqipayFile;
    private List<UploadFileBean> fenqiyeFile;
    private List<UploadFileBean> weituoFile;//委托书
    private List<UploadFileBean> fbstFile;
    private List<UploadFileBean> gshkFile;
    private List<UploadFileBean> gthkFile;
    private List<UploadFileBean> gthksfFile;
    private List<UploadFileBean> gthksrFile;
    private List<UploadFileBean> fqjjsFile;
    private List<UploadFileBean> xyqgdFile;
    private List<UploadFileBean> grssjmFile;
    private List<UploadFileBean> mdxkFile;
    private List<UploadFileBean> gxhFile;
    private List<UploadFileBean> xykgfdFile;
    private List<UploadFileBean> gszysqFile;
    private List<UploadFileBean> sddzqrFile;
    private List<UploadFileBean> gfcpczFile;
    private List<UploadFileBean> gxfwhtFile;
    private List<UploadFileBean> otherFile;//其他


    /**
     * These lists hold only the getUrl() strings of the matching XxxFile list, in the same order
     * and with the same size, when they come from a file setter. A null getUrl() result appears
     * here as a null entry rather than being skipped.
     */
    private List<String> hukouUrl;//户口本
    private List<String> jiehunzhengUrl;//结婚证
    private List<String> shouruUrl;//收入证明
    private List<String> chanquanUrl;//产权证明
    private List<String> fenqipayUrl;
    private List<String> fenqiyeUrl;
    private List<String> weituoUrl;//委托书
    private List<String> fbstUrl;
    private List<String> gshkUrl;
    private List<String> gthkUrl;
    private List<String> gthksfUrl;
    private List<String> gthksrUrl;
    private List<String> fqjjsUrl;
    private List<String> xyqgdUrl;
    private List<String> grssjmUrl;
    private List<String> mdxkUrl;
    private List<String> gxhUrl;
    private List<String> xykgfdUrl;
    private List<String> gszysqUrl;
    private List<String> sddzqrUrl;
    private List<String> gfcpczUrl;
    private List<String> gxfwhtUrl;
    private List<String> otherUrl;//其他

    /**
     * The amounts are kept as Strings and are never parsed or checked here, so any text, including
     * empty or null, is stored unchanged.
     */
    private String firstPayment;//首期款
    private String loanFee;//贷款金额
    /**
     * Primitive int, so an unset term reads as 0, not null.
     */
    private int loanMonth;//贷款期限（月）
    private String monthIn;//月均收入
    private String otherLiabilities;//其他负债
    private String otherMonthOut;//其他月均支出

    /**
     * Nested object that is serialized along with this one. It is null unless passed to the
     * constructor or set.
     */
    private CreateCardInfoBean creditCardDTO;

    /**
     * Assigns every argument as given, in declaration order, storing the list references
     * themselves. It does not derive any XxxUrl list from its XxxFile list, so the caller must
     * pass URL lists that already match. Passing [fileA, fileB] with an empty hukouUrl leaves the
     * two hukou views disagreeing until setHukouFile is called.
     */
    public CreditMaterialAdditionalBean(Long id, String projectId, String urgentFamilyName, String urgentFamilyTel, String urgentRelativesName, String urgentRelativesTel, List<UploadFileBean> hukouFile, List<UploadFileBean> jiehunzhengFile, List<UploadFileBean> shouruFile, List<UploadFileBean> chanquanFile, List<UploadFileBean> fenqipayFile, List<UploadFileBean> fenqiyeFile, List<UploadFileBean> weituoFile, List<UploadFileBean> fbstFile, List<UploadFileBean> gshkFile, List<UploadFileBean> gthkFile, List<UploadFileBean> gthksfFile, List<UploadFileBean> gthksrFile, List<UploadFileBean> fqjjsFile, List<UploadFileBean> xyqgdFile, List<UploadFileBean> grssjmFile, List<UploadFileBean> mdxkFile, List<UploadFileBean> gxhFile, List<UploadFileBean> xykgfdFile, List<UploadFileBean> gszysqFile, List<UploadFileBean> sddzqrFile, List<UploadFileBean> gfcpczFile, List<UploadFileBean> gxfwhtFile, List<UploadFileBean> otherFile, List<String> hukouUrl, List<String> jiehunzhengUrl, List<String> shouruUrl, List<String> chanquanUrl, List<String> fenqipayUrl, List<String> fenqiyeUrl, List<String> weituoUrl, List<String> fbstUrl, List<String> gshkUrl, List<String> gthkUrl, List<String> gthksfUrl, List<String> gthksrUrl, List<String> fqjjsUrl, List<String> xyqgdUrl, List<String> grssjmUrl, List<String> mdxkUrl, List<String> gxhUrl, List<String> xykgfdUrl, List<String> gszysqUrl, List<String> sddzqrUrl, List<String> gfcpczUrl, List<String> gxfwhtUrl, List<String> otherUrl, String firstPayment, String loanFee, int loanMonth, String monthIn,String otherLiabilities, String otherMonthOut, CreateCardInfoBean creditCardDTO) {
        this.id = id;
        this.projectId = projectId;
        this.urgentFamilyName = urgentFamilyName;
        this.urgentFamilyTel = urgentFamilyTel;
        this.urgentRelativesName = urgentRelativesName;
        this.urgentRelativesTel = urgentRelativesTel;
        this.hukouFile = hukouFile;
        this.jiehunzhengFile = jiehunzhengFile;
        this.shouruFile = shouruFile;
        this.chanquanFile = chanquanFile;
        this.fenqipayFile = fenqipayFile;
        this.fenqiyeFile = fenqiyeFile;
        this.weituoFile = weituoFile;
        this.fbstFile = fbstFile;
        this.gshkFile = gshkFile;
        this.gthkFile = gthkFile;
        this.gthksfFile = gthksfFile;
        this.gthksrFile = gthksrFile;
        this.fqjjsFile = fqjjsFile;
        this.xyqgdFile = xyqgdFile;
        this.grssjmFile = grssjmFile;
        this.mdxkFile = mdxkFile;
        this.gxhFile = gxhFile;
        this.xykgfdFile = xykgfdFile;
        this.gszysqFile = gszysqFile;
        this.sddzqrFile = sddzqrFile;
        this.gfcpczFile = gfcpczFile;
        this.gxfwhtFile = gxfwhtFile;
        this.otherFile = otherFile;
        this.hukouUrl = hukouUrl;
        this.jiehunzhengUrl = jiehunzhengUrl;
        this.shouruUrl = shouruUrl;
        this.chanquanUrl = chanquanUrl;
        this.fenqipayUrl = fenqipayUrl;
        this.fenqiyeUrl = fenqiyeUrl;
        this.weituoUrl = weituoUrl;
        this.fbstUrl = fbstUrl;
        this.gshkUrl = gshkUrl;
        this.gthkUrl = gthkUrl;
        this.gthksfUrl = gthksfUrl;
        this.gthksrUrl = gthksrUrl;
        this.fqjjsUrl = fqjjsUrl;
        this.xyqgdUrl = xyqgdUrl;
        this.grssjmUrl = grssjmUrl;
        this.mdxkUrl = mdxkUrl;
        this.gxhUrl = gxhUrl;
        this.xykgfdUrl = xykgfdUrl;
        this.gszysqUrl = gszysqUrl;
        this.sddzqrUrl = sddzqrUrl;
        this.gfcpczUrl = gfcpczUrl;
        this.gxfwhtUrl = gxfwhtUrl;
        this.otherUrl = otherUrl;
        this.firstPayment = firstPayment;
        this.loanFee = loanFee;
        this.loanMonth = loanMonth;
        this.monthIn = monthIn;
        this.otherLiabilities = otherLiabilities;
        this.otherMonthOut = otherMonthOut;
        this.creditCardDTO = creditCardDTO;
    }

    /**
     * Leaves every reference field null and loanMonth at 0. Filling the lists through the XxxFile
     * setters afterwards is what fills both halves of each pair.
     */
    public CreditMaterialAdditionalBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<UploadFileBean> getGxfwhtFile() {
        return gxfwhtFile;
    }

    /**
     * Unlike the other file setters, this builds the URL list first and writes gxfwhtUrl directly
     * instead of calling setGxfwhtUrl. If the loop throws, for example on a null list, neither
     * gxfwhtFile nor gxfwhtUrl changes.
     */
    public void setGxfwhtFile(List<UploadFileBean> gxfwhtFile) {
        List<String> list = new ArrayList<>();
        // The enhanced for loop dereferences the list, so a null argument throws
        // NullPointerException. An empty list yields an empty URL list.
        for (UploadFileBean fileBean : gxfwhtFile) {
            list.add(fileBean.getUrl());
        }
        this.gxfwhtUrl = list;
        // The caller's list is stored by reference. Later additions to it show up here but not in
        // gxfwhtUrl, which was a one-time snapshot.
        this.gxfwhtFile = gxfwhtFile;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getUrgentFamilyName() {
        return urgentFamilyName;
    }

    public void setUrgentFamilyName(String urgentFamilyName) {
        this.urgentFamilyName = urgentFamilyName;
    }

    public String getUrgentFamilyTel() {
        return urgentFamilyTel;
    }

    public void setUrgentFamilyTel(String urgentFamilyTel) {
        this.urgentFamilyTel = urgentFamilyTel;
    }

    public String getUrgentRelativesName() {
        return urgentRelativesName;
    }

    public void setUrgentRelativesName(String urgentRelativesName) {
        this.urgentRelativesName = urgentRelativesName;
    }

    public String getUrgentRelativesTel() {
        return urgentRelativesTel;
    }

    public void setUrgentRelativesTel(String urgentRelativesTel) {
        this.urgentRelativesTel = urgentRelativesTel;
    }

    public List<UploadFileBean> getHukouFile() {
        return hukouFile;
    }

    /**
     * Stores the list, then derives hukouUrl from it. For files whose URLs are "a", "a" and "b",
     * hukouUrl becomes ["a", "a", "b"]: order and duplicates are kept and nothing is filtered.
     * Because the field is assigned before the loop runs, a null argument sets hukouFile to null
     * and then throws, leaving hukouUrl at its previous value.
     */
    public void setHukouFile(List<UploadFileBean> hukouFile) {
        this.hukouFile = hukouFile;
        // A fresh ArrayList is built on each call, so the old URL list is replaced, not appended
        // to, and later edits to hukouFile do not flow into it.
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : hukouFile) {
            // A null element in the list throws NullPointerException here. A null URL on a
            // non-null element is added as a null entry.
            list.add(fileBean.getUrl());
        }
        // Goes through setHukouUrl, so any logic later added to that setter also runs when the
        // URLs are derived.
        setHukouUrl(list);
    }

    public List<UploadFileBean> getJiehunzhengFile() {
        return jiehunzhengFile;
    }

    /**
     * Same store-then-derive sequence as setHukouFile, with jiehunzhengUrl replaced by the
     * getUrl() values in list order.
     */
    public void setJiehunzhengFile(List<UploadFileBean> jiehunzhengFile) {
        this.jiehunzhengFile = jiehunzhengFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : jiehunzhengFile) {
            list.add(fileBean.getUrl());
        }
        setJiehunzhengUrl(list);
    }

    public List<UploadFileBean> getShouruFile() {
        return shouruFile;
    }

    /**
     * Same derivation as the other file setters, so shouruUrl ends with exactly one entry per
     * element of shouruFile.
     */
    public void setShouruFile(List<UploadFileBean> shouruFile) {
        this.shouruFile = shouruFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : shouruFile) {
            list.add(fileBean.getUrl());
        }
        setShouruUrl(list);
    }

    public List<UploadFileBean> getChanquanFile() {
        return chanquanFile;
    }

    public void setChanquanFile(List<UploadFileBean> chanquanFile) {
        this.chanquanFile = chanquanFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : chanquanFile) {
            list.add(fileBean.getUrl());
        }
        setChanquanUrl(list);
    }

    public List<UploadFileBean> getFenqipayFile() {
        return fenqipayFile;
    }

    /**
     * Same store-then-derive sequence. With a null argument, fenqipayFile becomes null while
     * fenqipayUrl keeps its old value.
     */
    public void setFenqipayFile(List<UploadFileBean> fenqipayFile) {
        this.fenqipayFile = fenqipayFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : fenqipayFile) {
            list.add(fileBean.getUrl());
        }
        setFenqipayUrl(list);
    }

    public List<UploadFileBean> getFenqiyeFile() {
        return fenqiyeFile;
    }

    public void setFenqiyeFile(List<UploadFileBean> fenqiyeFile) {
        this.fenqiyeFile = fenqiyeFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : fenqiyeFile) {
            list.add(fileBean.getUrl());
        }
        setFenqiyeUrl(list);
    }

    public List<UploadFileBean> getWeituoFile() {
        return weituoFile;
    }

    public void setWeituoFile(List<UploadFileBean> weituoFile) {
        this.weituoFile = weituoFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : weituoFile) {
            list.add(fileBean.getUrl());
        }
        setWeituoUrl(list);
    }

    public List<UploadFileBean> getFbstFile() {
        return fbstFile;
    }

    public void setFbstFile(List<UploadFileBean> fbstFile) {
        this.fbstFile = fbstFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : fbstFile) {
            list.add(fileBean.getUrl());
        }
        setFbstUrl(list);
    }

    public List<UploadFileBean> getGshkFile() {
        return gshkFile;
    }

    /**
     * Same derivation. gshkUrl is replaced wholesale with one URL per UploadFileBean, in order.
     */
    public void setGshkFile(List<UploadFileBean> gshkFile) {
        this.gshkFile = gshkFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gshkFile) {
            list.add(fileBean.getUrl());
        }
        setGshkUrl(list);
    }

    public List<UploadFileBean> getGthkFile() {
        return gthkFile;
    }

    public void setGthkFile(List<UploadFileBean> gthkFile) {
        this.gthkFile = gthkFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gthkFile) {
            list.add(fileBean.getUrl());
        }
        setGthkUrl(list);
    }

    public List<UploadFileBean> getGthksfFile() {
        return gthksfFile;
    }

    public void setGthksfFile(List<UploadFileBean> gthksfFile) {
        this.gthksfFile = gthksfFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gthksfFile) {
            list.add(fileBean.getUrl());
        }
        setGthksfUrl(list);
    }

    public List<UploadFileBean> getGthksrFile() {
        return gthksrFile;
    }

    public void setGthksrFile(List<UploadFileBean> gthksrFile) {
        this.gthksrFile = gthksrFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gthksrFile) {
            list.add(fileBean.getUrl());
        }
        setGthksrUrl(list);
    }

    public List<UploadFileBean> getFqjjsFile() {
        return fqjjsFile;
    }

    /**
     * Same derivation. An empty fqjjsFile gives an empty, non-null fqjjsUrl.
     */
    public void setFqjjsFile(List<UploadFileBean> fqjjsFile) {
        this.fqjjsFile = fqjjsFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : fqjjsFile) {
            list.add(fileBean.getUrl());
        }
        setFqjjsUrl(list);
    }

    public List<UploadFileBean> getXyqgdFile() {
        return xyqgdFile;
    }

    public void setXyqgdFile(List<UploadFileBean> xyqgdFile) {
        this.xyqgdFile = xyqgdFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : xyqgdFile) {
            list.add(fileBean.getUrl());
        }
        setXyqgdUrl(list);
    }

    public List<UploadFileBean> getGrssjmFile() {
        return grssjmFile;
    }

    public void setGrssjmFile(List<UploadFileBean> grssjmFile) {
        this.grssjmFile = grssjmFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : grssjmFile) {
            list.add(fileBean.getUrl());
        }
        setGrssjmUrl(list);
    }

    public List<UploadFileBean> getMdxkFile() {
        return mdxkFile;
    }

    /**
     * Same store-then-derive sequence, feeding setMdxkUrl.
     */
    public void setMdxkFile(List<UploadFileBean> mdxkFile) {
        this.mdxkFile = mdxkFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : mdxkFile) {
            list.add(fileBean.getUrl());
        }
        setMdxkUrl(list);
    }

    public List<UploadFileBean> getGxhFile() {
        return gxhFile;
    }

    public void setGxhFile(List<UploadFileBean> gxhFile) {
        this.gxhFile = gxhFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gxhFile) {
            list.add(fileBean.getUrl());
        }
        setGxhUrl(list);
    }

    public List<UploadFileBean> getXykgfdFile() {
        return xykgfdFile;
    }

    public void setXykgfdFile(List<UploadFileBean> xykgfdFile) {
        this.xykgfdFile = xykgfdFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : xykgfdFile) {
            list.add(fileBean.getUrl());
        }
        setXykgfdUrl(list);
    }

    public List<UploadFileBean> getGszysqFile() {
        return gszysqFile;
    }

    /**
     * Same derivation. Duplicate UploadFileBean entries produce duplicate URLs in gszysqUrl.
     */
    public void setGszysqFile(List<UploadFileBean> gszysqFile) {
        this.gszysqFile = gszysqFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gszysqFile) {
            list.add(fileBean.getUrl());
        }
        setGszysqUrl(list);
    }

    public List<UploadFileBean> getSddzqrFile() {
        return sddzqrFile;
    }

    public void setSddzqrFile(List<UploadFileBean> sddzqrFile) {
        this.sddzqrFile = sddzqrFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : sddzqrFile) {
            list.add(fileBean.getUrl());
        }
        setSddzqrUrl(list);
    }

    public List<UploadFileBean> getGfcpczFile() {
        return gfcpczFile;
    }

    public void setGfcpczFile(List<UploadFileBean> gfcpczFile) {
        this.gfcpczFile = gfcpczFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : gfcpczFile) {
            list.add(fileBean.getUrl());
        }
        setGfcpczUrl(list);
    }

    public List<UploadFileBean> getOtherFile() {
        return otherFile;
    }

    /**
     * Same derivation for the catch-all category. otherUrl is replaced by a new list of the
     * elements' URLs.
     */
    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
        List<String> list = new ArrayList<>();
        for (UploadFileBean fileBean : otherFile) {
            list.add(fileBean.getUrl());
        }
        setOtherUrl(list);
    }

    public List<String> getHukouUrl() {
        return hukouUrl;
    }

    /**
     * Called by setHukouFile. A direct call replaces the derived list without touching hukouFile,
     * so the two can then differ in size or order.
     */
    public void setHukouUrl(List<String> hukouUrl) {
        this.hukouUrl = hukouUrl;
    }

    public List<String> getJiehunzhengUrl() {
        return jiehunzhengUrl;
    }

    public void setJiehunzhengUrl(List<String> jiehunzhengUrl) {
        this.jiehunzhengUrl = jiehunzhengUrl;
    }

    public List<String> getShouruUrl() {
        return shouruUrl;
    }

    public void setShouruUrl(List<String> shouruUrl) {
        this.shouruUrl = shouruUrl;
    }

    public List<String> getChanquanUrl() {
        return chanquanUrl;
    }

    public void setChanquanUrl(List<String> chanquanUrl) {
        this.chanquanUrl = chanquanUrl;
    }

    public List<String> getFenqipayUrl() {
        return fenqipayUrl;
    }

    public void setFenqipayUrl(List<String> fenqipayUrl) {
        this.fenqipayUrl = fenqipayUrl;
    }

    public List<String> getFenqiyeUrl() {
        return fenqiyeUrl;
    }

    public void setFenqiyeUrl(List<String> fenqiyeUrl) {
        this.fenqiyeUrl = fenqiyeUrl;
    }

    public List<String> getWeituoUrl() {
        return weituoUrl;
    }

    /**
     * Plain assignment. setWeituoFile calls it with a freshly built list, and any direct call
     * afterwards overrides that result.
     */
    public void setWeituoUrl(List<String> weituoUrl) {
        this.weituoUrl = weituoUrl;
    }

    public List<String> getFbstUrl() {
        return fbstUrl;
    }

    public void setFbstUrl(List<String> fbstUrl) {
        this.fbstUrl = fbstUrl;
    }

    public List<String> getGshkUrl() {
        return gshkUrl;
    }

    public void setGshkUrl(List<String> gshkUrl) {
        this.gshkUrl = gshkUrl;
    }

    public List<String> getGthkUrl() {
        return gthkUrl;
    }

    public void setGthkUrl(List<String> gthkUrl) {
        this.gthkUrl = gthkUrl;
    }

    public List<String> getGthksfUrl() {
        return gthksfUrl;
    }

    public void setGthksfUrl(List<String> gthksfUrl) {
        this.gthksfUrl = gthksfUrl;
    }

    public List<String> getGthksrUrl() {
        return gthksrUrl;
    }

    public void setGthksrUrl(List<String> gthksrUrl) {
        this.gthksrUrl = gthksrUrl;
    }

    public List<String> getFqjjsUrl() {
        return fqjjsUrl;
    }

    /**
     * Plain assignment, used by setFqjjsFile. No check is made against fqjjsFile.
     */
    public void setFqjjsUrl(List<String> fqjjsUrl) {
        this.fqjjsUrl = fqjjsUrl;
    }

    public List<String> getXyqgdUrl() {
        return xyqgdUrl;
    }

    public void setXyqgdUrl(List<String> xyqgdUrl) {
        this.xyqgdUrl = xyqgdUrl;
    }

    public List<String> getGrssjmUrl() {
        return grssjmUrl;
    }

    public void setGrssjmUrl(List<String> grssjmUrl) {
        this.grssjmUrl = grssjmUrl;
    }

    public List<String> getMdxkUrl() {
        return mdxkUrl;
    }

    public void setMdxkUrl(List<String> mdxkUrl) {
        this.mdxkUrl = mdxkUrl;
    }

    public List<String> getGxhUrl() {
        return gxhUrl;
    }

    public void setGxhUrl(List<String> gxhUrl) {
        this.gxhUrl = gxhUrl;
    }

    public List<String> getXykgfdUrl() {
        return xykgfdUrl;
    }

    public void setXykgfdUrl(List<String> xykgfdUrl) {
        this.xykgfdUrl = xykgfdUrl;
    }

    public List<String> getGszysqUrl() {
        return gszysqUrl;
    }

    /**
     * Plain assignment. A later setGszysqFile call overwrites whatever was set here.
     */
    public void setGszysqUrl(List<String> gszysqUrl) {
        this.gszysqUrl = gszysqUrl;
    }

    public List<String> getSddzqrUrl() {
        return sddzqrUrl;
    }

    public void setSddzqrUrl(List<String> sddzqrUrl) {
        this.sddzqrUrl = sddzqrUrl;
    }

    public List<String> getGfcpczUrl() {
        return gfcpczUrl;
    }

    public void setGfcpczUrl(List<String> gfcpczUrl) {
        this.gfcpczUrl = gfcpczUrl;
    }

    public List<String> getGxfwhtUrl() {
        return gxfwhtUrl;
    }

    /**
     * setGxfwhtFile writes the gxfwhtUrl field directly rather than through this setter, so code
     * added here would not run on that path.
     */
    public void setGxfwhtUrl(List<String> gxfwhtUrl) {
        this.gxfwhtUrl = gxfwhtUrl;
    }

    public List<String> getOtherUrl() {
        return otherUrl;
    }

    /**
     * Plain assignment that setOtherFile uses to publish the derived URL list.
     */
    public void setOtherUrl(List<String> otherUrl) {
        this.otherUrl = otherUrl;
    }

    public String getFirstPayment() {
        return firstPayment;
    }

    public void setFirstPayment(String firstPayment) {
        this.firstPayment = firstPayment;
    }

    public String getLoanFee() {
        return loanFee;
    }

    public void setLoanFee(String loanFee) {
        this.loanFee = loanFee;
    }

    public int getLoanMonth() {
        return loanMonth;
    }

    /**
     * Any int is accepted, including 0 or negative values, since no range is enforced.
     */
    public void setLoanMonth(int loanMonth) {
        this.loanMonth = loanMonth;
    }

    public String getMonthIn() {
        return monthIn;
    }

    public void setMonthIn(String monthIn) {
        this.monthIn = monthIn;
    }

    public String getOtherLiabilities() {
        return otherLiabilities;
    }

    public void setOtherLiabilities(String otherLiabilities) {
        this.otherLiabilities = otherLiabilities;
    }

    public String getOtherMonthOut() {
        return otherMonthOut;
    }

    public void setOtherMonthOut(String otherMonthOut) {
        this.otherMonthOut = otherMonthOut;
    }

    public CreateCardInfoBean getCreditCardDTO() {
        return creditCardDTO;
    }

    /**
     * Stores the reference without copying, so later changes to the passed object are visible
     * through getCreditCardDTO.
     */
    public void setCreditCardDTO(CreateCardInfoBean creditCardDTO) {
        this.creditCardDTO = creditCardDTO;
    }
}
