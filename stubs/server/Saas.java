// Stand-in for the app's backend: the SaaS project data sections and money returned (/saas/*), and the
// company member list (/companyTeam/listByCompany).
package server;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "saasProjects" (id = projectId, saasLoginUrl, saasOrderUrl; seeded), "surveyModules" (kind
 * bevel/flat/sun, type, num, info; seeded), one row a project in "saasSurvey", "saasDesign" (seeded: the design
 * is made on the PC), "saasBuild", "saasOngrid", "saasContract" (the posted fields, detailId, status
 * 审核中/审核通过/审核未通过, reason), "saasReturned" (one row a record) and "saasLog" (projectId, operationCode
 * 20[section][op]0 with section 1 survey .. 5 contract and op 0 submitted, 1 passed, 2 rejected, 3 pushed,
 * 4 confirmed, 5 refused by the customer; userInfo "name#phone"; remarks; gmtCreate). "companyMembers"
 * (companyId, id, realName, phone; seeded).
 */
final class Saas {
    /** A section: its table, its log code, its single photo fields (posted url -> file) and lists (posted -> url list, files). */
    static final class Section {
        final String table;
        final int code;
        final String[] singles, lists;

        Section(String table, int code, String[] singles, String... lists) {
            this.table = table;
            this.code = code;
            this.singles = singles;
            this.lists = lists;
        }
    }

    static final Section SURVEY = new Section("saasSurvey", 201, new String[]{"WSUrl", "wsfile", "ESUrl", "esfile", "WNUrl", "wnfile",
            "ENUrl", "enfile", "SUrl", "sfile", "detailsUrl", "detailsFile", "meterLocationUrl", "meterLocationFile", "nbqLocationUrl",
            "nbqLocationFile", "meterLineUrl", "meterLineFile", "locationUrl", "locationFile", "formUrl", "formFile", "deptDetailUrl",
            "deptDetailFile"}, "otherUrls", "otherUrls", "otherFile");
    static final Section DESIGN = new Section("saasDesign", 202, new String[0]);
    static final Section BUILD = new Section("saasBuild", 203, new String[]{"panoramaOneUrl", "panoramaOneFile", "panoramaTwoUrl",
            "panoramaTwoFile", "inverterUrl", "inverterFile", "inverterModelUrl", "inverterModelFile", "monitorUrl", "monitorFile",
            "distributorBoxUrl", "distributorBoxFile", "subassemblyInverterUrl", "subassemblyInverterFile", "subassemblyDistributorUrl",
            "subassemblyDistributorFile", "earthingUrl", "earthingFile", "inverterSnUrl", "inverterSnFile"}, "otherUrl", "otherUrl", "otherFile");
    static final Section ONGRID = new Section("saasOngrid", 204, new String[]{"powerHouseUrl", "powerHouseFile", "powerUrl", "powerFile",
            "nbqUrl", "nbqFile", "customerPowerUrl", "customerPowerFile"},
            "powerContractUrl", "powerContractUrl", "powerContractFile", "otherUrls", "otherUrl", "otherFile");
    static final Section CONTRACT = new Section("saasContract", 205, new String[0], "otherUrl", "otherUrl", "otherFile");
    static final Section RETURNED = new Section("saasReturned", 0, new String[0], "otherUrl", "otherUrl", "otherFile");

    private final Store st;

    Saas(Store st) {
        this.st = st;
    }

    static void register(StubServer s) {
        Saas a = new Saas(s.store());
        s.on("POST", "/saas/findProjectStatus", a::status);
        s.on("POST", "/saas/findSASurvey", r -> a.find(r, SURVEY));
        s.on("POST", "/saas/findSADesign", r -> a.find(r, DESIGN));
        s.on("POST", "/saas/querySABuildInfo", r -> a.find(r, BUILD));
        s.on("POST", "/saas/querySAOngridInfo", r -> a.find(r, ONGRID));
        s.on("POST", "/saas/findSAContract", r -> a.find(r, CONTRACT));
        s.on("POST", "/saas/submitSASurvey", r -> a.submit(r, SURVEY, "houseType", "housePoint", "houseHeight", "houseObstacle", "meterType",
                "WSUrl", "ESUrl", "WNUrl", "ENUrl", "SUrl", "detailsUrl", "meterLocationUrl", "nbqLocationUrl", "meterLineUrl", "locationUrl", "formUrl"));
        s.on("POST", "/saas/submitSABuildInfo", r -> a.submit(r, BUILD, "panoramaOneUrl", "panoramaTwoUrl", "inverterUrl", "inverterModelUrl",
                "monitorUrl", "distributorBoxUrl", "subassemblyInverterUrl", "subassemblyDistributorUrl", "earthingUrl", "inverterSnUrl"));
        s.on("POST", "/saas/submitSAOngridInfo", r -> a.submit(r, ONGRID, "powerHouseUrl", "powerUrl", "nbqUrl", "customerPowerUrl", "powerContractUrl"));
        s.on("POST", "/saas/submitSAContract", r -> a.submit(r, CONTRACT, "contractName", "contractMoney", "signDate", "signUserId", "signUserInfo"));
        s.on("POST", "/saas/auditSASurvey", r -> a.audit(r, SURVEY));
        s.on("POST", "/saas/auditSADesign", r -> a.audit(r, DESIGN));
        s.on("POST", "/saas/auditSABuildInfo", r -> a.audit(r, BUILD));
        s.on("POST", "/saas/auditSAOngridInfo", r -> a.audit(r, ONGRID));
        s.on("POST", "/saas/auditSAContract", r -> a.audit(r, CONTRACT));
        s.on("POST", "/saas/findSAReturnedList", a::returnedList);
        s.on("POST", "/saas/querySAReturned", a::queryReturned);
        s.on("POST", "/saas/addSAReturned", a::addReturned);
        s.on("POST", "/saas/deleteSAReturned", a::deleteReturned);
        s.on("POST", "/companyTeam/listByCompany", a::members);
    }

