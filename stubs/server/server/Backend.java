/*
 * Stands in for the app's backend server (its data and business logic); BackendServer carries the
 * HTTP side. App info, app config, goods, article categories, their articles and the served texts come from the data
 * file; users, tokens, third-party logins, share requests and relations, locations, messages,
 * feedback, orders and refunds are kept here in memory.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class Backend {
    static final long DAY = 24L * 60 * 60 * 1000;
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    /** A business failure: answered as the envelope with this code and message (HTTP 200). */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        String id, username, phone, nickname, figureUrl, password;
        long createTime, loginTime;
        Long vipExpires;
    }

    static final class Token {
        String token, userId;
        long expiration;
        boolean revoked;
    }

    static final class ShareRequest {
        int id, msgId;
        String observerId, observedId, state;
        long time;
    }

    static final class Relation {
        int id;
        String observerId, observedId;
        long createTime;
    }

    static final class Point {
        long id, time;
        String userId;
        double lat, lng;
        Float accuracy, speed;
    }

    static final class Latest {
        double lat, lng;
        String address;
        Float accuracy, speed;
        long time;
    }

    static final class Msg {
        int id, type, handled;
        String targetId, title, content, extras;
        long time;
        boolean hasRead;
    }

    static final class Order {
        String orderId, userId, payMethod, amount, status;
        int goodsId;
        long createTime, payTime;
    }

    static final class Refund {
        int id;
        String orderId, userId, reason, status;
        long createTime;
    }

    private final JsonObject data;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> tokens = new LinkedHashMap<>();
    /** "WeiXin:openId" / "QQ:openId" / "DouYin:id" -> user id. */
    private final Map<String, String> openIds = new LinkedHashMap<>();
    private final List<ShareRequest> requests = new ArrayList<>();
    private final List<Relation> relations = new ArrayList<>();
    private final List<Point> points = new ArrayList<>();
    private final Map<String, Latest> latest = new LinkedHashMap<>();
    private final List<Msg> messages = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<Refund> refunds = new ArrayList<>();
    private int nextUserId = 10001, nextId = 1, nextOrder = 1;
    private long nextPointId = 1;

    Backend(JsonObject data) {
        this.data = data;
    }

    // ---- helpers

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private JsonObject config() {
        return data.getAsJsonObject("appConfig");
    }

    private boolean configFlag(String key) {
        JsonElement e = config().get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private User userByName(String username) {
        for (User u : users.values()) {
            if (username.equals(u.username) || username.equals(u.phone)) return u;
        }
        return null;
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) throw new Fail(304, "账号不存在，请重新登录");
        return u;
    }

    private String display(User u) {
        return u.nickname == null ? "" : u.nickname;
    }

    boolean isVip(User u) {
        return u.vipExpires != null && u.vipExpires > System.currentTimeMillis();
    }

    // ---- tokens

    /** The user id behind a token; 302 when it expired, 304 when it is missing, unknown or revoked. */
    synchronized String auth(String token) {
        if (blank(token)) throw new Fail(304, "请先登录");
        Token t = tokens.get(token);
        if (t == null || t.revoked || !users.containsKey(t.userId)) throw new Fail(304, "登录信息无效，请重新登录");
        if (t.expiration <= System.currentTimeMillis()) throw new Fail(302, "登录已过期，请重新登录");
        return t.userId;
    }

    private Token issue(User u) {
        Token t = new Token();
        t.token = newToken();
        t.userId = u.id;
        t.expiration = System.currentTimeMillis() + data.get("tokenValidDays").getAsLong() * DAY;
        tokens.put(t.token, t);
        u.loginTime = System.currentTimeMillis();
        return t;
    }

    synchronized int expireTokens(String username) {
        return markTokens(username, false);
    }

    synchronized int revokeTokens(String username) {
        return markTokens(username, true);
    }

    private int markTokens(String username, boolean revoke) {
        User u = userByName(username);
        if (u == null) return 0;
        int n = 0;
        for (Token t : tokens.values()) {
            if (!t.userId.equals(u.id)) continue;
            if (revoke) t.revoked = true;
            else t.expiration = System.currentTimeMillis() - 1;
            n++;
        }
        return n;
    }

    // ---- user and login data

    JsonObject userInfo(User u) {
        return obj("id", u.id, "appId", data.get("appId").getAsString(), "username", u.username,
                "nickname", u.nickname, "figureUrl", u.figureUrl, "phone", u.phone,
                "hasPassword", u.password != null, "createTime", u.createTime, "loginTime", u.loginTime,
                "status", 0, "vipExpires", u.vipExpires);
    }

    private JsonObject loginData(User u, Token t) {
        return obj("userInfo", userInfo(u), "tokenInfo", obj("token", t.token, "expiration", t.expiration),
                "isFreeUser", false);
    }

    private User newUser(String username, String phone, String nickname, String figureUrl, String password) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.username = username;
        u.phone = phone;
        u.nickname = nickname;
        u.figureUrl = figureUrl;
        u.password = password;
        u.createTime = System.currentTimeMillis();
        users.put(u.id, u);
        return u;
    }

    synchronized void register(String username, String password, String appId) {
        if (appId != null && !appId.equals(data.get("appId").getAsString())) throw new Fail(403, "应用不存在");
        if (blank(username) || !PHONE.matcher(username).matches()) throw new Fail(400, "手机号格式错误");
        if (blank(password)) throw new Fail(400, "请输入密码");
        if (userByName(username) != null) throw new Fail(305, "该手机号已注册");
        newUser(username, username, null, null, password);
    }

    synchronized JsonObject loginByPassword(String username, String password) {
        if (blank(username) || blank(password)) throw new Fail(400, "请输入账号和密码");
        User u = userByName(username);
        if (u == null) throw new Fail(307, "该账号未注册");
        if (u.password == null || !u.password.equals(password)) throw new Fail(401, "账号或密码错误");
        return loginData(u, issue(u));
    }

    synchronized JsonObject loginByToken(String token) {
        User u = user(auth(token));
        u.loginTime = System.currentTimeMillis();
        return loginData(u, tokens.get(token));
    }

    /** A WeChat / QQ / DouYin login: the platform's account id names the user, created on first login. */
    synchronized JsonObject loginByOpenPlatform(String platform, String openId, String nickname, String figureUrl) {
        if (blank(openId)) throw new Fail(400, "第三方授权信息缺失");
        String key = platform + ":" + openId;
        User u = openIds.containsKey(key) ? users.get(openIds.get(key)) : null;
        if (u == null) {
            u = newUser(platform.toLowerCase() + "_" + openId, null, nickname, figureUrl, null);
            openIds.put(key, u.id);
        } else {
            if (blank(u.nickname) && !blank(nickname)) u.nickname = nickname;
            if (!blank(figureUrl)) u.figureUrl = figureUrl;
        }
        return loginData(u, issue(u));
    }

    synchronized boolean userExists(String username) {
        return !blank(username) && userByName(username) != null;
    }

    /**
     * Asks the SMS provider which code it last sent to the phone (here its stand-in, cn.smssdk.SMSSDK in
     * stubs/main, looked up at run time); null when none was sent.
     */
    private static String smsCodeSent(String phone) {
        try {
            return (String) Class.forName("cn.smssdk.SMSSDK", true, Backend.class.getClassLoader())
                    .getMethod("inbox", String.class, String.class).invoke(null, "86", phone);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    synchronized void resetPassword(String username, String code, String password) {
        User u = blank(username) ? null : userByName(username);
        if (u == null) throw new Fail(307, "该账号未注册");
        String sent = smsCodeSent(username);
        if (blank(code) || sent == null || !sent.equals(code)) throw new Fail(406, "验证码错误");
        if (blank(password)) throw new Fail(400, "请输入新密码");
        u.password = password;
    }

    synchronized JsonObject preLoginCheck(String userId, String phone) {
        if (blank(phone) || !PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式错误");
        User owner = userByName(phone);
        boolean required = configFlag("useVerifyCode") || (owner != null && !owner.id.equals(userId));
        return obj("verifyCodeRequired", required);
    }

    synchronized JsonObject bindPhone(String userId, String phone) {
        User u = user(userId);
        if (blank(phone) || !PHONE.matcher(phone).matches()) throw new Fail(400, "手机号格式错误");
        User owner = userByName(phone);
        if (owner != null && owner != u) throw new Fail(316, "该手机号已绑定其他账号");
        u.phone = phone;
        u.username = phone;
        return userInfo(u);
    }

    synchronized JsonObject userInfo(String userId) {
        return userInfo(user(userId));
    }

    /** Revokes the token; one that merely ran out may still log out, and a session already gone has nothing to end. */
    synchronized void logout(String token) {
        Token t = token == null ? null : tokens.get(token);
        if (t != null) t.revoked = true;
    }

    synchronized void deleteAccount(String userId) {
        User u = user(userId);
        users.remove(u.id);
        tokens.values().removeIf(t -> t.userId.equals(u.id));
        openIds.values().removeIf(id -> id.equals(u.id));
        requests.removeIf(r -> r.observerId.equals(u.id) || r.observedId.equals(u.id));
        for (Iterator<Relation> it = relations.iterator(); it.hasNext(); ) {
            Relation r = it.next();
            if (!r.observerId.equals(u.id) && !r.observedId.equals(u.id)) continue;
            it.remove();
            String other = r.observerId.equals(u.id) ? r.observedId : r.observerId;
            message(other, 8, obj("nickname", display(u), "username", u.username));
        }
        points.removeIf(p -> p.userId.equals(u.id));
        latest.remove(u.id);
        messages.removeIf(m -> m.targetId.equals(u.id));
    }

    // ---- app data

    /** The key the app hands to the library at start, from which each request's key is made. */
    synchronized String appKey() {
        return data.get("appKey").getAsString();
    }

    synchronized JsonObject appInfo(String root, String remoteIp, int clientVersion, String channel, boolean withIpGeo) {
        JsonObject info = withRoot(data.getAsJsonObject("appInfo"), root).getAsJsonObject();
        if (withIpGeo) {
            JsonObject geo = data.getAsJsonObject("ipGeo");
            if (geo.has(remoteIp)) {
                JsonObject g = geo.getAsJsonObject(remoteIp).deepCopy();
                g.addProperty("ip", remoteIp);
                info.add("ipGeoInfo", g);
            }
        }
        JsonObject newest = null;
        for (JsonElement e : data.getAsJsonArray("releases")) {
            JsonObject r = e.getAsJsonObject();
            String ch = str(r, "channel");
            if (ch != null && channel != null && !ch.equals(channel)) continue;
            if (clientVersion <= 0 || r.get("versionCode").getAsInt() <= clientVersion) continue;
            if (newest == null || r.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) newest = r;
        }
        if (newest != null) info.add("latestVerInfo", withRoot(newest, root));
        JsonElement market = data.get("verOnMarket");
        if (market != null && !market.isJsonNull()) info.add("verOnMarket", market.deepCopy());
        return info;
    }

    private static JsonElement withRoot(JsonElement e, String root) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), withRoot(en.getValue(), root));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(withRoot(x, root));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) return new JsonPrimitive(e.getAsString().replace("{root}", root));
        return e;
    }

    synchronized JsonObject appConfig(String appId) {
        if (appId != null && !appId.equals(data.get("appId").getAsString())) throw new Fail(403, "应用不存在");
        JsonObject c = config().deepCopy();
        c.add("refundConfig", data.get("refundConfig").deepCopy());
        return c;
    }

    synchronized JsonObject currencyRates() {
        return obj("conversionRates", data.get("currencyRates").deepCopy());
    }

    synchronized String tencentMapSecretKey(String mapKey) {
        JsonObject keys = data.getAsJsonObject("tencentMapSecretKeys");
        if (blank(mapKey) || !keys.has(mapKey)) throw new Fail(404, "未配置该地图key");
        return keys.get(mapKey).getAsString();
    }

    synchronized JsonArray articleCategories() {
        return data.getAsJsonArray("articleCategories").deepCopy();
    }

    /** The articles of a category (by its id), empty for an unknown one. */
    synchronized JsonArray articles(String categoryId) {
        JsonObject articles = data.getAsJsonObject("articles");
        return categoryId != null && articles.has(categoryId) ? articles.getAsJsonArray(categoryId).deepCopy() : new JsonArray();
    }

    /** A served text page (agreement, policy, SDK list, personal-info list, online service), or null. */
    synchronized JsonObject page(String name) {
        JsonObject pages = data.getAsJsonObject("pages");
        return pages.has(name) ? pages.getAsJsonObject(name) : null;
    }

    // ---- feedback

    synchronized void submitFeedback(String userId, String content, String contact) {
        user(userId);
        if (blank(content)) throw new Fail(400, "反馈内容不能为空");
        feedback.add(obj("id", nextId++, "userId", userId, "content", content, "contact", contact,
                "time", System.currentTimeMillis()));
    }

    synchronized JsonArray feedbackOf(String userId) {
        JsonArray a = new JsonArray();
        for (JsonObject f : feedback) if (f.get("userId").getAsString().equals(userId)) a.add(f.deepCopy());
        return a;
    }

    // ---- messages

    private void message(String targetId, int type, JsonObject extras) {
        Msg m = new Msg();
        m.id = nextId++;
        m.targetId = targetId;
        m.type = type;
        m.time = System.currentTimeMillis();
        m.extras = new Gson().toJson(extras);
        String who = extras.has("username") ? name(extras, "nickname", "username") : type == 1
                ? name(extras, "observerNickname", "observerUsername") : name(extras, "observedNickname", "observedUsername");
        m.title = type == 1 ? "好友请求" : type == 3 ? "好友请求被拒绝" : type == 4 ? "好友求助" : "好友删除";
        m.content = type == 1 ? who + "向你发来好友请求" : type == 3 ? who + "拒绝了你的好友请求" : type == 4
                ? "你的好友【" + who + "】向你发来求助信号，请立即联系TA" : who + "已将你从好友列表删除，终止了定位授权";
        messages.add(m);
    }

    private static String name(JsonObject extras, String nicknameKey, String usernameKey) {
        String nickname = str(extras, nicknameKey), username = str(extras, usernameKey);
        return blank(nickname) ? username : nickname + "(" + username + ")";
    }

    private JsonObject msgJson(Msg m) {
        return obj("id", m.id, "targetId", m.targetId, "type", m.type, "time", m.time, "title", m.title,
                "content", m.content, "extras", m.extras, "handled", m.handled, "hasRead", m.hasRead);
    }

    synchronized JsonObject unreadMessages(String userId, int page, int size) {
        user(userId);
        List<Msg> mine = new ArrayList<>();
        for (Msg m : messages) if (m.targetId.equals(userId) && !m.hasRead) mine.add(m);
        mine.sort((a, b) -> Long.compare(b.time, a.time) != 0 ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
        return page(mine, page, size, this::msgJson);
    }

    synchronized void markRead(String userId, List<Integer> ids) {
        user(userId);
        for (Msg m : messages) if (m.targetId.equals(userId) && ids.contains(m.id)) m.hasRead = true;
    }

    private static <T> JsonObject page(List<T> all, int page, int size, java.util.function.Function<T, JsonObject> f) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(f.apply(all.get(i)));
        return obj("records", records, "total", all.size(), "size", size, "current", page,
                "pages", (all.size() + size - 1) / size);
    }

    // ---- share requests and relations

    private Relation relation(String observerId, String observedId) {
        for (Relation r : relations) if (r.observerId.equals(observerId) && r.observedId.equals(observedId)) return r;
        return null;
    }

    /** I (observer) ask the user with this phone/username to let me locate them. */
    synchronized void requestLocate(String userId, String username) {
        User me = user(userId);
        if (blank(username)) throw new Fail(400, "请输入手机号");
        User target = userByName(username.trim());
        if (target == null) throw new Fail(307, "该用户未注册");
        if (target == me) throw new Fail(400, "不能添加自己");
        if (relation(me.id, target.id) != null) throw new Fail(315, "对方已在你的好友列表中");
        for (ShareRequest r : requests) {
            if (r.observerId.equals(me.id) && r.observedId.equals(target.id) && "pending".equals(r.state)) {
                throw new Fail(315, "已向对方发送过请求，请等待对方同意");
            }
        }
        ShareRequest r = new ShareRequest();
        r.id = nextId++;
        r.observerId = me.id;
        r.observedId = target.id;
        r.state = "pending";
        r.time = System.currentTimeMillis();
        message(target.id, 1, obj("observerId", me.id, "observerNickname", display(me), "observerUsername", me.username));
        r.msgId = messages.get(messages.size() - 1).id;
        requests.add(r);
    }

    /** I (observed) answer the pending request of observerId. */
    synchronized void replyLocate(String userId, String observerId, boolean agree) {
        User me = user(userId);
        ShareRequest req = null;
        for (ShareRequest r : requests) {
            if (r.observedId.equals(me.id) && r.observerId.equals(observerId) && "pending".equals(r.state)) req = r;
        }
        if (req == null) throw new Fail(404, "该请求不存在或已处理");
        req.state = agree ? "agreed" : "refused";
        for (Msg m : messages) if (m.id == req.msgId) m.handled = 1;
        if (agree) {
            if (relation(observerId, me.id) == null) {
                Relation rel = new Relation();
                rel.id = nextId++;
                rel.observerId = observerId;
                rel.observedId = me.id;
                rel.createTime = System.currentTimeMillis();
                relations.add(rel);
            }
        } else if (users.containsKey(observerId)) {
            message(observerId, 3, obj("observedNickname", display(me), "observedUsername", me.username));
        }
    }

    private JsonObject latestJson(String userId) {
        Latest l = latest.get(userId);
        if (l == null) return null;
        return obj("lat", l.lat, "lng", l.lng, "address", l.address, "accuracy", l.accuracy, "speed", l.speed, "time", l.time);
    }

    /** The users I may locate, each with their latest location. */
    synchronized JsonArray friendList(String userId) {
        user(userId);
        JsonArray a = new JsonArray();
        for (Relation r : relations) {
            if (!r.observerId.equals(userId)) continue;
            User o = users.get(r.observedId);
            a.add(obj("id", r.id, "userId", o.id, "username", o.username, "nickname", o.nickname, "location", latestJson(o.id)));
        }
        return a;
    }

    /** The users who may locate me. */
    synchronized JsonArray authorizedList(String userId) {
        user(userId);
        JsonArray a = new JsonArray();
        for (Relation r : relations) {
            if (!r.observedId.equals(userId)) continue;
            User o = users.get(r.observerId);
            a.add(obj("id", r.id, "userId", o.id, "username", o.username, "nickname", o.nickname, "time", r.createTime,
                    "vipExpires", o.vipExpires));
        }
        return a;
    }

    /** Either side removes a relation; the other side gets a type-8 message. */
    synchronized void deleteRelation(String userId, int relationId) {
        User me = user(userId);
        Relation rel = null;
        for (Relation r : relations) if (r.id == relationId) rel = r;
        if (rel == null || (!rel.observerId.equals(userId) && !rel.observedId.equals(userId))) throw new Fail(404, "好友关系不存在");
        relations.remove(rel);
        message(rel.observerId.equals(userId) ? rel.observedId : rel.observerId, 8, obj("nickname", display(me), "username", me.username));
    }

    /** SOS: a type-4 message to each of the given users who may locate me. */
    synchronized int seekHelp(String userId, List<String> observerIds, String addr, Double lat, Double lng) {
        User me = user(userId);
        int sent = 0;
        for (String id : observerIds) {
            if (id == null || relation(id, userId) == null) continue;
            message(id, 4, obj("nickname", display(me), "username", me.username, "addr", addr == null ? "" : addr, "lat", lat, "lng", lng));
            sent++;
        }
        if (sent == 0) throw new Fail(404, "没有任何好友");
        return sent;
    }

    // ---- locations

    synchronized void uploadPoints(String userId, JsonArray list) {
        user(userId);
        for (JsonElement e : list) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("lat") == null || p.get("lng") == null || p.get("time") == null) continue;
            Point pt = new Point();
            pt.id = nextPointId++;
            pt.userId = userId;
            pt.lat = p.get("lat").getAsDouble();
            pt.lng = p.get("lng").getAsDouble();
            pt.time = p.get("time").getAsLong();
            pt.accuracy = p.has("accuracy") && !p.get("accuracy").isJsonNull() ? p.get("accuracy").getAsFloat() : null;
            pt.speed = p.has("speed") && !p.get("speed").isJsonNull() ? p.get("speed").getAsFloat() : null;
            boolean dup = false;
            for (Point q : points) if (q.userId.equals(userId) && q.time == pt.time) dup = true;
            if (dup) continue;
            points.add(pt);
            Latest l = latest.get(userId);
            if (l == null || l.time <= pt.time) {
                Latest n = new Latest();
                n.lat = pt.lat;
                n.lng = pt.lng;
                n.accuracy = pt.accuracy;
                n.speed = pt.speed;
                n.time = pt.time;
                latest.put(userId, n);
            }
        }
    }

    synchronized void notifyCurrent(String userId, JsonObject loc) {
        user(userId);
        if (loc.get("lat") == null || loc.get("lng") == null) throw new Fail(400, "位置信息不完整");
        Latest n = new Latest();
        n.lat = loc.get("lat").getAsDouble();
        n.lng = loc.get("lng").getAsDouble();
        n.address = str(loc, "address");
        n.accuracy = loc.has("accuracy") && !loc.get("accuracy").isJsonNull() ? loc.get("accuracy").getAsFloat() : null;
        n.speed = loc.has("speed") && !loc.get("speed").isJsonNull() ? loc.get("speed").getAsFloat() : null;
        n.time = loc.has("time") && !loc.get("time").isJsonNull() ? loc.get("time").getAsLong() : System.currentTimeMillis();
        latest.put(userId, n);
    }

    private void mayLocate(String userId, String targetId) {
        if (!userId.equals(targetId) && relation(userId, targetId) == null) throw new Fail(403, "无权查看该用户的位置");
    }

    synchronized JsonObject latestLocation(String userId, String targetId) {
        user(userId);
        mayLocate(userId, targetId);
        return latestJson(targetId);
    }

    synchronized JsonObject pathPoints(String userId, String targetId, long start, long end, int page, int size) {
        user(userId);
        mayLocate(userId, targetId);
        List<Point> sel = new ArrayList<>();
        for (Point p : points) if (p.userId.equals(targetId) && p.time >= start && p.time <= end) sel.add(p);
        sel.sort((a, b) -> Long.compare(a.time, b.time));
        return page(sel, page, size, p -> obj("id", p.id, "userId", p.userId, "lat", p.lat, "lng", p.lng,
                "time", p.time, "accuracy", p.accuracy, "speed", p.speed));
    }

    // ---- goods, orders, refunds

    synchronized JsonArray goods() {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            a.add(obj("id", g.get("id"), "name", g.get("name"), "nowPrice", g.get("nowPrice"), "originPrice", g.get("originPrice")));
        }
        return a;
    }

    private JsonObject goodsById(int id) {
        for (JsonElement e : data.getAsJsonArray("goods")) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private boolean payMethodEnabled(String payMethod) {
        if ("wxpay".equalsIgnoreCase(payMethod)) return configFlag("supportWechatPay");
        if ("alipay".equalsIgnoreCase(payMethod)) return configFlag("supportAlipay");
        return false;
    }

    /** A new unpaid order; paid only by the pay provider's notification (markPaid). */
    synchronized JsonObject placeOrder(String userId, int goodsId, String payMethod) {
        User u = user(userId);
        JsonObject g = goodsById(goodsId);
        if (g == null) throw new Fail(404, "商品不存在");
        if (!payMethodEnabled(payMethod)) throw new Fail(400, "不支持该支付方式");
        Order o = new Order();
        o.orderId = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", nextOrder++);
        o.userId = u.id;
        o.goodsId = goodsId;
        o.payMethod = payMethod;
        o.amount = g.get("nowPrice").getAsString();
        o.status = "unpaid";
        o.createTime = System.currentTimeMillis();
        orders.put(o.orderId, o);
        JsonObject body = obj("orderId", o.orderId, "amount", o.amount, "subject", g.get("name").getAsString(),
                "payMethod", payMethod, "appId", config().get("wxAppId").getAsString());
        return obj("orderId", o.orderId, "payMethod", payMethod, "paymentBody", body.toString());
    }

    private Order myOrder(String userId, String orderId) {
        user(userId);
        Order o = orderId == null ? null : orders.get(orderId);
        if (o == null || !o.userId.equals(userId)) throw new Fail(404, "订单不存在");
        return o;
    }

    synchronized String orderStatus(String userId, String orderId) {
        return myOrder(userId, orderId).status;
    }

    /** The pay provider's notification: the order is paid; VIP is extended by the goods' duration. */
    synchronized boolean markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !"unpaid".equals(o.status)) return false;
        User u = users.get(o.userId);
        if (u == null) return false;
        o.status = "paid";
        o.payTime = System.currentTimeMillis();
        long base = isVip(u) ? u.vipExpires : o.payTime;
        u.vipExpires = base + goodsById(o.goodsId).get("days").getAsLong() * DAY;
        return true;
    }

    synchronized JsonObject refundConfig() {
        return data.getAsJsonObject("refundConfig").deepCopy();
    }

    synchronized JsonObject requestRefund(String userId, String orderId, String reason) {
        Order o = myOrder(userId, orderId);
        JsonObject rc = data.getAsJsonObject("refundConfig");
        if (!rc.get("enabled").getAsBoolean()) throw new Fail(403, "暂不支持退款");
        if (!"paid".equals(o.status)) throw new Fail(400, "该订单未支付，无法退款");
        if (System.currentTimeMillis() - o.payTime > rc.get("maxDays").getAsLong() * DAY) {
            throw new Fail(400, "已超过可退款期限");
        }
        for (Refund r : refunds) {
            if (r.orderId.equals(orderId) && !"rejected".equals(r.status)) throw new Fail(409, "该订单已申请退款");
        }
        if (blank(reason)) throw new Fail(400, "请填写退款原因");
        Refund r = new Refund();
        r.id = nextId++;
        r.orderId = orderId;
        r.userId = userId;
        r.reason = reason;
        r.status = "pending";
        r.createTime = System.currentTimeMillis();
        refunds.add(r);
        return obj("id", r.id, "status", r.status);
    }

    synchronized JsonArray refundRequests(String userId) {
        user(userId);
        JsonArray a = new JsonArray();
        for (Refund r : refunds) {
            if (r.userId.equals(userId)) {
                a.add(obj("id", r.id, "orderId", r.orderId, "reason", r.reason, "status", r.status, "createTime", r.createTime));
            }
        }
        return a;
    }
}
