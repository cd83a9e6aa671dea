/*
 * Drives the supplementary credit-material screen. It loads a CreditMaterialAdditionalBean for the
 * project id kept in shared preferences and builds the photo rows from it. On submit it uploads
 * every row's images and posts the bean back. additionalBean and additionalAdapter are shared
 * state: a load fills additionalBean and calls the view's initViewData, and submission reads rows
 * from additionalAdapter by fixed index. The finance type, "1" by default or "2", picks both the
 * row layout in getInitAdapterData and the fields written in toAdditionalData, so the two methods
 * must keep the same row order.
 */
package com.dorlarex.mvp.presenter.activity;

import android.text.TextUtils;

import com.example.core_framwork.utils.DataHelper;
import com.dorlarex.custommodule.imagepick.bean.ImageItem;
import com.dorlarex.mvp.contract.activity.ProjectContract;
import com.dorlarex.mvp.model.CommonModel;
import com.dorlarex.mvp.model.entity.BaseResponse;
import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalBean;
import com.dorlarex.mvp.model.entity.project.CreditMaterialAdditionalItemBean;
import com.dorlarex.mvp.presenter.NormalPresenter;
import com.dorlarex.mvp.ui.adapter.project.CreditMaterialAdditionalAdapter;
import com.dorlarex.utils.MFileProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreditMaterialAdditionalPresenter extends NormalPresenter<ProjectContract.CreditMaterialAdditionalModel, ProjectContract.CreditMaterialAdditionalView> {

    /**
     * Tag strings whose values equal the names of the three adapter fields below; currentTag
     * starts empty.
     */
    public static final String BASE ="basicAdditionalAdapter";
    public static final String MATERIAL ="materialAdditionalAdapter";
    public static final String TANWIN ="tanwinAdditionalAdapter";
    public String currentTag="";
    private int submitCount = 0;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    CommonModel mCommonModel;
    /**
     * postImageUrl and toAdditionalData read only this adapter, so it must be assigned before
     * submitting, or those calls dereference null.
     */
    public CreditMaterialAdditionalAdapter additionalAdapter;
    public CreditMaterialAdditionalAdapter basicAdditionalAdapter;
    public CreditMaterialAdditionalAdapter materialAdditionalAdapter;
    public CreditMaterialAdditionalAdapter tanwinAdditionalAdapter;

    /**
     * Set by a successful load; getInitAdapterData and toAdditionalData both dereference it, so
     * they need a load to have succeeded first.
     */
    public CreditMaterialAdditionalBean additionalBean;

    @Inject
    public CreditMaterialAdditionalPresenter(ProjectContract.CreditMaterialAdditionalModel model, ProjectContract.CreditMaterialAdditionalView rootView) {
        super(model, rootView);
    }

    // 获取补充影像资料
    public void getCreditMaterialAdditionalData(){
        // On success the bean is replaced and the view rebuilds; on a failed response the server
        // message is shown; transport errors go to mErrorHandler.
        normalObserSet(mModel.getCreditMaterialAdditionalData(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreditMaterialAdditionalBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreditMaterialAdditionalBean> response) {
                        if(response.isSuccess()){
                            additionalBean = response.getData();
                            mRootView.initViewData();
                        } else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    // 获取补充影像资料
    public void findCreditAddInfo(){
        // Handled like getCreditMaterialAdditionalData but through another model call; both write
        // additionalBean, so whichever response arrives last wins.
        normalObserSet(mModel.findCreditAddInfo(getProjectId()))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreditMaterialAdditionalBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreditMaterialAdditionalBean> response) {
                        if(response.isSuccess()){
                            additionalBean = response.getData();
                            mRootView.initViewData();
                        } else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns true after showing a message when a checked row is null or has no images. The loop
     * stops before size()-1, so the last row is never checked: with 5 rows only indexes 0 to 3 are
     * tested. An empty list gives -1 as the bound, so the method returns false. The parameter
     * hides the field of the same name.
     */
    public boolean judgeAdapterData(CreditMaterialAdditionalAdapter tanwinAdditionalAdapter, String title) {
        for (int i = 0; i < tanwinAdditionalAdapter.getData().size() -1 ; i++) {
            CreditMaterialAdditionalItemBean item = tanwinAdditionalAdapter.getData().get(i);
            if(item == null){
                mRootView.showMessage(title+"不能有参数为空");
                return true;
            }
            if(item.getImageUrl()==null || item.getImageUrl().size()==0){
                mRootView.showMessage(title+"不能有参数为空");
                return true;
            }
        }
        return false;
    }

    /**
     * 上传各项照片后提交补充影像资料
     */
    public void postImageUrl(){
        // One upload stream per adapter row, stored at the row's own index.
        Observable<BaseResponse<List<UploadFileBean>>>[] sources= new Observable[additionalAdapter.getData().size()];
        for (int i = 0; i < additionalAdapter.getData().size(); i++) {
            sources[i]= uploadImages(additionalAdapter.getData().get(i).getImageUrl());
        }
        // Collects one upload result per row; because responses keep source order, entry i belongs
        // to row i.
        List<List<UploadFileBean>> resultUrl = new ArrayList();
        // concatArrayEager runs the uploads together but emits responses in row order.
        normalObserSet(Observable.concatArrayEager(sources)
        .flatMap(new Function<BaseResponse<List<UploadFileBean>>, ObservableSource<BaseResponse>>() {
            @Override
            public ObservableSource<BaseResponse> apply(BaseResponse<List<UploadFileBean>> listBaseResponse) throws Exception {
                resultUrl.add(listBaseResponse.getData());
                // Only the response that brings the count up to the row count returns the post
                // request; every earlier one maps to Observable.empty(), so the subscriber sees
                // just the post result. With 5 rows, responses 1 to 4 emit nothing and the fifth
                // writes back the lists and posts. With 0 rows no source emits, so nothing is
                // posted.
                if(resultUrl.size() == additionalAdapter.getData().size()){
                    for (int i = 0; i < resultUrl.size(); i++) {
                        // Uploaded file lists are written back to rows by their position in
                        // resultUrl.
                        additionalAdapter.getData().get(i).setImageUrl(resultUrl.get(i));
                    }
                    // Copies the uploaded lists into the bean before posting. The boolean passed
                    // to the post is true only for finance type "1".
                    toAdditionalData();
                    return  mModel.postCreditMaterialAdditionalData(additionalBean,"1".equals(getFinanceType()));
                }
                return Observable.empty();
            }
        })).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Null responses are ignored.
                        if(response==null)
                            return;
                        if (response.isSuccess()) {
                            mRootView.showMessage("提交成功");
                            // A successful post closes the screen.
                            mRootView.getActivity().finish();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A refused upload arrives here carrying the server's msg.
                mRootView.showMessage(t.getMessage());
            }
        });
    }

    // 补充影像资料 上传照片
    public Observable<BaseResponse<List<UploadFileBean>>> uploadImages(List<UploadFileBean> paths){
        // Images are first run through RxZipBitmap, which yields path strings; those strings are
        // then uploaded, and the upload response is what the caller receives.
        return mCommonModel.RxZipBitmap(paths)
                .flatMap(new Function<List<String>, ObservableSource<BaseResponse<List<UploadFileBean>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<UploadFileBean>>> apply(List<String> strings) throws Exception {
                        return mCommonModel.uploadSignImageWithString(strings);
                    }
                });
    }

    private List<String> uploadFileToString(List<UploadFileBean> imageUrl) {
        List<String> uploadUrl = new ArrayList<>();
        for (UploadFileBean bean: imageUrl) {
            uploadUrl.add(bean.getUrl());
        }
        return uploadUrl;
    }

    /**
     * Copies rows into the bean by fixed index. Type "1" expects the 20 rows that
     * getInitAdapterData builds, in the same order, and type "2" expects 5 rows plus four contact
     * fields from the view. For type "2" the fields are set on the bean before the checks. The
     * checks stop at the first empty field, in the order family name, family phone, relative name,
     * relative phone, show a message and return false. Any other type sets only the project id and
     * returns true.
     */
    public boolean toAdditionalData(){
        additionalBean.setProjectId(getProjectId());
        if("1".equals(getFinanceType())){
            additionalBean.setXyqgdFile(additionalAdapter.getData().get(0).getImageUrl());
            additionalBean.setFenqiyeFile(additionalAdapter.getData().get(1).getImageUrl());
            additionalBean.setFenqipayFile(additionalAdapter.getData().get(2).getImageUrl());
            additionalBean.setHukouFile(additionalAdapter.getData().get(3).getImageUrl());
            additionalBean.setJiehunzhengFile(additionalAdapter.getData().get(4).getImageUrl());
            additionalBean.setFqjjsFile(additionalAdapter.getData().get(5).getImageUrl());
            additionalBean.setChanquanFile(additionalAdapter.getData().get(6).getImageUrl());
            additionalBean.setShouruFile(additionalAdapter.getData().get(7).getImageUrl());
            additionalBean.setGthksrFile(additionalAdapter.getData().get(8).getImageUrl());
            additionalBean.setGfcpczFile(additionalAdapter.getData().get(9).getImageUrl());
            additionalBean.setFbstFile(additionalAdapter.getData().get(10).getImageUrl());
            additionalBean.setXykgfdFile(additionalAdapter.getData().get(11).getImageUrl());
            additionalBean.setSddzqrFile(additionalAdapter.getData().get(12).getImageUrl());
            additionalBean.setGthkFile(additionalAdapter.getData().get(13).getImageUrl());
            additionalBean.setGxfwhtFile(additionalAdapter.getData().get(14).getImageUrl());
            additionalBean.setMdxkFile(additionalAdapter.getData().get(15).getImageUrl());
            additionalBean.setGxhFile(additionalAdapter.getData().get(16).getImageUrl());
            additionalBean.setGszysqFile(additionalAdapter.getData().get(17).getImageUrl());
            additionalBean.setGrssjmFile(additionalAdapter.getData().get(18).getImageUrl());
            additionalBean.setOtherFile(additionalAdapter.getData().get(19).getImageUrl());
        }else if(getFinanceType().equals("2")){
            additionalBean.setUrgentFamilyName(mRootView.getFamilyName());
            additionalBean.setUrgentFamilyTel(mRootView.getFamilyLink());
            additionalBean.setUrgentRelativesName(mRootView.getFriendName());
            additionalBean.setUrgentRelativesTel(mRootView.getFriendLink());
            additionalBean.setHukouFile(additionalAdapter.getData().get(0).getImageUrl());
            additionalBean.setJiehunzhengFile(additionalAdapter.getData().get(1).getImageUrl());
            additionalBean.setChanquanFile(additionalAdapter.getData().get(2).getImageUrl());
            additionalBean.setGthkFile(additionalAdapter.getData().get(3).getImageUrl());
            additionalBean.setOtherFile(additionalAdapter.getData().get(4).getImageUrl());
            if(TextUtils.isEmpty(mRootView.getFamilyName())){
                mRootView.showMessage("紧急联系人（家人）的姓名不能为空");
                return false;
            }
            if(TextUtils.isEmpty(mRootView.getFamilyLink())){
                mRootView.showMessage("紧急联系人（家人）的联系方式不能为空");
                return false;
            }
            if(TextUtils.isEmpty(mRootView.getFriendName())){
                mRootView.showMessage("紧急联系人（亲戚）的姓名不能为空");
                return false;
            }
            if(TextUtils.isEmpty(mRootView.getFriendLink())){
                mRootView.showMessage("紧急联系人（亲戚）的联系方式不能为空");
                return false;
            }
        }
       return true;
    }

    /**
     * 获取基础资料
     */
    public List<CreditMaterialAdditionalItemBean> getInitAdapterData() {
        List<CreditMaterialAdditionalItemBean> list = new ArrayList<>();
        if(getFinanceType().equals("1")){
            list.add(new CreditMaterialAdditionalItemBean("信用卡签购单", MFileProvider.checkFileIsExist(additionalBean.getXyqgdFile())));
            list.add(new CreditMaterialAdditionalItemBean("分期业务审批表", MFileProvider.checkFileIsExist(additionalBean.getFenqiyeFile())));
            list.add(new CreditMaterialAdditionalItemBean("分期付款调查表", MFileProvider.checkFileIsExist(additionalBean.getFenqipayFile())));
            list.add(new CreditMaterialAdditionalItemBean("户口薄", MFileProvider.checkFileIsExist(additionalBean.getHukouFile())));
            list.add(new CreditMaterialAdditionalItemBean("结婚证复印件/离婚证复印件+单身声明", MFileProvider.checkFileIsExist(additionalBean.getJiehunzhengFile())));
            list.add(new CreditMaterialAdditionalItemBean("夫妻关系具结书", MFileProvider.checkFileIsExist(additionalBean.getFqjjsFile())));
            list.add(new CreditMaterialAdditionalItemBean("房屋产权资料（产权证或村委证明）", MFileProvider.checkFileIsExist(additionalBean.getChanquanFile())));
            list.add(new CreditMaterialAdditionalItemBean("收入证明/收入声明", MFileProvider.checkFileIsExist(additionalBean.getShouruFile())));
            list.add(new CreditMaterialAdditionalItemBean("共同还款人收入声明", MFileProvider.checkFileIsExist(additionalBean.getGthksrFile())));
            list.add(new CreditMaterialAdditionalItemBean("光伏家居电站发电系统产品处置授权书", MFileProvider.checkFileIsExist(additionalBean.getGfcpczFile())));
            list.add(new CreditMaterialAdditionalItemBean("分布式光伏发电系统客户告知书", MFileProvider.checkFileIsExist(additionalBean.getFbstFile())));
            list.add(new CreditMaterialAdditionalItemBean("信用卡光伏电站分期业务客户告知书", MFileProvider.checkFileIsExist(additionalBean.getXykgfdFile())));
            list.add(new CreditMaterialAdditionalItemBean("送达地址确认协议", MFileProvider.checkFileIsExist(additionalBean.getSddzqrFile())));
            list.add(new CreditMaterialAdditionalItemBean("共同还款人承诺书", MFileProvider.checkFileIsExist(additionalBean.getGthkFile())));
            list.add(new CreditMaterialAdditionalItemBean("分布式光伏发电系统购销服务合同", MFileProvider.checkFileIsExist(additionalBean.getGxfwhtFile())));
            list.add(new CreditMaterialAdditionalItemBean("信用卡家居电站分期付款业务申请条款及细则", MFileProvider.checkFileIsExist(additionalBean.getMdxkFile())));
            list.add(new CreditMaterialAdditionalItemBean("工行信用卡申请表", MFileProvider.checkFileIsExist(additionalBean.getGxhFile())));
            list.add(new CreditMaterialAdditionalItemBean("中国工商银行信用卡家居电站业务资料自愿邮寄申请书", MFileProvider.checkFileIsExist(additionalBean.getGszysqFile())));
            list.add(new CreditMaterialAdditionalItemBean("个人税收居民身份声明文件", MFileProvider.checkFileIsExist(additionalBean.getGrssjmFile())));
            list.add(new CreditMaterialAdditionalItemBean("其他", MFileProvider.checkFileIsExist(additionalBean.getOtherFile())));
        }else if(getFinanceType().equals("2")){
            list.add(new CreditMaterialAdditionalItemBean("基础数据", "户口薄", additionalBean.getHukouFile()));
            list.add(new CreditMaterialAdditionalItemBean("结婚证复印件/单身声明", additionalBean.getJiehunzhengFile()));
            list.add(new CreditMaterialAdditionalItemBean("房屋产权资料（产权证或村委证明）", additionalBean.getChanquanFile()));
            list.add(new CreditMaterialAdditionalItemBean("共同还款人承诺书", additionalBean.getGthkFile()));
            list.add(new CreditMaterialAdditionalItemBean("其他照片", additionalBean.getOtherFile()));
        }
        return list;
    }

    // 界面选择了多个上传图片，需要将数据进行转换
    public List<UploadFileBean> getFileBeans(List<ImageItem> images) {
        List<UploadFileBean> fileBeans = new ArrayList<>();
        if(!(images ==null) && images.size()>0){
            for (ImageItem item: images) {
                fileBeans.add(new UploadFileBean(item.path));
            }
        }
        return fileBeans;
    }

    /**
     * Read through the view's activity, so the view must still be attached.
     */
    public String getProjectId(){
        return DataHelper.getStringSF(mRootView.getActivity(),"PROJECT_ID");
    }

    /**
     * A missing or empty stored value falls back to "1", so an unset type behaves as type "1".
     */
    public String getFinanceType(){
        String type = DataHelper.getStringSF(mRootView.getActivity(),"FINANCE_TYPE");
        if(TextUtils.isEmpty(type)){
            type = "1";
        }
        return type;
    }

}
