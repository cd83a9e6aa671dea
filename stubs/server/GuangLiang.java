// Stand-in for the app's backend: the GuangLiang member centre (/customer/project/*).
package server;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A customer's projects are the rows of "saasProjects" (seeded) with customerId, projectName, projectNo and
 * optionally financeType. A section's push state comes from Saas's "saasLog" (last of ops 3 pushed, 4 confirmed,
 * 5 refused); it can be pushed once the SaaS section is 审核通过. "glSpecial": special matters (detailId, projectId,
 * customerId, content, title, otherUrl, operateStatus 0 pending / 1 confirmed / 2 refused by the customer).
 * "glAppraise": one row a project once invited (gmtModified); the customer's rating fills appraiseStatus,
 * describeAppraise, serviceAppraise, professionalAppraise, content, otherUrl and operateTime.
 */
final class GuangLiang {
    private static final Saas.Section SPECIAL = new Saas.Section("glSpecial", 0, new String[0], "otherUrl", "otherUrl", "otherFile");
    private static final Saas.Section APPRAISE = new Saas.Section("glAppraise", 0, new String[0], "otherUrl", "otherUrl", "otherFile");

    private final Store st;
    private final Saas saas;

    private GuangLiang(Store st) {
        this.st = st;
        saas = new Saas(st);
    }

    static void register(StubServer s) {
        GuangLiang g = new GuangLiang(s.store());
        s.on("GET", "/customer/project/queryProjectNameListByCustomer", g::projects);
        s.on("GET", "/customer/project/findProjectStatus", g::status);
        s.on("GET", "/customer/project/findSADesign", r -> g.saas.find(r, Saas.DESIGN));
        s.on("GET", "/customer/project/findSABuild", r -> g.saas.find(r, Saas.BUILD));
        s.on("GET", "/customer/project/findSAContract", r -> g.saas.find(r, Saas.CONTRACT));
        s.on("POST", "/customer/project/pushCustomerAgency", g::push);
        s.on("POST", "/customer/project/addSpecialMatter", g::addSpecial);
        s.on("GET", "/customer/project/findSpecialDetail", g::special);
        s.on("POST", "/customer/project/addAppraise", g::invite);
        s.on("GET", "/customer/project/findAppraiseDetail", g::appraise);
    }

    private static boolean empty(Object v) {
        return v == null || String.valueOf(v).isEmpty();
    }

    private Map<String, Object> project(Request r) {
        return empty(r.param("projectId")) ? null : st.find("saasProjects", "id", r.param("projectId"));
    }

    private static Reply noProject(Request r) {
        return Reply.fail(1, empty(r.param("projectId")) ? "缺少参数projectId" : "项目不存在");
    }

    private List<Map<String, Object>> rows(String table, Object projectId) {
        List<Map<String, Object>> all = st.table(table), out = new ArrayList<>();
        synchronized (all) {
            for (Map<String, Object> row : all) if (String.valueOf(row.get("projectId")).equals(String.valueOf(projectId))) out.add(row);
        }
        return out;
    }

