// Stand-in for the app's backend: the video-call interview and the face-sign video.
package server;

import server.StubServer.Reply;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Table "faceSign": one row a project, seeded by tests: projectId, idPhoto (a stored file's path, e.g.
 * "files/1001/id.jpg"), the FacePhotoVerifyBean fields (artificialFace, machineTime, ...) and the
 * recording "rule" (VideoRuleModel fields). "faceCalls" holds the interviews started, "faceVideos" the
 * submitted videos (FaceVideoBean fields), "tasks" the flow tasks (taskId, status), seeded by tests.
 * The photo check passes when the photo's mean colour is within 16 of the ID photo's on each channel.
 */
final class FaceSign {
    static void register(StubServer s) {
        Store st = s.store();
        StubServer.Handler compare = r -> {
            Map<String, Object> p = st.find("faceSign", "projectId", r.param("projectId"));
            if (p == null) return Reply.fail(1, "项目不存在");
            double[] face = mean(stored(st, r.param("idFrontUrl"))), id = mean(st.files.get(String.valueOf(p.get("idPhoto"))));
            if (face == null) return Reply.fail(1, "照片无效，请重新拍摄");
            for (int i = 0; i < 3; i++)
                if (id == null || Math.abs(face[i] - id[i]) > 16) return Reply.fail(1, "人脸比对失败");
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[]{"artificialFace", "artificialMoney", "machineTime", "waitMax", "waitStatus", "definition", "currDefinition"})
                out.put(k, p.get(k));
            return Reply.ok(out);
        };
        s.on("POST", "/financial/compareForID", r -> isEmpty(r.header("token")) ? Reply.fail(401, "token无效") : compare.handle(r));
        s.on("POST", "/1020081", compare);
        s.on("POST", "/profession/face/sign/faceSign/initiate", r -> {
            if (isEmpty(r.header("token"))) return Reply.fail(401, "token无效");
            if (st.find("faceSign", "projectId", r.param("projectId")) == null) return Reply.fail(1, "项目不存在");
            Map<String, Object> call = new LinkedHashMap<>();
            long id = st.nextId();
            call.put("id", id);
            call.put("projectId", r.param("projectId"));
            call.put("uid", String.valueOf(id % 100000));
            call.put("channelKey", "face" + id);
            call.put("token", UUID.randomUUID().toString().replace("-", ""));
            call.put("status", "waiting");
            return Reply.ok(st.insert("faceCalls", call));
        });
        s.on("POST", "/profession/face/sign/sendChannel", r -> {
            if (isEmpty(r.header("token"))) return Reply.fail(401, "token无效");
            Map<String, Object> call = st.find("faceCalls", "channelKey", r.param("channelKey"));
            if (call == null) return Reply.fail(1, "面签不存在");
            if (!"0".equals(r.param("type")) && !"1".equals(r.param("type"))) return Reply.fail(1, "参数错误");
            call.put("status", "0".equals(r.param("type")) ? "calling" : "ended");
            return Reply.ok(null);
        });

        StubServer.Handler rule = r -> {
            Map<String, Object> p = st.find("faceSign", "projectId", r.param("projectId"));
            return p == null ? Reply.fail(1, "项目不存在") : Reply.ok(p.get("rule"));
        };
        s.on("POST", "/financial/faceSign/rule/info", rule);
        s.on("POST", "/10004", rule);
        StubServer.Handler list = r -> {
            if (st.find("faceSign", "projectId", r.param("projectId")) == null) return Reply.fail(1, "项目不存在");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : new ArrayList<>(st.table("faceVideos")))
                if (String.valueOf(v.get("projectId")).equals(r.param("projectId"))) out.add(v);
            return Reply.ok(out);
        };
        s.on("GET", "/financial/queryFaceViedio", list);
        s.on("GET", "/1020085", list);
        StubServer.Handler submit = r -> {
            if (st.find("faceSign", "projectId", r.param("projectId")) == null) return Reply.fail(1, "项目不存在");
            if (stored(st, r.param("faceViedioUrl")) == null) return Reply.fail(1, "视频不存在");
            Map<String, Object> v = new LinkedHashMap<>();
            long id = st.nextId();
            v.put("id", id);
            v.put("faceSignId", String.valueOf(id));
            v.put("projectId", r.param("projectId"));
            v.put("faceViedioFile", r.param("faceViedioUrl"));
            v.put("surfacePlotUrl", r.param("surfacePlotUrl"));
            v.put("faceSignTime", new SimpleDateFormat("HH:mm:ss").format(new Date()));
            v.put("faceSignDateTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            v.put("taskId", r.param("taskId"));
            return Reply.ok(st.insert("faceVideos", v));
        };
        s.on("POST", "/financial/faceSignSubmit", submit);
        s.on("POST", "/profession/1020080", r -> isEmpty(r.header("token")) ? Reply.fail(401, "token无效") : submit.handle(r));
        StubServer.Handler remove = r -> {
            Map<String, Object> v = st.find("faceVideos", "faceSignId", r.param("faceSignId"));
            if (v == null || !String.valueOf(v.get("projectId")).equals(r.param("projectId"))) return Reply.fail(1, "视频不存在");
            st.table("faceVideos").remove(v);
            return Reply.ok(null);
        };
        s.on("POST", "/financial/faceSignRemove", remove);
        s.on("POST", "/profession/1020084", r -> isEmpty(r.header("token")) ? Reply.fail(401, "token无效") : remove.handle(r));
        s.on("POST", "/process/client/completeTask", r -> {
            if (isEmpty(r.header("token"))) return Reply.fail(401, "token无效");
            Map<String, Object> t = st.find("tasks", "taskId", r.param("taskId"));
            if (t == null) return Reply.fail(1, "任务不存在");
            t.put("status", "completed");
            return Reply.ok(null);
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** The bytes behind a URL this server handed out: an upload (files/...) or an OSS object (public URL path). */
    private static byte[] stored(Store st, String url) throws Exception {
        if (isEmpty(url)) return null;
        String path = new URI(url).getPath().substring(1);
        byte[] b = st.files.get(path);
        return b != null ? b : st.files.get(Oss.BUCKET + "/" + path);
    }

    /** Mean red, green and blue of an image, or null when the bytes are no image. */
    private static double[] mean(byte[] b) throws Exception {
        BufferedImage img = b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
        if (img == null) return null;
        double[] m = new double[3];
        for (int y = 0; y < img.getHeight(); y++)
            for (int x = 0; x < img.getWidth(); x++)
                for (int i = 0, rgb = img.getRGB(x, y); i < 3; i++) m[i] += (rgb >> (16 - 8 * i)) & 0xff;
        for (int i = 0; i < 3; i++) m[i] /= (double) img.getWidth() * img.getHeight();
        return m;
    }
}
