// Stand-in for the app's backend: the industry video list (the CMS article list).
package server;

import server.StubServer.Reply;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Media {
    static void register(StubServer s) {
        Store st = s.store();
        // Page pageNum (from 1) of table "articles", pageSize rows, with the count of all rows.
        s.on("POST", "/article/getListByCode", r -> {
            int pageNum, pageSize;
            try {
                pageNum = Integer.parseInt(r.param("pageNum"));
                pageSize = Integer.parseInt(r.param("pageSize"));
            } catch (NumberFormatException e) {
                return Reply.fail(1, "分页参数错误");
            }
            if (pageNum < 1 || pageSize < 1) return Reply.fail(1, "分页参数错误");
            List<Map<String, Object>> rows = new ArrayList<>(st.table("articles"));
            Map<String, Object> page = new LinkedHashMap<>();
            int from = Math.min((pageNum - 1) * pageSize, rows.size());
            page.put("list", rows.subList(from, Math.min(from + pageSize, rows.size())));
            page.put("count", rows.size());
            return Reply.ok(page);
        });
    }
}