    private Map<String, Object> project(Request r) {
        return empty(r.param("projectId")) ? null : st.find("saasProjects", "id", r.param("projectId"));
    }

    private static boolean empty(Object v) {
        return v == null || String.valueOf(v).isEmpty();
    }

    private static Reply noProject(Request r) {
        return Reply.fail(1, empty(r.param("projectId")) ? "缺少参数projectId" : "项目不存在");
    }

    private String status(Section s, Object projectId) {
        Map<String, Object> row = st.find(s.table, "projectId", projectId);
        return row == null ? "未提交" : (String) row.get("status");
    }

    private Reply status(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        Object id = p.get("id");
        StringBuilder codes = new StringBuilder();
        for (Map<String, Object> log : rows("saasLog", "projectId", id)) codes.append(codes.length() == 0 ? "" : ",").append(log.get("operationCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("projectId", Long.valueOf(String.valueOf(id)));
        m.put("surveyStatus", status(SURVEY, id));
        m.put("designStatus", status(DESIGN, id));
        m.put("buildStatus", status(BUILD, id));
        m.put("ongridStatus", status(ONGRID, id));
        m.put("contractStatus", status(CONTRACT, id));
        m.put("returnMoneyStatus", "审核通过".equals(status(CONTRACT, id)) ? "1" : "0");
        m.put("saasLoginUrl", p.get("saasLoginUrl"));
        m.put("saasOrderUrl", p.get("saasOrderUrl"));
        m.put("saasCodes", codes.toString());
        return Reply.ok(m);
    }

    private List<Map<String, Object>> rows(String table, String field, Object value) {
        List<Map<String, Object>> all = st.table(table), out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> row : all) if (String.valueOf(row.get(field)).equals(String.valueOf(value))) out.add(row);
        }
        return out;
    }

    /** The row as the app reads it: each photo url also as a file {name,url,urlThumb}, url lists as arrays. */
    static Map<String, Object> view(Map<String, Object> row, Section s) {
        Map<String, Object> m = new LinkedHashMap<>(row);
        for (int i = 0; i < s.singles.length; i += 2) m.put(s.singles[i + 1], file((String) row.get(s.singles[i])));
        for (int i = 0; i < s.lists.length; i += 3) {
            List<String> urls = new ArrayList<>();
            List<Object> files = new ArrayList<>();
            for (String u : String.valueOf(row.getOrDefault(s.lists[i], "")).split(","))
                if (!u.isEmpty()) {
                    urls.add(u);
                    files.add(file(u));
                }
            m.put(s.lists[i + 1], urls);
            m.put(s.lists[i + 2], files);
        }
        return m;
    }

    private static Map<String, Object> file(String url) {
        Map<String, Object> f = new LinkedHashMap<>();
        if (empty(url)) return f;
        f.put("name", url.substring(url.lastIndexOf('/') + 1));
        f.put("url", url);
        f.put("urlThumb", url);
        return f;
    }

