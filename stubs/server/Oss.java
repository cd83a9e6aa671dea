// Stand-in for the app's backend: the Aliyun OSS object and multipart-upload calls of oss-android-sdk (path style /bucket/key).
package server;

import server.StubServer.Reply;
import server.StubServer.Request;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Oss {
    static final String BUCKET = "photovoltaic";
    private final Store st;
    /** uploadId -> "bucket/key" and its parts by number. */
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private final Map<String, ConcurrentSkipListMap<Integer, byte[]>> parts = new ConcurrentHashMap<>();

    private Oss(Store st) {
        this.st = st;
    }

    static void register(StubServer s) {
        s.on("*", "/" + BUCKET + "/*", new Oss(s.store())::handle);
    }

    private Reply handle(Request r) throws Exception {
        String auth = r.header("Authorization");
        int colon = auth == null ? -1 : auth.lastIndexOf(':');
        // This stub accepts any request whose access key id is a row of "ossKeys" and never checks
        // the signature after the colon, unlike OSS, which refuses a wrong signature with
        // SignatureDoesNotMatch.
        if (colon < 4 || !auth.startsWith("OSS ") || st.find("ossKeys", "id", auth.substring(4, colon)) == null)
            return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        String path = r.path.substring(1), key = path.substring(BUCKET.length() + 1), id = r.query.get("uploadId");
        ConcurrentSkipListMap<Integer, byte[]> ps = id == null ? null : parts.get(id);
        if (id != null && (ps == null || !path.equals(keys.get(id))))
            return error(404, "NoSuchUpload", "The specified upload does not exist.");
        String head = "<Bucket>" + BUCKET + "</Bucket><Key>" + esc(key) + "</Key>";
        switch (r.method) {
            case "POST":
                if (r.query.containsKey("uploads")) {
                    id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
                    keys.put(id, path);
                    parts.put(id, new ConcurrentSkipListMap<>());
                    return xml(200, "InitiateMultipartUploadResult", head + "<UploadId>" + id + "</UploadId>");
                }
                if (ps == null) break;
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                int count = 0;
                Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>([^<]*)</ETag>").matcher(r.bodyText());
                while (m.find()) {
                    byte[] b = ps.get(Integer.valueOf(m.group(1)));
                    if (b == null || !etag(b).replace("\"", "").equals(m.group(2).replace("&quot;", "").replace("\"", "")))
                        return error(400, "InvalidPart", "One or more of the specified parts could not be found.");
                    all.write(b);
                    count++;
                }
                if (count == 0) return error(400, "MalformedXML", "No parts.");
                st.files.put(path, all.toByteArray());
                keys.remove(id);
                parts.remove(id);
                // The ETag returned for the completed object is the MD5 of all its joined bytes,
                // whereas OSS gives an object built by multipart upload an ETag that is not the
                // plain MD5 of its content.
                return xml(200, "CompleteMultipartUploadResult", "<Location>" + esc("http://" + r.header("Host") + r.path) + "</Location>"
                        + head + "<ETag>" + etag(all.toByteArray()) + "</ETag>");
            case "PUT":
                String n = r.query.get("partNumber");
                if (ps != null && n != null) ps.put(Integer.valueOf(n), r.body);
                else st.files.put(path, r.body);
                return new Reply(200, "application/xml", new byte[0]).header("ETag", etag(r.body)).header("x-oss-request-id", rid());
            case "GET":
                if (ps != null) {
                    StringBuilder b = new StringBuilder(head + "<UploadId>" + id + "</UploadId><MaxParts>1000</MaxParts><IsTruncated>false</IsTruncated>");
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                    f.setTimeZone(TimeZone.getTimeZone("GMT"));
                    // Each part's LastModified is the time of this listing, not the time the part
                    // was uploaded, which is what OSS reports.
                    for (Map.Entry<Integer, byte[]> e : ps.entrySet())
                        b.append("<Part><PartNumber>").append(e.getKey()).append("</PartNumber><LastModified>").append(f.format(new Date()))
                                .append("</LastModified><ETag>").append(esc(etag(e.getValue()))).append("</ETag><Size>").append(e.getValue().length).append("</Size></Part>");
                    return xml(200, "ListPartsResult", b.toString());
                }
            case "HEAD": // and GetObject
                byte[] o = st.files.get(path);
                if (o == null) return error(404, "NoSuchKey", "The specified key does not exist.");
                return new Reply(200, "application/octet-stream", o).header("ETag", etag(o)).header("x-oss-request-id", rid());
            case "DELETE":
                if (id != null) {
                    keys.remove(id);
                    parts.remove(id);
                } else st.files.remove(path);
                return new Reply(204, "application/xml", new byte[0]).header("x-oss-request-id", rid());
        }
        return error(400, "InvalidRequest", r.method + " " + r.path);
    }

    private static String etag(byte[] b) throws Exception {
        StringBuilder s = new StringBuilder("\"");
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02X", x));
        return s.append('"').toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String rid() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }

    private static Reply xml(int status, String root, String inner) {
        return new Reply(status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">" + inner + "</" + root + ">")
                .getBytes(StandardCharsets.UTF_8)).header("x-oss-request-id", rid());
    }

    private static Reply error(int status, String code, String msg) {
        return xml(status, "Error", "<Code>" + code + "</Code><Message>" + msg + "</Message><RequestId>" + rid() + "</RequestId><HostId>127.0.0.1</HostId>");
    }
}
