// Stand-in for the app's backend: construction material, manager review and grid connection.
package server;

import static server.Finance.project;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A project is known when table "projects" has a row with its projectId; an engine when table "engines" has one.
 * Material is kept as posted (the URL fields) in "buildInfo" / "ongridInfo", one row a project, and read
 * back as the file objects the app's beans hold.
 */
final class Construction {
    private static final String[] BUILD_PHOTOS = {"panoramaOne", "panoramaTwo", "inverter", "inverterModel", "monitor",
            "distributorBox", "powerHouse", "power", "customerPower"};
    private static final String[] BUILD_VIDEOS = {"stationVideo", "routeVideo", "otherVideo"};
    private static final String[] GRID_PHOTOS = {"powerHouse", "power", "nbq", "customerPower", "powerSurface"};

    static void register(StubServer s) {
        Store st = s.store();
        s.on("GET", "/financial/queryBuildInfo", r -> {
            if (project(st, r) == null) return Reply.fail(1, "项目不存在");
            Map<String, Object> row = st.find("buildInfo", "projectId", r.param("projectId")), data = new LinkedHashMap<>();
            if (row != null) {
                data.put("detailId", String.valueOf(row.get("id")));
                data.put("projectId", row.get("projectId"));
                for (String f : BUILD_PHOTOS) data.put(f + "File", file(row.get(f + "Url")));
                for (String f : BUILD_VIDEOS) data.put(f + "File", file(row.get(f + "Url")));
                data.put("otherFile", files(row.get("otherUrl")));
            }
            return Reply.ok(data);
        });
        s.on("POST", "/financial/submitBuildInfo", r -> {
            Map<String, Object> project = project(st, r);
            if (project == null) return Reply.fail(1, "项目不存在");
            for (String f : new String[]{"panoramaOneUrl", "stationVideoUrl", "routeVideoUrl"})
                if (empty(r.param(f))) return Reply.fail(2, "缺少参数" + f);
            Finance.reach(project, "101100");
            return Reply.ok(replace(st, "buildInfo", r).get("id"));
        });
        s.on("POST", "/projectEngine/updateEngineStatus", r -> {
            Map<String, Object> engine = st.find("engines", "id", r.param("engineId"));
            if (engine == null) return Reply.fail(1, "工程不存在");
            String status = r.param("status");
            if (!"3".equals(status) && !"5".equals(status)) return Reply.fail(2, "审核结果不正确");
            if ("5".equals(status) && empty(r.param("reason"))) return Reply.fail(2, "请填写审核不通过的原因");
            engine.put("status", status);
            engine.put("reason", r.param("reason"));
            return Reply.ok(null);
        });
        s.on("POST", "/station/register", r -> {
            if (project(st, r) == null) return Reply.fail(1, "电站注册失败：项目不存在");
            Map<String, Object> station = st.find("stations", "projectId", r.param("projectId"));
            if (station == null) {
                station = new LinkedHashMap<>();
                station.put("projectId", r.param("projectId"));
                st.insert("stations", station);
            }
            return Reply.ok(station.get("id"));
        });
        s.on("GET", "/financial/queryOngridInfo", r -> {
            if (project(st, r) == null) return Reply.fail(1, "项目不存在");
            Map<String, Object> row = st.find("ongridInfo", "projectId", r.param("projectId")), data = new LinkedHashMap<>();
            if (row != null) {
                data.put("detailId", String.valueOf(row.get("id")));
                data.put("projectId", row.get("projectId"));
                data.put("powerNo", row.get("powerNo"));
                data.put("remarks", row.get("remarks"));
                for (String f : GRID_PHOTOS) data.put(f + "File", file(row.get(f + "Url")));
                data.put("powerContractFile", files(row.get("powerContractUrl")));
                data.put("otherFile", files(row.get("otherUrls")));
            }
            return Reply.ok(data);
        });
        s.on("POST", "/financial/uploadOngridInfo", r -> {
            Map<String, Object> project = project(st, r);
            if (project == null) return Reply.fail(1, "项目不存在");
            String powerNo = r.param("powerNo");
            if (powerNo == null || powerNo.length() < 5 || powerNo.length() > 20) return Reply.fail(2, "请输入正确的发电户号");
            if (empty(r.param("powerContractUrl"))) return Reply.fail(2, "缺少参数powerContractUrl");
            Finance.reach(project, "101200");
            return Reply.ok(replace(st, "ongridInfo", r).get("id"));
        });
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    /** The posted parameters become the project's row in the table, in place of an earlier one. */
    private static Map<String, Object> replace(Store st, String table, Request r) {
        Map<String, Object> row = new LinkedHashMap<>(r.params);
        st.table(table).removeIf(old -> String.valueOf(old.get("projectId")).equals(r.param("projectId")));
        return st.insert(table, row);
    }

    private static Map<String, Object> file(Object url) {
        if (url == null || url.toString().isEmpty()) return null;
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("url", url);
        f.put("urlThumb", url);
        return f;
    }

    /** "a,b," as posted for a list of URLs. */
    private static List<Map<String, Object>> files(Object urls) {
        List<Map<String, Object>> l = new ArrayList<>();
        if (urls != null) for (String u : urls.toString().split(",")) if (!u.isEmpty()) l.add(file(u));
        return l;
    }
}
