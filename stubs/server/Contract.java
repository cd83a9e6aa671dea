// Stand-in for the app's backend: contracts, SMS confirmation, design, delivery and termination.
package server;

import static server.Finance.project;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "projects" (rows keyed by "projectId": ownerPhone, istop, stopReason, ...), "contracts" {projectId,
 * contractName, loadPath, signed}, "glWeiXinCodes" {customerId, url}, "designs" (DesignMaterialBean fields and
 * projectId), "deliveries" (DeliveryDetailBean fields and projectId), "smsCodes" {phone, projectId, code, used}:
 * no SMS leaves the stand-in; the code a user would read is the latest row sent to the phone.
 */
final class Contract {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        Store st = s.store();
        s.on("POST", "/weixingl/getGlWeiXinCode", r -> {
            Map<String, Object> row = st.find("glWeiXinCodes", "customerId", r.param("customerId"));
            return row == null ? Reply.fail(1, "未找到客户的公众号二维码") : Reply.ok(row.get("url"));
        });
        s.on("GET", "/contract/customer/contractList", r -> project(st, r) == null ? unknown() : Reply.ok(contracts(st, r, false)));
        s.on("POST", "/financial/findContract", r -> project(st, r) == null ? unknown() : Reply.ok(contracts(st, r, true)));
        s.on("POST", "/contract/company/project/create", r -> {
            if (project(st, r) == null) return unknown();
            Map<String, Object> c = st.find("contracts", "projectId", r.param("projectId"));
            if (c == null) return Reply.fail(1, "合同未生成");
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("contract", c.get("loadPath"));
            return Reply.ok(out);
        });
        s.on("POST", "/contract/company/project/signCode", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown();
            String phone = String.valueOf(p.get("ownerPhone"));
            sendCode(st, phone, "projectId", r.param("projectId"));
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("phone", phone);
            return Reply.ok(out);
        });
        s.on("POST", "/contract/company/project/sign", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown();
            String error = checkCode(st, "projectId", r.param("projectId"), r.param("code"));
            if (error != null) return Reply.fail(1, error);
            for (Map<String, Object> c : contracts(st, r, false)) c.put("signed", true);
            Finance.reach(p, "101105");
            return Reply.ok(null);
        });
        s.on("POST", "/financial/findDesign", r -> byProject(st, r, "designs", "暂无设计资料"));
        s.on("POST", "/financial/findDeliveryDetail", r -> byProject(st, r, "deliveries", "暂无配送资料"));
        // status 1 stops the finance service (with a reason), 0 opens it again.
        s.on("POST", "/financial/closeOrOpen", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown();
            String status = r.param("status"), reason = r.param("stopReason");
            if (!"1".equals(status) && !"0".equals(status)) return Reply.fail(1, "状态错误");
            if ("1".equals(status) && (reason == null || reason.trim().isEmpty())) return Reply.fail(1, "请填写终止原因");
            p.put("istop", status);
            p.put("stopReason", "1".equals(status) ? reason : null);
            return Reply.ok(null);
        });
    }

    /** Stores a fresh 6-digit code as sent to the phone, for the project or real-name check in field; returns it. */
    static String sendCode(Store st, Object phone, String field, Object value) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("phone", phone);
        row.put(field, value);
        row.put("code", code);
        row.put("used", false);
        st.insert("smsCodes", row);
        return code;
    }

    /** Checks the code against the latest one sent where field ("phone" or "projectId") equals value; null when right. */
    static String checkCode(Store st, String field, String value, String code) {
        if (code == null || code.isEmpty()) return "请输入验证码";
        Map<String, Object> sent = st.find("smsCodes", field, value);
        if (sent == null || Boolean.TRUE.equals(sent.get("used"))) return "请先获取验证码";
        if (!code.equals(sent.get("code"))) return "验证码错误";
        sent.put("used", true);
        return null;
    }

    private static Reply unknown() {
        return Reply.fail(1, "项目不存在");
    }

    private static Reply byProject(Store st, Request r, String table, String none) {
        if (project(st, r) == null) return unknown();
        Map<String, Object> row = st.find(table, "projectId", r.param("projectId"));
        return row == null ? Reply.fail(1, none) : Reply.ok(row);
    }

    private static List<Map<String, Object>> contracts(Store st, Request r, boolean signedOnly) {
        List<Map<String, Object>> rows = st.table("contracts"), out = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, Object> c : rows)
                if (String.valueOf(c.get("projectId")).equals(r.param("projectId")) && (!signedOnly || Boolean.TRUE.equals(c.get("signed"))))
                    out.add(c);
        }
        return out;
    }
}
