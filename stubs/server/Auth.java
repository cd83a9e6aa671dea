// Stand-in for the app's backend: real-name authentication and its SMS codes.
package server;

import server.StubServer.Reply;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The requests carry no user, so the stand-in serves one: checkInfo keeps the form in "realnames" and
 * "sends" a 6-digit code to its phone, i.e. adds a row (phone, code) to "smsCodes", where a test reads it as
 * the user reads the SMS; reCode sends a new one to the same phone; checkCode takes only the last code sent.
 * The face check: face/create opens an account in "faceAccounts", face/url gives the address of the e-sign
 * H5 page for it (served here; it leads to twsaas://realname?serviceId=<account>&status=true, as the
 * vendor's page redirects after the check), face/pass marks the account passed.
 */
final class Auth {
    static void register(StubServer s) {
        Store st = s.store();
        StubServer.Handler checkInfo = r -> {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String f : new String[]{"name", "phone", "idNo", "cardNo"}) {
                if (empty(r.param(f))) return Reply.fail(1, "缺少参数" + f);
                row.put(f, r.param(f));
            }
            if (!r.param("idNo").matches("\\d{17}[\\dXx]")) return Reply.fail(3, "身份证号码格式错误");
            row.put("status", "checked");
            st.insert("realnames", row);
            Contract.sendCode(st, r.param("phone"), "realnameId", row.get("id"));
            return Reply.ok(null);
        };
        StubServer.Handler checkCode = r -> {
            Map<String, Object> sms = lastCode(st);
            if (sms == null) return Reply.fail(1, "请先获取验证码");
            if (!String.valueOf(sms.get("code")).equals(r.param("code"))) return Reply.fail(2, "验证码错误");
            Map<String, Object> person = st.find("realnames", "id", sms.get("realnameId"));
            if (person != null) person.put("status", "passed");
            return Reply.ok(null);
        };
        s.on("POST", "/realname/person/checkInfo", checkInfo);
        s.on("POST", "/userauth/realname/user/person/checkInfo", checkInfo);
        s.on("POST", "/realname/person/checkCode", checkCode);
        s.on("POST", "/userauth/realname/user/person/checkCode", checkCode);
        s.on("POST", "/realname/person/reCode", r -> {
            Map<String, Object> last = lastCode(st);
            if (last == null) return Reply.fail(1, "请先提交认证信息");
            Contract.sendCode(st, last.get("phone"), "realnameId", last.get("realnameId"));
            return Reply.ok(null);
        });

        s.on("POST", "/realname/person/face/create", r -> {
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("accountId", "FA" + st.nextId());
            account.put("status", "created");
            st.insert("faceAccounts", account);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("accountId", account.get("accountId"));
            return Reply.ok(data);
        });
        s.on("POST", "/realname/person/face/url", r -> {
            if (st.find("faceAccounts", "accountId", r.param("redirectUrl")) == null) return Reply.fail(1, "认证账号不存在");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("url", s.url() + "/realname/person/face/h5?accountId=" + URLEncoder.encode(r.param("redirectUrl"), "UTF-8"));
            return Reply.ok(data);
        });
        s.on("GET", "/realname/person/face/h5", r -> {
            if (st.find("faceAccounts", "accountId", r.param("accountId")) == null) return Reply.fail(1, "认证账号不存在");
            String done = "twsaas://realname?serviceId=" + URLEncoder.encode(r.param("accountId"), "UTF-8") + "&status=true";
            String page = "<html><body><a href=\"" + done + "\">完成人脸识别</a></body></html>";
            return new Reply(200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.on("POST", "/realname/person/face/pass", r -> {
            Map<String, Object> account = st.find("faceAccounts", "accountId", r.param("accountId"));
            if (account == null) return Reply.fail(1, "认证账号不存在");
            account.put("status", "passed");
            return Reply.ok(null);
        });
    }

    /** The last code sent by a real-name check (the contract's codes share the table). */
    private static Map<String, Object> lastCode(Store st) {
        List<Map<String, Object>> rows = st.table("smsCodes");
        synchronized (rows) {
            for (int i = rows.size() - 1; i >= 0; i--) if (!rows.get(i).containsKey("projectId")) return rows.get(i);
        }
        return null;
    }

    private static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }
}
