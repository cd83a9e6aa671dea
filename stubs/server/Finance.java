// Stand-in for the app's backend: the finance project hub and the site survey (/financial/*).
package server;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "projects" (a ProjectProgressBean row by its JSON names, keyed by "projectId"; "projectCodes" is the
 * comma-joined list of the codes the project has reached), "projectLogs" (projectId, operationCode, remarks,
 * gmtCreate), "surveyModules" (kind = bevel/flat/sun, type, num, info) and
 * "surveys" (the params of each submitted survey).
 */
final class Finance {
    /** The survey's file beans as findSurvey gives them, from the URL params submitSurvey stored. */
    private static final String[][] FILES = {{"wsfile", "WSUrl"}, {"esfile", "ESUrl"}, {"wnfile", "WNUrl"},
            {"enfile", "ENUrl"}, {"sfile", "SUrl"}, {"detailsFile", "detailsUrl"}, {"meterLocationFile", "meterLocationUrl"},
            {"nbqLocationFile", "nbqLocationUrl"}, {"meterLineFile", "meterLineUrl"}, {"locationFile", "locationUrl"},
            {"formFile", "formUrl"}, {"deptDetailFile", "deptDetailUrl"}, {"pwsfile", "PWSUrl"}, {"pesfile", "PESUrl"},
            {"potherFile", "POtherUrl"}, {"xwsfile", "XWSUrl"}, {"xesfile", "XESUrl"}, {"xotherFile", "XOtherUrl"},
            {"xgroundFile", "XGroundUrl"}, {"ywsfile", "YWSUrl"}, {"yesfile", "YESUrl"}, {"yotherFile", "YOtherUrl"},
            {"deviceFile", "deviceUrl"}};

    static void register(StubServer s) {
        Store st = s.store();
        s.on("POST", "/financial/findFinancialFlow", r -> {
            Map<String, Object> p = project(st, r);
            return p == null ? unknown(r) : Reply.ok(p);
        });
        s.on("POST", "/project/credit/findAssurerNo", r -> {
            Map<String, Object> p = project(st, r);
            return p == null ? unknown(r) : Reply.ok(p);
        });
        // Also the review log of a SaaS project's sections (CheckStatusActivity from the SaaS hub).
        s.on("POST", "/financial/queryProjectOneLog", r -> {
            if (project(st, r) == null && st.find("saasProjects", "id", r.param("projectId")) == null) return unknown(r);
            if (empty(r.param("operationCode"))) return Reply.fail(1, "缺少参数operationCode");
            for (String table : new String[]{"projectLogs", "saasLog"}) {
                List<Map<String, Object>> rows = st.table(table);
                synchronized (rows) {
                    for (int i = rows.size() - 1; i >= 0; i--)
                        if (same(rows.get(i).get("projectId"), r.param("projectId")) && same(rows.get(i).get("operationCode"), r.param("operationCode")))
                            return Reply.ok(rows.get(i));
                }
            }
            return Reply.fail(1, "暂无审核记录");
        });
        s.on("GET", "/financial/findSurvey", r -> {
            if (project(st, r) == null) return unknown(r);
            Map<String, Object> survey = new LinkedHashMap<>();
            Map<String, Object> saved = st.find("surveys", "projectId", r.param("projectId"));
            if (saved != null) {
                survey.putAll(saved);
                survey.put("detailId", String.valueOf(saved.get("id")));
                for (String[] f : FILES)
                    if (!empty((String) saved.get(f[1]))) survey.put(f[0], file((String) saved.get(f[1])));
                List<Object> others = new ArrayList<>();
                for (String url : String.valueOf(saved.getOrDefault("otherUrls", "")).split(","))
                    if (!url.isEmpty()) others.add(file(url));
                survey.put("otherFile", others);
                survey.remove("otherUrls");
            }
            survey.put("projectId", r.param("projectId"));
            Map<String, Object> modules = new LinkedHashMap<>();
            for (String kind : new String[]{"bevel", "flat", "sun"}) {
                List<Object> items = new ArrayList<>();
                for (Map<String, Object> m : new ArrayList<>(st.table("surveyModules")))
                    if (kind.equals(m.get("kind"))) items.add(m);
                modules.put(kind + "CrystalList", items);
            }
            survey.put("moduleMap", modules);
            return Reply.ok(survey);
        });
        s.on("POST", "/financial/submitSurvey", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown(r);
            Map<String, Object> survey = new LinkedHashMap<>(r.params);
            survey.put("gmtCreate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            st.insert("surveys", survey);
            reach(p, "100500");
            return Reply.ok(null);
        });
    }

    /** Adds a reached code (a step submitted, under review) to the project's codes, which the hub reads. */
    static void reach(Map<String, Object> project, String code) {
        String codes = project.get("projectCodes") == null ? "" : String.valueOf(project.get("projectCodes"));
        if (!("," + codes + ",").contains("," + code + ",")) project.put("projectCodes", codes.isEmpty() ? code : codes + "," + code);
    }

    static Map<String, Object> project(Store st, Request r) {
        return empty(r.param("projectId")) ? null : st.find("projects", "projectId", r.param("projectId"));
    }

    static Reply unknown(Request r) {
        return Reply.fail(1, empty(r.param("projectId")) ? "缺少参数projectId" : "项目不存在");
    }

    static Map<String, Object> file(String url) {
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("name", url.substring(url.lastIndexOf('/') + 1));
        f.put("url", url);
        return f;
    }

    private static boolean same(Object a, String b) {
        return String.valueOf(a).equals(b);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
