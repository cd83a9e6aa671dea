// Stand-in for the app's backend: credit material and supplementary credit.
package server;

import static server.Finance.file;
import static server.Finance.project;
import static server.Finance.unknown;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A project is a row of table "projects" (projectId; "oneselfGrantAuth" 0 or 1 picks the credit form). Tables: "credit" (one
 * row a person of /financial/submitCredit), "creditX" (of /project/credit/addCreditList), "creditAdd" (one row a
 * project: supplementary fields, "creditCardDTO", monthIn/otherLiabilities/otherMonthOut).
 */
final class Credit {
    /** The picture fields of a person: posted as *Url, read back as *File {name,url}. */
    private static final String[] PERSON_FILES = {"idFront", "idBack", "handHeld", "grantAuth", "oneselfSign"};
    /** The document lists of the supplement: posted as "a,b," in *Url, read back as *File lists. */
    private static final String[] ADD_FILES = {"hukou", "jiehunzheng", "shouru", "chanquan", "fqjjs", "gthksr", "gthk", "gxh",
            "fenqipay", "fenqiye", "xyqgd", "grssjm", "gshk", "mdxk", "xykgfd", "gxfwht", "fbst", "sddzqr", "weituo", "gfcpcz", "gszysq", "other"};
    private static final String[] URGENT = {"urgentFamilyName", "urgentFamilyTel", "urgentRelativesName", "urgentRelativesTel"};
    private static final String[] REPAYMENT = {"monthIn", "otherLiabilities", "otherMonthOut"};

    static void register(StubServer s) {
        Store st = s.store();
        s.on("GET", "/financial/findCreditBaseInfo", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown(r);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("oneselfGrantAuth", p.getOrDefault("oneselfGrantAuth", 0));
            data.put("ownerCredit", person(st.find("credit", "key", p.get("projectId") + "/1")));
            data.put("togetherCredit", person(st.find("credit", "key", p.get("projectId") + "/0")));
            return Reply.ok(data);
        });
        s.on("POST", "/financial/submitCredit", r -> saveCredit(st, r, "credit"));
        s.on("GET", "/project/credit/findCreditBaseInfo", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String owner : new String[]{"1", "0"}) {
                Map<String, Object> row = st.find("creditX", "key", p.get("projectId") + "/" + owner);
                if (row != null) out.add(row);
            }
            return Reply.ok(out);
        });
        s.on("POST", "/project/credit/addCreditList", r -> saveCredit(st, r, "creditX"));

        StubServer.Handler findAdd = r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown(r);
            Map<String, Object> row = st.find("creditAdd", "projectId", p.get("projectId"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("projectId", String.valueOf(p.get("projectId")));
            for (String f : ADD_FILES) {
                String urls = row == null ? null : (String) row.get(f + "Url");
                List<Map<String, Object>> files = new ArrayList<>();
                if (urls != null) for (String u : urls.split(",")) if (!u.isEmpty()) files.add(file(u));
                data.put(f + "File", files);
            }
            if (row != null) for (String k : concat(concat(URGENT, REPAYMENT), "creditCardDTO")) if (row.get(k) != null) data.put(k, row.get(k));
            return Reply.ok(data);
        };
        s.on("GET", "/financial/findCreditAddInfo", findAdd);
        s.on("GET", "/project/credit/findCreditAddInfo", findAdd);
        s.on("POST", "/financial/supplementCredit", r -> saveAdd(st, r, concat(URGENT, urls()), "100700"));
        s.on("POST", "/project/credit/addCreditFinalForE", r -> saveAdd(st, r, urls(), "100700"));
        s.on("POST", "/project/credit/addCreditRepayment", r -> {
            for (String k : REPAYMENT) if (r.param(k) == null || r.param(k).isEmpty()) return Reply.fail(1, "缺少参数" + k);
            return saveAdd(st, r, REPAYMENT, "100720");
        });
        s.on("POST", "/project/credit/addCreditCard", r -> {
            Map<String, Object> p = project(st, r);
            if (p == null) return unknown(r);
            if (r.param("personName") == null || r.param("personName").isEmpty() || r.param("repaymentCard") == null || r.param("repaymentCard").isEmpty())
                return Reply.fail(1, "缺少参数personName/repaymentCard");
            Map<String, Object> card = new LinkedHashMap<>(r.query);
            Map<String, Object> row = addRow(st, p);
            @SuppressWarnings("unchecked")
            Map<String, Object> old = (Map<String, Object>) row.get("creditCardDTO");
            card.put("id", old != null ? old.get("id") : "0".equals(r.param("id")) || r.param("id") == null ? st.nextId() : r.param("id"));
            row.put("creditCardDTO", card);
            Finance.reach(p, "100710");
            return Reply.ok(card.get("id"));
        });
    }

    /** Stores each person of the JSON array "creditInfoList" by its owner (1 main, 0 co-borrower), replacing an earlier one. */
    private static Reply saveCredit(Store st, Request r, String table) {
        Map<String, Object> p = project(st, r);
        if (p == null) return unknown(r);
        String json = r.param("creditInfoList");
        JsonElement list = json == null ? null : JsonParser.parseString(json);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.fail(1, "缺少参数creditInfoList");
        List<Map<String, Object>> people = StubServer.GSON.fromJson(list, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        for (Map<String, Object> person : people) {
            if (person == null) continue;
            if (person.get("personName") == null || person.get("idNumber") == null) return Reply.fail(1, "征信人信息不完整");
            Object owner = person.get("owner");
            person.put("owner", owner instanceof Number ? ((Number) owner).intValue() : 0);
            person.put("projectId", Integer.parseInt(String.valueOf(p.get("projectId"))));
            String key = p.get("projectId") + "/" + person.get("owner");
            st.table(table).remove(st.find(table, "key", key));
            person.put("key", key);
            st.insert(table, person);
        }
        Finance.reach(p, "100400");
        return Reply.ok(null);
    }

    /** The stored person in the read form of /financial/findCreditBaseInfo, or null. */
    private static Map<String, Object> person(Map<String, Object> row) {
        if (row == null) return null;
        Map<String, Object> m = new LinkedHashMap<>(row);
        for (String f : PERSON_FILES) {
            Object url = m.remove(f + "Url");
            m.put(f + "File", url == null || "".equals(url) ? null : file((String) url));
        }
        List<Map<String, Object>> results = new ArrayList<>();
        Object urls = m.remove("grantAuthResultUrl");
        if (urls instanceof List) for (Object u : (List<?>) urls) results.add(file((String) u));
        m.put("grantAuthResultFile", results);
        return m;
    }

    private static Map<String, Object> addRow(Store st, Map<String, Object> p) {
        Map<String, Object> row = st.find("creditAdd", "projectId", p.get("projectId"));
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("projectId", p.get("projectId"));
            st.insert("creditAdd", row);
        }
        return row;
    }

    private static Reply saveAdd(Store st, Request r, String[] fields, String code) {
        Map<String, Object> p = project(st, r);
        if (p == null) return unknown(r);
        Map<String, Object> row = addRow(st, p);
        for (String k : fields) if (r.param(k) != null) row.put(k, r.param(k));
        Finance.reach(p, code);
        return Reply.ok(null);
    }

    private static String[] urls() {
        String[] u = new String[ADD_FILES.length];
        for (int i = 0; i < u.length; i++) u[i] = ADD_FILES[i] + "Url";
        return u;
    }

    private static String[] concat(String[] a, String... b) {
        String[] c = new String[a.length + b.length];
        System.arraycopy(a, 0, c, 0, a.length);
        System.arraycopy(b, 0, c, a.length, b.length);
        return c;
    }
}
