// Stand-in for the app's backend: the shared endpoints (file upload and download, OSS keys, update info).
package server;

import server.StubServer.Part;
import server.StubServer.Reply;
import server.StubServer.Request;

import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Common {
    static void register(StubServer s) {
        Store st = s.store();
        s.on("POST", "/upload/files", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Part p : r.parts("files")) {
                String name = p.filename == null || p.filename.isEmpty() ? "file" : p.filename;
                long id = st.nextId();
                st.files.put("files/" + id + "/" + name, p.data);
                String url = s.url() + "/files/" + id + "/" + URLEncoder.encode(name, "UTF-8").replace("+", "%20");
                Map<String, Object> f = new LinkedHashMap<>();
                f.put("name", name);
                f.put("url", url);
                f.put("urlThumb", url);
                out.add(f);
            }
            return out.isEmpty() ? Reply.fail(1, "请选择文件") : Reply.ok(out);
        });
        // Uploaded files, and OSS objects by their public URL path (https://photo.example/<key>).
        s.on("GET", "/*", r -> {
            String path = r.path.substring(1);
            byte[] b = st.files.get(path);
            if (b == null)
                for (Map.Entry<String, byte[]> e : st.files.entrySet())
                    if (e.getKey().endsWith("/" + path) && e.getKey().indexOf('/') == e.getKey().length() - path.length() - 1) b = e.getValue();
            if (b == null) {
                Reply missing = Reply.fail(404, "not found: " + r.path);
                return new Reply(404, missing.type, missing.body);
            }
            String type = URLConnection.guessContentTypeFromName(path);
            return new Reply(200, type == null ? "application/octet-stream" : type, b);
        });
        StubServer.Handler keys = r -> {
            Map<String, Object> k = new LinkedHashMap<>();
            k.put("id", "LTAI" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            k.put("key", UUID.randomUUID().toString().replace("-", ""));
            return Reply.ok(st.insert("ossKeys", k));
        };
        for (String m : new String[]{"GET", "POST"}) {
            s.on(m, "/1010006", keys);
            s.on(m, "/index/getOssIdAndKey", keys);
        }
        // The latest row of table "updateInfo" (UpdateVersionBean fields) for the asked platForm/productType.
        s.on("GET", "/profession/sys/update/getUpdateInfo", r -> {
            List<Map<String, Object>> rows = st.table("updateInfo");
            synchronized (rows) {
                for (int i = rows.size() - 1; i >= 0; i--)
                    if (matches(rows.get(i), r, "platForm") && matches(rows.get(i), r, "productType")) return Reply.ok(rows.get(i));
            }
            return Reply.fail(1, "暂无版本信息");
        });
    }

    private static boolean matches(Map<String, Object> row, Request r, String field) {
        return !row.containsKey(field) || String.valueOf(row.get(field)).equals(r.param(field));
    }
}
