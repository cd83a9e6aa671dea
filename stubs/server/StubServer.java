// Stand-in for the app's backend (which can't be had): an in-memory HTTP server on a free loopback port.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes on method + path only ("*" = any method; a path ending in "/*" takes every path below it, the
 * longest one wins). Each area registers its endpoints in a class with {@code static void register(StubServer s)},
 * called from {@link #start()}.
 */
public class StubServer {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public interface Handler {
        Reply handle(Request r) throws Exception;
    }

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    private final Store store = new Store();

    private StubServer() throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
    }

    public static StubServer start() {
        try {
            StubServer s = new StubServer();
            Common.register(s);
            Oss.register(s);
            Finance.register(s);
            Credit.register(s);
            Contract.register(s);
            FaceSign.register(s);
            Construction.register(s);
            Saas.register(s);
            GuangLiang.register(s);
            Auth.register(s);
            Circle.register(s);
            Media.register(s);
            s.pool.execute(() -> {
                while (!s.socket.isClosed()) {
                    try {
                        Socket c = s.socket.accept();
                        s.pool.execute(() -> s.serve(c));
                    } catch (IOException e) {
                        return;
                    }
                }
            });
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public Store store() {
        return store;
    }

    /** Every request received so far, in order. */
    public List<Request> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request received on this path, or null. */
    public Request last(String path) {
        List<Request> all = received();
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).path.equals(path)) return all.get(i);
        return null;
    }

    /** Returns the handler it replaces, or null. */
    public Handler on(String method, String path, Handler h) {
        return routes.put(method + " " + path, h);
    }

    private Handler find(String m, String p) {
        Handler h = routes.getOrDefault(m + " " + p, routes.get("* " + p));
        for (String s = p; h == null && s.lastIndexOf('/') >= 0; ) {
            s = s.substring(0, s.lastIndexOf('/'));
            h = routes.getOrDefault(m + " " + s + "/*", routes.get("* " + s + "/*"));
        }
        return h;
    }

    /** One HTTP/1.1 exchange a connection (Connection: close); header names are sent as written, e.g. "ETag". */
    private void serve(Socket c) {
        try (Socket sock = c) {
            sock.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            String[] line = readLine(in).split(" ");
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h; !(h = readLine(in)).isEmpty(); ) {
                int i = h.indexOf(':');
                headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) body.write(read(in, n));
                while (!readLine(in).isEmpty()) ;
            } else body.write(read(in, Integer.parseInt(headers.getOrDefault("content-length", "0"))));
            URI uri = new URI(line[1]);
            Request r = new Request(line[0], uri.getPath(), uri.getRawQuery(), headers, body.toByteArray());
            received.add(r);
            Handler h = find(r.method, r.path);
            Reply y;
            try {
                y = h == null ? Reply.fail(404, "no endpoint " + r.method + " " + r.path) : h.handle(r);
            } catch (Exception e) {
                e.printStackTrace();
                y = Reply.fail(500, String.valueOf(e));
            }
            StringBuilder head = new StringBuilder("HTTP/1.1 " + y.status + (y.status < 300 ? " OK" : " Error") + "\r\nContent-Type: " + y.type + "\r\n");
            for (Map.Entry<String, String> e : y.headers.entrySet()) head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            head.append("Content-Length: ").append(y.body.length).append("\r\nConnection: close\r\n\r\n");
            OutputStream out = sock.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (!r.method.equals("HEAD")) out.write(y.body);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new EOFException();
            if (c != '\r') b.write(c);
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in, int n) throws IOException {
        byte[] b = new byte[n];
        for (int off = 0, k; off < n; off += k) if ((k = in.read(b, off, n - off)) < 0) throw new EOFException();
        return b;
    }

 
    static Map<String, String> decode(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        try {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    static int indexOf(byte[] b, byte[] t, int from) {
        outer:
        for (int i = from; i <= b.length - t.length; i++) {
            for (int j = 0; j < t.length; j++) if (b[i + j] != t[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A request as received: query, urlencoded form, multipart parts, headers (lower-case names) and body. */
    public static class Request {
        public final String method, path;
        public final Map<String, String> query, form, headers;
        /** Query, form and text parts together. */
        public final Map<String, String> params = new LinkedHashMap<>();
        public final List<Part> parts = new ArrayList<>();
        public final byte[] body;

        Request(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            String type = headers.getOrDefault("content-type", "");
            query = decode(rawQuery);
            form = type.startsWith("application/x-www-form-urlencoded") ? decode(bodyText()) : new LinkedHashMap<>();
            if (type.startsWith("multipart/")) parseParts(type);
            params.putAll(query);
            params.putAll(form);
            for (Part p : parts) if (p.filename == null) params.put(p.name, p.text());
        }

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public List<Part> parts(String name) {
            List<Part> l = new ArrayList<>();
            for (Part p : parts) if (p.name.equals(name)) l.add(p);
            return l;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public JsonElement json() {
            return JsonParser.parseString(bodyText());
        }

        public <T> T json(Class<T> type) {
            return GSON.fromJson(bodyText(), type);
        }

        private void parseParts(String type) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!m.find()) return;
            byte[] d = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            for (int p = indexOf(body, d, 0); p >= 0; ) {
                int s = p + d.length + 2, he = indexOf(body, crlf2, s), next = he < 0 ? -1 : indexOf(body, d, he + 4);
                if (next < 0) return;
                parts.add(new Part(new String(body, s, he - s, StandardCharsets.UTF_8), Arrays.copyOfRange(body, he + 4, next - 2)));
                p = next;
            }
        }
    }

    /** One multipart part; filename is null for a plain field. */
    public static class Part {
        public final String name, filename, type;
        public final byte[] data;

        Part(String head, byte[] data) {
            this.data = data;
            name = group("(?i)[; ]name=\"([^\"]*)\"", head);
            filename = group("(?i)filename=\"([^\"]*)\"", head);
            type = group("(?im)^content-type:\\s*(.+?)\\s*$", head);
        }

        public String text() {
            return new String(data, StandardCharsets.UTF_8);
        }

        private static String group(String re, String s) {
            Matcher m = Pattern.compile(re).matcher(s);
            return m.find() ? m.group(1) : null;
        }
    }

    /** An answer: the app's envelope by {@link #ok}/{@link #fail}, or any bytes. */
    public static class Reply {
        public final int status;
        public final String type;
        public final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Reply ok(Object data) {
            return envelope(0, "success", data);
        }

        public static Reply fail(int code, String msg) {
            return envelope(code, msg, null);
        }

        private static Reply envelope(int code, String msg, Object data) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", code);
            m.put("msg", msg);
            m.put("data", data);
            return new Reply(200, "application/json;charset=utf-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }
}
