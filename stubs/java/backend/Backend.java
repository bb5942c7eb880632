/*
 * Stand-in for the app's backend (http://backend.example/ysh, UrlUtils.domain), which can't be had: a small working
 * replacement on the JDK HttpServer at 127.0.0.1 (free port), in-memory state, dictionaries from backend/seed.json.
 * Routes are in Routes.java, shaped by what UrlParams sends and the screens read. WeChat's /sns endpoints are answered too.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Base of the app's API (what UrlUtils' domain becomes), e.g. http://127.0.0.1:PORT/ysh. */
    static String base = "";
    private static HttpServer server;
    private static int lastPort;
    private static String oldBackendProp, oldWxProp;

    // ---- state ----
    static final Map<String, List<JsonObject>> db = new HashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static final Map<String, String> sms = new HashMap<>();
    static final Map<String, JsonObject> wxCodes = new HashMap<>();
    static final Map<String, JsonObject> wxTokens = new HashMap<>();
    static final Map<String, Runnable> pending = new HashMap<>();
    static int lastLogin;
    static String lastRecordNo = "";
    static final Random RND = new Random();

    private Backend() {
    }

    // ================= API for tests and the start =================

    /** Starts the server (if not running) on 127.0.0.1, resets the state and points the app at it through the
     *  system properties ysh.backend and ysh.wxapi. Returns the base URL, e.g. http://127.0.0.1:PORT/ysh. */
    public static synchronized String start() {
        if (server == null) {
            try {
                try {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", lastPort), 0);
                } catch (java.io.IOException busy) {
                    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException("backend: cannot bind", e);
            }
            server.createContext("/", Backend::handle);
            server.start();
            lastPort = server.getAddress().getPort();
            String root = "http://127.0.0.1:" + lastPort;
            base = root + "/ysh";
            oldBackendProp = System.setProperty("ysh.backend", base);
            oldWxProp = System.setProperty("ysh.wxapi", root);
        }
        reset();
        return base;
    }

    /** Stops the server and gives the two system properties back their earlier values. */
    public static void stop() {
        HttpServer s;
        synchronized (Backend.class) {
            if (server == null) return;
            s = server;
            server = null;
            restore("ysh.backend", oldBackendProp);
            restore("ysh.wxapi", oldWxProp);
        }
        s.stop(0); // outside the lock: a request in flight waits on it, and stop waits for that request
    }

    /** Empties the state and loads backend/seed.json again. */
    public static synchronized void reset() {
        db.clear();
        files.clear();
        sms.clear();
        wxCodes.clear();
        wxTokens.clear();
        pending.clear();
        lastLogin = 0;
        lastRecordNo = "";
        JsonObject seed = JsonParser.parseString(seedText().replace("${base}", base)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> rows = table(e.getKey());
            for (JsonElement r : e.getValue().getAsJsonArray()) {
                JsonObject o = r.getAsJsonObject();
                if (e.getKey().equals("users")) o = Routes.newUser(o);
                rows.add(o);
            }
        }
    }

    public static synchronized String baseUrl() {
        return base;
    }

    /** The payment stand-ins answer unpaid: a test marks a WeChat/Alipay order paid here (its effect then happens). */
    public static synchronized boolean markPaid(String recordNo) {
        Runnable effect = pending.remove(recordNo);
        if (effect == null) return false;
        JsonObject rec = find("records", r -> recordNo.equals(str(r, "recordNo")));
        if (rec != null) rec.addProperty("status", 1);
        effect.run();
        return true;
    }

    /** recordNo of the latest payment order made (any pay type). */
    public static synchronized String lastRecordNo() {
        return lastRecordNo;
    }

    /** WeChat's side of sign-in: a test hands in the code the WeChat app would give; /sns/... then answers it. */
    public static synchronized void wxCode(String code, String openid, String nickname, String headimgurl) {
        JsonObject o = new JsonObject();
        o.addProperty("openid", openid);
        o.addProperty("nickname", nickname);
        o.addProperty("headimgurl", headimgurl);
        wxCodes.put(code, o);
    }

    /** The last SMS code made for a phone (null if none). */
    public static synchronized String smsCode(String phone) {
        return sms.get(phone);
    }

    /** The platform's review of a coupon: sets auditStatus 1 so its publish fee can be paid. */
    public static synchronized boolean auditCoupon(int couponId) {
        JsonObject c = byId("coupons", couponId);
        if (c == null) return false;
        c.addProperty("auditStatus", 1);
        return true;
    }

    /** The platform's moderation of a comment: approves it so the work's comment list shows it. */
    public static synchronized boolean approveComment(int commentId) {
        JsonObject c = byId("comments", commentId);
        if (c == null) return false;
        c.addProperty("auditStatus", 1);
        return true;
    }

    /** Live rows of a table (users, works, relations, likes, comments, orders, records, messages, coupons,
     *  userCoupons, ...); a test may read or change them (e.g. a user's coin or memberDate). */
    public static synchronized List<JsonObject> rows(String table) {
        return table(table);
    }

    /** A user row by id (live), or null. */
    public static synchronized JsonObject user(int id) {
        return byId("users", id);
    }

    // ================= HTTP =================

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/ysh")) path = path.substring(4);
            if (path.startsWith("/file/") || path.startsWith("/static/")) {
                serveFile(ex, path);
                return;
            }
            P p = params(ex);
            JsonObject out;
            synchronized (Backend.class) {
                Routes.Route r = Routes.ROUTES.get(path);
                if (r == null) out = fail(404, "接口不存在: " + path);
                else {
                    try {
                        out = r.run(p);
                    } catch (RuntimeException e) {
                        out = fail(500, "服务器错误: " + e);
                    }
                }
            }
            send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            try {
                send(ex, 200, "application/json;charset=UTF-8",
                        GSON.toJson(fail(500, "服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                ex.close();
            }
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws java.io.IOException {
        byte[] b;
        synchronized (Backend.class) {
            b = files.get(path);
        }
        if (b == null && path.startsWith("/static/")) b = PNG;
        if (b == null) {
            send(ex, 404, "application/json;charset=UTF-8",
                    GSON.toJson(fail(404, "文件不存在")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String p = path.toLowerCase();
        String type = p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg"
                : p.endsWith(".mp4") ? "video/mp4" : p.endsWith(".gif") ? "image/gif" : "application/octet-stream";
        send(ex, 200, type, b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** One parameter map from the query string and a form, JSON or multipart body (files are stored: key = part name,
     *  value = served url). Headers userId/token/Authorization are kept apart for the actor. */
    static P params(HttpExchange ex) throws java.io.IOException {
        P p = new P();
        form(p.m, ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (ct.startsWith("multipart/")) {
            multipart(p, body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    p.m.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            } else form(p.m, text);
        }
        for (String h : new String[]{"userId", "token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null) p.h.put(h, v.replace("Bearer ", "").trim());
        }
        return p;
    }

    private static void form(Map<String, String> m, String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(P p, byte[] body, String contentType) {
        String boundary = contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int hdrEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (hdrEnd < 0 || hdrEnd > next) break;
            String headers = new String(body, start, hdrEnd - start, StandardCharsets.UTF_8);
            int from = hdrEnd + 4, to = next - 2; // part data ends before CRLF
            byte[] data = java.util.Arrays.copyOfRange(body, from, Math.max(from, to));
            String name = attr(headers, "name");
            if (headers.contains("filename=")) {
                p.files.put(name, new Object[]{attr(headers, "filename"), data});
            } else p.m.put(name, new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : "";
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** Stores an uploaded file and answers the url it is served at. */
    static String store(String fileName, byte[] data) {
        int dot = fileName.lastIndexOf('.');
        String ext = dot >= 0 ? fileName.substring(dot).replaceAll("[^.A-Za-z0-9]", "") : "";
        String path = "/file/" + (files.size() + 1) + ext;
        files.put(path, data);
        return base + path;
    }

    private static String seedText() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend: backend/seed.json not on the class path");
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void restore(String key, String old) {
        if (old == null) System.clearProperty(key);
        else System.setProperty(key, old);
    }

    // ================= parameters =================

    /** The merged request parameters. */
    static final class P {
        final Map<String, String> m = new LinkedHashMap<>();
        final Map<String, String> h = new HashMap<>();
        final Map<String, Object[]> files = new LinkedHashMap<>();

        /** First non-empty value among the keys ("" if none). */
        String s(String... keys) {
            for (String k : keys) {
                String v = m.get(k);
                if (v != null && !v.trim().isEmpty() && !v.equals("null")) return v.trim();
            }
            return "";
        }

        int i(String... keys) {
            return toInt(s(keys));
        }

        double d(String... keys) {
            try {
                return Double.parseDouble(s(keys));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String key) {
            return !s(key).isEmpty();
        }
    }

    // ================= envelope =================

    static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "操作成功");
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    static JsonObject okMsg(String msg, Object data) {
        JsonObject o = ok(data);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** Shape A: data{total, rows} of the requested page. */
    static JsonObject pageA(P p, List<JsonObject> all) {
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("rows", arr(slice(p, all, 10)));
        return ok(d);
    }

    /** Shape B: top-level total and rows. */
    static JsonObject pageB(P p, List<JsonObject> all, int defaultSize) {
        JsonObject o = ok(null);
        o.addProperty("total", all.size());
        o.add("rows", arr(slice(p, all, defaultSize)));
        return o;
    }

    /** Shape C: data:[...] (the page if pageNum is sent). */
    static JsonObject listC(P p, List<JsonObject> all) {
        return ok(arr(p == null ? all : slice(p, all, 10)));
    }

    /** Pages are 1-based; no pageNum (or "") answers everything. */
    static List<JsonObject> slice(P p, List<JsonObject> all, int defaultSize) {
        int num = p.i("pageNum"), size = p.has("pageSize") ? p.i("pageSize") : defaultSize;
        if (num <= 0 || size <= 0) return all;
        int from = Math.min(all.size(), (num - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    // ================= store =================

    static List<JsonObject> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with the next id of its table and a createTime. */
    static JsonObject add(String name, JsonObject o) {
        int max = 0;
        for (JsonObject r : table(name)) max = Math.max(max, num(r, "id"));
        o.addProperty("id", max + 1);
        if (!o.has("createTime") || str(o, "createTime").isEmpty()) o.addProperty("createTime", now());
        table(name).add(o);
        return o;
    }

    static JsonObject byId(String name, int id) {
        return find(name, r -> num(r, "id") == id);
    }

    static JsonObject find(String name, Predicate<JsonObject> f) {
        for (JsonObject r : table(name)) if (f.test(r)) return r;
        return null;
    }

    /** Matching rows, newest first. */
    static List<JsonObject> where(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table(name)) if (f.test(r)) out.add(0, r);
        return out;
    }

    static int count(String name, Predicate<JsonObject> f) {
        int n = 0;
        for (JsonObject r : table(name)) if (f.test(r)) n++;
        return n;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        return toInt(str(o, k));
    }

    static double dbl(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(String s) {
        try {
            return (int) Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(RND.nextInt(10));
        return b.toString();
    }

    /** A 1x1 PNG served for the seed's /static/ pictures. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
}
