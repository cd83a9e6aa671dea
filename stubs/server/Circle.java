// Stand-in for the app's backend: the social circle (/friend/*).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "friendMessage" (posts), "friendZan" (praises), "friendCommend" (comments). The app sends no
 * token, so the signed-in user is the last row of "friendUser" ({id, userNickname, userHead}); without
 * one, what needs a user answers 401.
 */
final class Circle {
    private static final int PAGE = 10;

    static void register(StubServer s) {
        Store st = s.store();
        s.on("POST", "/friend/addMessage", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            String content = r.param("content") == null ? "" : r.param("content");
            List<String> pictures = new ArrayList<>();
            String json = r.param("pictures");
            if (json != null && !json.isEmpty()) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(json);
                } catch (RuntimeException x) {
                    e = null;
                }
                if (e == null || !e.isJsonArray()) return Reply.fail(1, "图片格式错误");
                for (JsonElement p : e.getAsJsonArray()) pictures.add(p.getAsString());
            }
            if (content.isEmpty() && pictures.isEmpty()) return Reply.fail(1, "内容不能为空");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", me.get("id"));
            m.put("userNickname", me.get("userNickname"));
            m.put("userHead", me.get("userHead"));
            m.put("content", content);
            m.put("fileType", r.param("fileType"));
            m.put("listPictures", pictures);
            m.put("linkUrl", r.param("linkUrl"));
            m.put("activityId", r.param("activityId"));
            m.put("gmtCreate", System.currentTimeMillis());
            return Reply.ok(row(st, st.insert("friendMessage", m)));
        });
        // Newest first, PAGE a page; "pagesize" is the number of pages.
        s.on("POST", "/friend/selectAllMessageInfo", r -> {
            int pageNo;
            try {
                pageNo = Integer.parseInt(r.param("pageNo"));
            } catch (NumberFormatException e) {
                return Reply.fail(1, "pageNo不能为空");
            }
            if (pageNo < 1) return Reply.fail(1, "pageNo错误");
            List<Map<String, Object>> all = copy(st.table("friendMessage"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = all.size() - 1 - (pageNo - 1) * PAGE; i >= 0 && rows.size() < PAGE; i--) rows.add(row(st, all.get(i)));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("rows", rows);
            data.put("pagesize", String.valueOf(Math.max(1, (all.size() + PAGE - 1) / PAGE)));
            return Reply.ok(data);
        });
        s.on("POST", "/friend/messageInfo", r -> {
            Map<String, Object> m = st.find("friendMessage", "id", r.param("messageId"));
            return m == null ? gone() : Reply.ok(row(st, m));
        });
        s.on("POST", "/friend/deleteMessage", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            Map<String, Object> m = st.find("friendMessage", "id", r.param("messageId"));
            if (m == null) return gone();
            if (!same(m.get("userId"), me.get("id"))) return Reply.fail(1, "只能删除自己的动态");
            st.table("friendMessage").remove(m);
            st.table("friendZan").removeIf(z -> same(z.get("messageId"), m.get("id")));
            st.table("friendCommend").removeIf(c -> same(c.get("messageId"), m.get("id")));
            return Reply.ok(null);
        });
        s.on("POST", "/friend/addFro", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            Map<String, Object> m = st.find("friendMessage", "id", r.param("messageId"));
            if (m == null) return gone();
            if (zan(st, m, me) != null) return Reply.fail(1, "已点赞");
            Map<String, Object> z = new LinkedHashMap<>();
            z.put("messageId", m.get("id"));
            z.put("userId", m.get("userId"));
            z.put("proUserId", me.get("id"));
            z.put("proUserNickname", me.get("userNickname"));
            z.put("comUserHead", me.get("userHead"));
            z.put("isreadUserid", 0);
            z.put("gmtCreate", System.currentTimeMillis());
            return Reply.ok(st.insert("friendZan", z));
        });
        s.on("POST", "/friend/cancelZan", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            Map<String, Object> m = st.find("friendMessage", "id", r.param("messageId"));
            if (m == null) return gone();
            Map<String, Object> z = zan(st, m, me);
            if (z == null) return Reply.fail(1, "未点赞");
            st.table("friendZan").remove(z);
            return Reply.ok(null);
        });
        // A comment on the post, or with commendId a reply to that comment.
        s.on("POST", "/friend/addCommend", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            String content = r.param("content");
            if (content == null || content.isEmpty()) return Reply.fail(1, "评论内容不能为空");
            Map<String, Object> m = st.find("friendMessage", "id", r.param("messageId"));
            if (m == null) return gone();
            Map<String, Object> c = new LinkedHashMap<>();
            String to = r.param("commendId");
            if (to != null) {
                Map<String, Object> t = st.find("friendCommend", "id", to);
                if (t == null || !same(t.get("messageId"), m.get("id"))) return Reply.fail(1, "评论不存在");
                c.put("commendId", t.get("id"));
                c.put("commendUserId", t.get("comUserId"));
                c.put("commendUserNikename", t.get("comUserNickname"));
                c.put("commendUserHead", t.get("comUserHead"));
                c.put("commendContent", t.get("content"));
            }
            c.put("messageId", m.get("id"));
            c.put("userId", m.get("userId"));
            c.put("comUserId", me.get("id"));
            c.put("comUserNickname", me.get("userNickname"));
            c.put("comUserHead", me.get("userHead"));
            c.put("content", content);
            c.put("comStatus", 0);
            c.put("isreadMessageUser", 0);
            c.put("isreadCommendUser", 0);
            c.put("gmtCreate", System.currentTimeMillis());
            return Reply.ok(st.insert("friendCommend", c));
        });
        s.on("POST", "/friend/deleteCommend", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            Map<String, Object> c = st.find("friendCommend", "id", r.param("commendId"));
            if (c == null) return Reply.fail(1, "评论不存在");
            if (!same(c.get("comUserId"), me.get("id"))) return Reply.fail(1, "只能删除自己的评论");
            st.table("friendCommend").remove(c);
            return Reply.ok(null);
        });
        // Others' unread praises of my posts, and their unread comments on my posts or replies to mine.
        s.on("POST", "/friend/selectAllNoReadInfo", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            List<Map<String, Object>> zans = new ArrayList<>(), comms = new ArrayList<>();
            for (Map<String, Object> z : copy(st.table("friendZan")))
                if (unread(z, me)) zans.add(withImage(st, z));
            for (Map<String, Object> c : copy(st.table("friendCommend")))
                if (unreadByOwner(c, me) || unreadByReplied(c, me)) comms.add(withImage(st, c));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("comms", comms);
            data.put("zans", zans);
            return Reply.ok(data);
        });
        s.on("POST", "/friend/updateReadStatus", r -> {
            Map<String, Object> me = user(st);
            if (me == null) return login();
            for (Map<String, Object> z : copy(st.table("friendZan"))) if (unread(z, me)) z.put("isreadUserid", 1);
            for (Map<String, Object> c : copy(st.table("friendCommend"))) {
                if (unreadByOwner(c, me)) c.put("isreadMessageUser", 1);
                if (unreadByReplied(c, me)) c.put("isreadCommendUser", 1);
            }
            return Reply.ok(null);
        });
    }

    private static Map<String, Object> user(Store st) {
        List<Map<String, Object>> users = copy(st.table("friendUser"));
        return users.isEmpty() ? null : users.get(users.size() - 1);
    }

    private static Reply login() {
        return Reply.fail(401, "请先登录");
    }

    private static Reply gone() {
        return Reply.fail(1, "动态不存在");
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    private static List<Map<String, Object>> copy(List<Map<String, Object>> rows) {
        synchronized (rows) {
            return new ArrayList<>(rows);
        }
    }

    private static Map<String, Object> zan(Store st, Map<String, Object> m, Map<String, Object> me) {
        for (Map<String, Object> z : copy(st.table("friendZan")))
            if (same(z.get("messageId"), m.get("id")) && same(z.get("proUserId"), me.get("id"))) return z;
        return null;
    }

    private static boolean unread(Map<String, Object> z, Map<String, Object> me) {
        return same(z.get("userId"), me.get("id")) && !same(z.get("proUserId"), me.get("id")) && same(z.get("isreadUserid"), 0);
    }

    private static boolean unreadByOwner(Map<String, Object> c, Map<String, Object> me) {
        return same(c.get("userId"), me.get("id")) && !same(c.get("comUserId"), me.get("id")) && same(c.get("isreadMessageUser"), 0);
    }

    private static boolean unreadByReplied(Map<String, Object> c, Map<String, Object> me) {
        return same(c.get("commendUserId"), me.get("id")) && !same(c.get("comUserId"), me.get("id")) && same(c.get("isreadCommendUser"), 0);
    }

    /** A praise or comment with its post's first picture as "messageImg". */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> withImage(Store st, Map<String, Object> item) {
        Map<String, Object> out = new LinkedHashMap<>(item);
        Map<String, Object> m = st.find("friendMessage", "id", item.get("messageId"));
        List<String> pictures = m == null ? null : (List<String>) m.get("listPictures");
        out.put("messageImg", pictures == null || pictures.isEmpty() ? "" : pictures.get(0));
        return out;
    }

    /** A post with its praises and comments, oldest first. */
    private static Map<String, Object> row(Store st, Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        List<Map<String, Object>> zans = new ArrayList<>(), comments = new ArrayList<>();
        for (Map<String, Object> z : copy(st.table("friendZan"))) if (same(z.get("messageId"), m.get("id"))) zans.add(z);
        for (Map<String, Object> c : copy(st.table("friendCommend"))) if (same(c.get("messageId"), m.get("id"))) comments.add(c);
        out.put("profInfoList", zans);
        out.put("commentInfoList", comments);
        return out;
    }
}