    Reply find(Request r, Section s) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        Map<String, Object> row = st.find(s.table, "projectId", p.get("id"));
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("projectId", String.valueOf(p.get("id")));
            row.put("detailId", "");
        }
        Map<String, Object> m = view(row, s);
        List<Map<String, Object>> logs = new ArrayList<>();
        for (Map<String, Object> log : rows("saasLog", "projectId", p.get("id")))
            if (Integer.parseInt(String.valueOf(log.get("operationCode"))) / 100 == s.code) logs.add(log);
        m.put("projectLogDTOList", logs);
        if (s == SURVEY) {
            Map<String, Object> modules = new LinkedHashMap<>();
            for (String kind : new String[]{"bevel", "flat", "sun"}) modules.put(kind + "CrystalList", rows("surveyModules", "kind", kind));
            m.put("moduleMap", modules);
        }
        return Reply.ok(m);
    }

    void log(Object projectId, Section s, int op, String userInfo, String remarks) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("projectId", String.valueOf(projectId));
        log.put("operationCode", s.code * 100 + op * 10);
        log.put("userInfo", userInfo);
        log.put("remarks", remarks);
        log.put("gmtCreate", System.currentTimeMillis());
        st.insert("saasLog", log);
    }

    private Reply submit(Request r, Section s, String... required) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        for (String name : required) if (empty(r.param(name))) return Reply.fail(1, "缺少参数" + name);
        Map<String, Object> row = st.find(s.table, "projectId", p.get("id"));
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("detailId", String.valueOf(st.nextId()));
            st.insert(s.table, row);
        } else if (!empty(r.param("detailId")) && !r.param("detailId").equals(row.get("detailId"))) return Reply.fail(1, "资料不存在");
        for (Map.Entry<String, String> e : r.params.entrySet()) if (!e.getKey().equals("detailId")) row.put(e.getKey(), e.getValue());
        row.put("projectId", String.valueOf(p.get("id")));
        row.put("status", "审核中");
        row.remove("reason");
        log(p.get("id"), s, 0, r.param("signUserInfo"), null);
        return Reply.ok(null);
    }

    private Reply audit(Request r, Section s) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        Map<String, Object> row = st.find(s.table, "projectId", p.get("id"));
        if (row == null || !String.valueOf(row.get("detailId")).equals(r.param("detailId"))) return Reply.fail(1, "资料不存在");
        if (!"审核中".equals(row.get("status"))) return Reply.fail(1, "资料不在审核中");
        if ("0".equals(r.param("pass")) && empty(r.param("reason"))) return Reply.fail(1, "请填写驳回原因");
        if (!Arrays.asList("0", "1").contains(r.param("pass"))) return Reply.fail(1, "缺少参数pass");
        boolean pass = "1".equals(r.param("pass"));
        row.put("status", pass ? "审核通过" : "审核未通过");
        row.put("reason", r.param("reason"));
        log(p.get("id"), s, pass ? 1 : 2, null, r.param("reason"));
        return Reply.ok(null);
    }

    private static long money(Object v) {
        return empty(v) ? 0 : Long.parseLong(String.valueOf(v));
    }

    private Reply returnedList(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        List<Object> list = new ArrayList<>();
        long total = 0;
        for (Map<String, Object> row : rows(RETURNED.table, "projectId", p.get("id"))) {
            list.add(view(row, RETURNED));
            total += money(row.get("returnMoney"));
        }
        Map<String, Object> contract = st.find(CONTRACT.table, "projectId", p.get("id")), c = new LinkedHashMap<>();
        long contractMoney = contract == null ? 0 : money(contract.get("contractMoney"));
        c.put("contractName", contract == null ? "" : contract.get("contractName"));
        c.put("contractMoney", contractMoney);
        c.put("returnTotalMoney", total);
        c.put("arrearage", contractMoney - total);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("contract", c);
        m.put("returnedList", list);
        return Reply.ok(m);
    }

    private Reply queryReturned(Request r) {
        Map<String, Object> row = empty(r.param("detailId")) ? null : st.find(RETURNED.table, "detailId", r.param("detailId"));
        return row == null ? Reply.fail(1, "回款记录不存在") : Reply.ok(view(row, RETURNED));
    }

    private Reply addReturned(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        for (String name : new String[]{"returnMoney", "returnDate", "returnAccount"})
            if (empty(r.param(name))) return Reply.fail(1, "缺少参数" + name);
        Map<String, Object> row;
        if (empty(r.param("detailId"))) {
            row = new LinkedHashMap<>();
            row.put("detailId", String.valueOf(st.nextId()));
            st.insert(RETURNED.table, row);
        } else if ((row = st.find(RETURNED.table, "detailId", r.param("detailId"))) == null) return Reply.fail(1, "回款记录不存在");
        row.put("projectId", String.valueOf(p.get("id")));
        row.put("returnMoney", money(r.param("returnMoney")));
        row.put("returnDate", Long.parseLong(r.param("returnDate")));
        row.put("returnAccount", r.param("returnAccount"));
        row.put("otherUrl", r.param("otherUrl"));
        row.put("gmtModified", System.currentTimeMillis());
        return Reply.ok(null);
    }

    private Reply deleteReturned(Request r) {
        Map<String, Object> row = empty(r.param("detailId")) ? null : st.find(RETURNED.table, "detailId", r.param("detailId"));
        if (row == null || !String.valueOf(row.get("projectId")).equals(r.param("projectId"))) return Reply.fail(1, "回款记录不存在");
        st.table(RETURNED.table).remove(row);
        return Reply.ok(null);
    }

    private Reply members(Request r) {
        if (empty(r.param("companyId"))) return Reply.fail(1, "缺少参数companyId");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", rows("companyMembers", "companyId", r.param("companyId")));
        return Reply.ok(m);
    }
}
