/*
 * Stands in for the app's backend server, which cannot be reached from here: a small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver) that answers both network layers of the app with the envelope
 * {code, msg, data} (200 = success, 302 = token expired, 304 = token invalid):
 * - the older layer (nvv.location.net.ApiUtil / HttpUtil, root + "/api" + path, plain form or query);
 * - the library layer (galbedex.lib, root + "/api/...", form posts whose data is encrypted and signed
 *   as the library's BaseApiImpl / ApiSecurityProcessor do it).
 * Its data (app info, app config, goods, article categories and their articles, served texts) comes from
 * stubs/server/data.json; everything else is kept by Backend in memory. Tests start it with start()
 * and stop it with stop(); main() runs it by hand.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes every request through serve(), which merges query fields and body fields (a JSON body's
 * fields, else form fields, win over query fields of the same name) into one map. It then
 * dispatches in a fixed order: a GET under /pages/ renders a served text as HTML, a POST whose
 * path is in the library table goes through LibraryLayer, and a path under /api/ found in the
 * older table gets the envelope directly; anything else is 404. All handlers share the static
 * backend and root that start() sets and stop() clears. A Backend.Fail becomes the envelope's code
 * and msg, while any other runtime exception answers HTTP 500 with plain text.
 */
public final class BackendServer {
    /** One call of either layer: its form/query fields, the library layer's decrypted data, the token. */
    static final class Call {
        final HttpExchange ex;
        final Map<String, String> params;
        final JsonElement data;
        final String token;

        Call(HttpExchange ex, Map<String, String> params, JsonElement data, String token) {
            this.ex = ex;
            this.params = params;
            this.data = data;
            this.token = token;
        }

        String user() {
            return backend.auth(token);
        }

        /** The caller's user id when a valid token came with the call, else null. */
        String optionalUser() {
            try {
                return token == null ? null : backend.auth(token);
            } catch (Backend.Fail f) {
                return null;
            }
        }

        JsonObject obj() {
            if (data == null || !data.isJsonObject()) throw new Backend.Fail(400, "请求参数错误");
            return data.getAsJsonObject();
        }

        String dataString() {
            if (data == null || !data.isJsonPrimitive()) throw new Backend.Fail(400, "请求参数错误");
            return data.getAsString();
        }

        JsonElement require(String key) {
            JsonElement e = obj().get(key);
            if (e == null || e.isJsonNull()) throw new Backend.Fail(400, "请求参数错误");
            return e;
        }

        int dataInt() {
            if (data == null || !data.isJsonPrimitive()) throw new Backend.Fail(400, "请求参数错误");
            return data.getAsInt();
        }

        String field(String key) {
            JsonElement e = obj().get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    private static HttpServer http;
    private static Backend backend;
    private static String root;
    private static final Map<String, Handler> older = new HashMap<>();
    private static final Map<String, Handler> library = new HashMap<>();

    private BackendServer() {
    }

    /** Starts the server with stubs/server/data.json on a free port of 127.0.0.1; returns its root URL. */
    public static String start() {
        String file = System.getProperty("server.data");
        return start(file != null ? Paths.get(file) : Paths.get("stubs", "server", "data.json"));
    }

    /** Starts the server with the given data file; returns its root URL, e.g. http://127.0.0.1:40123. */
    public static synchronized String start(Path dataFile) {
        if (http != null) stop();
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
            backend = new Backend(data);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            http.createContext("/", BackendServer::serve);
            http.start();
            root = "http://127.0.0.1:" + http.getAddress().getPort();
            return root;
        } catch (IOException e) {
            throw new IllegalStateException("backend server: " + e.getMessage(), e);
        }
    }

    public static synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
        backend = null;
        root = null;
    }

    /** The root URL of the running server, or null. */
    public static synchronized String root() {
        return root;
    }

    /**
     * The pay provider's notification that an order was paid: only the pay stand-in (or a test that
     * tells it the payment went through) calls this. Marks the order paid and extends the buyer's
     * vipExpires by the goods' duration; false when the order is unknown or not unpaid.
     */
    public static boolean markOrderPaid(String orderId) {
        return backend.markPaid(orderId);
    }

    /** Lets the user's tokens run out (the next call answers 302); returns how many. */
    public static int expireTokens(String username) {
        return backend.expireTokens(username);
    }