    private Reply projects(Request r) {
        if (empty(r.param("custId"))) return Reply.fail(1, "缺少参数custId");
        List<Map<String, Object>> list = new ArrayList<>();
        List<Map<String, Object>> all = st.table("saasProjects");
        synchronized (all) {
            for (Map<String, Object> p : all)
                if (r.param("custId").equals(String.valueOf(p.get("customerId")))) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("id", Long.valueOf(String.valueOf(p.get("id"))));
                    m.put("projectNo", p.get("projectNo"));
                    m.put("projectName", p.get("projectName"));
                    list.add(m);
                }
        }
        return Reply.ok(list);
    }

    /** 未推送, 待确认, 已确认 or 已驳回 by the section's last push, confirm or refuse in saasLog. */
    private String sent(Object projectId, Saas.Section s) {
        String state = "未推送";
        for (Map<String, Object> log : rows("saasLog", projectId)) {
            int code = Integer.parseInt(String.valueOf(log.get("operationCode")));
            if (code / 100 != s.code) continue;
            if (code % 100 == 30) state = "待确认";
            if (code % 100 == 40) state = "已确认";
            if (code % 100 == 50) state = "已驳回";
        }
        return state;
    }

    /** 3 opens the section's push screen: the SaaS section has passed its review. */
    private int click(Object projectId, Saas.Section s) {
        Map<String, Object> row = st.find(s.table, "projectId", projectId);
        return row != null && "审核通过".equals(row.get("status")) ? 3 : 0;
    }

    private Reply status(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        Object id = p.get("id");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("projectId", Long.valueOf(String.valueOf(id)));
        m.put("financeType", p.getOrDefault("financeType", 0));
        m.put("designStatus", sent(id, Saas.DESIGN));
        m.put("buildStatus", sent(id, Saas.BUILD));
        m.put("contractStatus", sent(id, Saas.CONTRACT));
        m.put("designClick", click(id, Saas.DESIGN));
        m.put("buildClick", click(id, Saas.BUILD));
        m.put("contractClick", click(id, Saas.CONTRACT));
        Map<String, Object> a = st.find(APPRAISE.table, "projectId", id);
        m.put("appriseStatus", a == null ? "未邀请" : a.get("operateTime") == null ? "待评价" : "已评价");
        m.put("appriseClick", a == null ? -1 : a.get("operateTime") == null ? 0 : 1);
        List<Object> specials = new ArrayList<>();
        for (Map<String, Object> row : rows(SPECIAL.table, id)) specials.add(Saas.view(row, SPECIAL));
        m.put("specialMatterList", specials);
        return Reply.ok(m);
    }

    private Reply push(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        String type = String.valueOf(r.param("businessType"));
        Saas.Section s = "1".equals(type) ? Saas.CONTRACT : "2".equals(type) ? Saas.DESIGN : "3".equals(type) ? Saas.BUILD : null;
        if (s == null) return Reply.fail(1, "缺少参数businessType");
        Map<String, Object> row = st.find(s.table, "projectId", p.get("id"));
        if (row == null || empty(r.param("detailId")) || !String.valueOf(row.get("detailId")).equals(r.param("detailId")))
            return Reply.fail(1, "资料不存在");
        if (!"审核通过".equals(row.get("status"))) return Reply.fail(1, "资料未审核通过");
        String state = sent(p.get("id"), s);
        if (!"未推送".equals(state) && !"已驳回".equals(state)) return Reply.fail(1, "资料已推送");
        saas.log(p.get("id"), s, 3, null, null);
        return Reply.ok(null);
    }

    private Reply addSpecial(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        if (!String.valueOf(p.get("customerId")).equals(r.param("customerId"))) return Reply.fail(1, "客户不存在");
        if (empty(r.param("content"))) return Reply.fail(1, "缺少参数content");
        if (empty(r.param("otherUrl"))) return Reply.fail(1, "缺少参数otherUrl");
        Map<String, Object> row;
        if (empty(r.param("detailId"))) {
            if (rows(SPECIAL.table, p.get("id")).size() >= 5) return Reply.fail(1, "特殊事项最多5条");
            row = new LinkedHashMap<>();
            row.put("detailId", String.valueOf(st.nextId()));
            row.put("projectId", Long.valueOf(String.valueOf(p.get("id"))));
            row.put("customerId", Long.valueOf(r.param("customerId")));
            row.put("gmtCreate", System.currentTimeMillis());
            st.insert(SPECIAL.table, row);
        } else {
            row = st.find(SPECIAL.table, "detailId", r.param("detailId"));
            if (row == null || !String.valueOf(row.get("projectId")).equals(String.valueOf(p.get("id")))) return Reply.fail(1, "特殊事项不存在");
            if (!"2".equals(String.valueOf(row.get("operateStatus")))) return Reply.fail(1, "特殊事项未被驳回，无法修改");
        }
        row.put("content", r.param("content"));
        row.put("title", r.param("content"));
        row.put("otherUrl", r.param("otherUrl"));
        row.put("operateStatus", 0);
        row.remove("operateTime");
        row.put("gmtModified", System.currentTimeMillis());
        return Reply.ok(null);
    }

    private Reply special(Request r) {
        Map<String, Object> row = empty(r.param("detailId")) ? null : st.find(SPECIAL.table, "detailId", r.param("detailId"));
        return row == null ? Reply.fail(1, "特殊事项不存在") : Reply.ok(Saas.view(row, SPECIAL));
    }

    private Reply invite(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        if (st.find(APPRAISE.table, "projectId", p.get("id")) != null) return Reply.fail(1, "已邀请评价");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("projectId", String.valueOf(p.get("id")));
        row.put("gmtModified", System.currentTimeMillis());
        st.insert(APPRAISE.table, row);
        return Reply.ok(null);
    }

    private Reply appraise(Request r) {
        Map<String, Object> p = project(r);
        if (p == null) return noProject(r);
        Map<String, Object> row = st.find(APPRAISE.table, "projectId", p.get("id"));
        return row == null ? Reply.fail(1, "未邀请评价") : Reply.ok(Saas.view(row, APPRAISE));
    }
}