    /** Forces the user offline: the user's tokens are revoked (the next call answers 304); returns how many. */
    public static int revokeTokens(String username) {
        return backend.revokeTokens(username);
    }

    /** The feedback the user sent, oldest first, each {id, userId, content, contact, time}. */
    public static JsonArray feedback(String userId) {
        return backend.feedbackOf(userId);
    }

    public static void main(String[] args) throws Exception {
        String url = args.length > 0 ? start(Paths.get(args[0])) : start();
        System.out.println("Backend server running at " + url + " (Ctrl+C stops it)");
        Thread.currentThread().join();
    }

    // ---- HTTP

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            String text = new String(body, StandardCharsets.UTF_8);
            if (type != null && type.contains("json") && !text.isBlank()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
                }
            } else {
                parseForm(text, params);
            }
            if (path.startsWith("/pages/") && "GET".equals(ex.getRequestMethod())) {
                page(ex, path.substring("/pages/".length()));
                return;
            }
            Handler lib = library.get(path);
            if (lib != null && "POST".equals(ex.getRequestMethod())) {
                LibraryLayer.serve(ex, params, lib, backend.appKey());
                return;
            }
            Handler old = path.startsWith("/api/") ? older.get(path.substring(4)) : null;
            if (old == null) {
                send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String token = ex.getRequestHeaders().getFirst("token");
            send(ex, 200, "application/json;charset=utf-8", json(envelope(new Call(ex, params, null, token), old)));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Runs a handler and wraps its result (or its business failure) in the envelope. */
    static JsonObject envelope(Call c, Handler h) {
        try {
            Object data = h.handle(c);
            JsonElement d = data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data);
            return Backend.obj("code", 200, "msg", "成功", "data", d);
        } catch (Backend.Fail f) {
            return Backend.obj("code", f.code, "msg", f.getMessage(), "data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** JSON text without null members, so the client's defaults stay where a value is absent. */
    static byte[] json(JsonElement e) {
        return new Gson().toJson(e).getBytes(StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void page(HttpExchange ex, String name) throws IOException {
        JsonObject p = backend.page(name);
        if (p == null) {
            send(ex, 404, "text/plain;charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(p.get("title").getAsString())
                + "</title></head><body><h3>" + escape(p.get("title").getAsString()) + "</h3><p>"
                + escape(p.get("content").getAsString()) + "</p></body></html>";
        send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String channel(Call c) {
        String ch = c.ex.getRequestHeaders().getFirst("SSpl-Channel");
        return ch != null ? ch : c.params.get("channel");
    }

    private static int version(Call c) {
        String v = c.ex.getRequestHeaders().getFirst("SSpl-Version");
        try {
            return Integer.parseInt(v != null ? v : c.params.get("version"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.isJsonNull() ? null : x.getAsString());
        return l;
    }

    private static Double dbl(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsDouble();
    }

    static {
        // Older layer (ApiUtil / HttpUtil): root + "/api" + path.
        older.put("/register/app", c -> {
            backend.register(c.params.get("username"), c.params.get("password"), c.params.get("appId"));
            return null;
        });
        older.put("/login/app", c -> backend.loginByPassword(c.params.get("username"), c.params.get("password")));
        older.put("/user/exists", c -> {
            if (!backend.userExists(c.params.get("username"))) throw new Backend.Fail(307, "该账号未注册");
            return null;
        });
        older.put("/user/chgpwd/phone", c -> {
            backend.resetPassword(c.params.get("username"), c.params.get("code"), c.params.get("password"));
            return null;
        });
        older.put("/article/category/list", c -> backend.articleCategories());
        older.put("/article/list", c -> backend.articles(c.params.get("categoryId")));

        // Library layer (MKMP api()): root + "/api/...".
        library.put("/api/app/info", c -> {
            JsonObject o = c.data != null && c.data.isJsonObject() ? c.data.getAsJsonObject() : new JsonObject();
            return backend.appInfo(root, c.ex.getRemoteAddress().getAddress().getHostAddress(), version(c), channel(c),
                    strings(o.get("filtering")).contains("ipGeoInfo"));
        });
        library.put("/api/app/config", c -> backend.appConfig(c.ex.getRequestHeaders().getFirst("SSpl-AppId")));
        library.put("/api/currency/rates", c -> backend.currencyRates());
        library.put("/api/map/tencent/webapi/secretkey", c -> backend.tencentMapSecretKey(c.field("mapKey")));
        library.put("/api/user/login/password", c -> backend.loginByPassword(c.field("username"), c.field("password")));
        library.put("/api/user/login/token", c -> backend.loginByToken(c.token));
        library.put("/api/user/login/weixin", c -> backend.loginByOpenPlatform("WeiXin", c.field("openId"), c.field("nickname"), c.field("figureUrl")));
        library.put("/api/user/login/qq", c -> backend.loginByOpenPlatform("QQ", c.field("openId"), c.field("nickname"), c.field("figureUrl")));
        library.put("/api/user/login/douyin", c -> backend.loginByOpenPlatform("DouYin", c.field("authCode"), c.field("nickname"), c.field("figureUrl")));
        library.put("/api/user/prelogin/check", c -> backend.preLoginCheck(c.optionalUser(), c.dataString()));
        library.put("/api/user/phone/bind", c -> backend.bindPhone(c.user(), c.field("phone")));
        library.put("/api/user/info", c -> backend.userInfo(c.user()));
        library.put("/api/user/token/check", c -> {
            c.user();
            return null;
        });
        library.put("/api/user/logout", c -> {
            backend.logout(c.token);
            return null;
        });
        library.put("/api/user/delete", c -> {
            backend.deleteAccount(c.user());
            return null;
        });
        library.put("/api/feedback/submit", c -> {
            backend.submitFeedback(c.user(), c.field("content"), c.field("contact"));
            return null;
        });
        library.put("/api/friend/share/add", c -> {
            backend.requestLocate(c.user(), c.dataString());
            return null;
        });
        library.put("/api/friend/share/locreqcallback", c -> {
            backend.replyLocate(c.user(), c.field("observerId"), c.require("agree").getAsBoolean());
            return null;
        });
        library.put("/api/friend/share/list", c -> backend.friendList(c.user()));
        library.put("/api/friend/share/authorized/list", c -> backend.authorizedList(c.user()));
        library.put("/api/friend/share/delete", c -> {
            backend.deleteRelation(c.user(), c.dataInt());
            return null;
        });
        library.put("/api/friend/help", c -> {
            JsonObject o = c.obj();
            backend.seekHelp(c.user(), strings(o.get("observerIds")), c.field("addr"), dbl(o, "lat"), dbl(o, "lng"));
            return null;
        });
        library.put("/api/msg/unread/page", c -> backend.unreadMessages(c.user(), c.require("page").getAsInt(), c.require("size").getAsInt()));
        library.put("/api/msg/mark/read", c -> {
            List<Integer> ids = new ArrayList<>();
            if (c.data == null || !c.data.isJsonArray()) throw new Backend.Fail(400, "请求参数错误");
            for (JsonElement e : c.data.getAsJsonArray()) ids.add(e.getAsInt());
            backend.markRead(c.user(), ids);
            return null;
        });
        library.put("/api/location/upload/batch", c -> {
            JsonElement list = c.obj().get("list");
            backend.uploadPoints(c.user(), list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray());
            return null;
        });
        library.put("/api/location/2/notify/current", c -> {
            backend.notifyCurrent(c.user(), c.obj());
            return null;
        });
        library.put("/api/location/latest", c -> backend.latestLocation(c.user(), c.field("observedId")));
        library.put("/api/location/record/list", c -> {
            return backend.pathPoints(c.user(), c.field("targetUserId"), c.require("startTime").getAsLong(), c.require("endTime").getAsLong(),
                    c.require("page").getAsInt(), c.require("size").getAsInt());
        });
        library.put("/api/goods/app/list", c -> backend.goods());
        library.put("/api/order/place", c -> backend.placeOrder(c.user(), c.require("goodsId").getAsInt(), c.field("payMethod")));
        library.put("/api/order/status", c -> backend.orderStatus(c.user(), c.dataString()));
        library.put("/api/refund/config", c -> backend.refundConfig());
        library.put("/api/refund/request", c -> backend.requestRefund(c.user(), c.field("orderId"), c.field("reason")));
        library.put("/api/refund/list", c -> backend.refundRequests(c.user()));
    }
}
