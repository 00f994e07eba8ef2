package gamesdk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the game's sign-in and billing server (http://api.gamesdk.example/Api/...), which
 * can't be had here. It listens on 127.0.0.1 and the SDK reaches it through the JVM's proxy
 * settings (http.proxyHost, http.proxyPort), keeping its own URLs. Each endpoint answers, in the
 * JSON shape the SDK parses, from what it was sent and what it stored: the games registered with
 * addGame (app key, newest version, customer service, pay modes), accounts, verify codes, sessions,
 * orders and roles. Requests must carry the sign made with the game's app key. Orders stay unpaid.
 */
public class GameServer {

    public static final String HOST = "api.gamesdk.example";

    /** A game as the server knows it. Its settings may be changed between requests. */
    public static class Game {
        public final String appKey;
        public String servicePhone = "";
        public String serviceQq = "";
        public String gameUrl = "";
        /** Newest version of the game's app; an app reporting another version is offered it. */
        public String newestVersion;
        /** "2" offers the update, anything else forces it. */
        public String updateType = "2";
        public String updateContent = "";
        /** While true the update service is down: SdkUpdate gets no reply. */
        public boolean updateDown;
        /** SdkUpdate requests answered so far. */
        public final AtomicInteger updateChecks = new AtomicInteger();
        /** FusionPay answers this as payself: "1" the SDK pays itself, "0" the channel pays. */
        public String paySelf = "0";
        /** Pay modes of GetPay: code to name, in order. */
        public final Map<String, String> payModes = new LinkedHashMap<>();
        /** The float menu settings SdkInit sends, by key: each entry and each "new" mark, "1" on. */
        public final Map<String, String> floats = new LinkedHashMap<>();

        Game(String appKey) {
            this.appKey = appKey;
            for (String entry : new String[]{"userfloat", "servicefloat", "libaofloat", "tuijianfloat", "gonggaofloat",
                    "servicenew", "libaonew", "announcement_new"}) {
                floats.put(entry, "1");
            }
        }
    }

    /** An order placed through CenterToPay or FusionPay. */
    public static class Order {
        public final String orderId;
        public final String uid;
        public final String amount;
        public final String billNo;
        public final String payChar;
        public final String payTarget;

        Order(String orderId, String uid, String amount, String billNo, String payChar, String payTarget) {
            this.orderId = orderId;
            this.uid = uid;
            this.amount = amount;
            this.billNo = billNo;
            this.payChar = payChar;
            this.payTarget = payTarget;
        }
    }

    private static class Account {
        final String userName;
        final String password;
        final String uid;

        Account(String userName, String password, String uid) {
            this.userName = userName;
            this.password = password;
            this.uid = uid;
        }
    }

    private final SecureRandom mRandom = new SecureRandom();
    private final AtomicInteger mNextUid = new AtomicInteger(10001);
    private final Map<String, Game> mGames = new ConcurrentHashMap<>();
    private final Map<String, Account> mAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> mCodes = new ConcurrentHashMap<>();
    /** Session id from init to the uid logged in on it ("" before a login). */
    private final Map<String, String> mSessions = new ConcurrentHashMap<>();
    private final Map<String, Order> mOrders = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> mRoles = new ConcurrentHashMap<>();
    private final HttpServer mServer;

    private GameServer(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.setExecutor(Executors.newCachedThreadPool());
        mServer.createContext("/", this::handle);
    }

    /**
     * Starts on a free port and points the JVM's HTTP proxy at it.
     */
    public static GameServer start() throws IOException {
        GameServer server = new GameServer(0);
        server.mServer.start();
        // System properties are JVM-wide, so every HTTP connection made while the server runs goes
        // through it, and stop removes them whatever they held before start.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return server;
    }

    public void stop() {
        mServer.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public Game addGame(String appId, String appKey) {
        Game game = new Game(appKey);
        mGames.put(appId, game);
        return game;
    }

    /** The verify code last sent to a phone number, as its owner would read it from the SMS. */
    public String lastCode(String mobile) {
        return mCodes.get(mobile);
    }

    /** The order under the game's own order id (billno), or null. */
    public Order order(String billNo) {
        for (Order order : mOrders.values()) {
            if (order.billNo.equals(billNo)) {
                return order;
            }
        }
        return null;
    }

    /** The last role uploaded for a uid: serverid, servername, roleid, rolename, rolelevel. */
    public Map<String, String> role(String uid) {
        return mRoles.get(uid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        // Body fields are parsed after the query, so a key present in both takes the body's value.
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            parseForm(body.toString(StandardCharsets.UTF_8), params);
        }
        String path = exchange.getRequestURI().getPath();
        // Any path outside /Api/, and any endpoint for which answer returns null, gets a 404 with
        // no body; this is also how SdkUpdate looks while updateDown is true.
        JsonObject reply = path.startsWith("/Api/") ? answer(path.substring("/Api/".length()), params) : null;
        byte[] bytes = reply == null ? new byte[0] : reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, Map<String, String> params) {
        String flag = endpoint.equals("Member/Loginout") || endpoint.equals("Rolemember/Roleinfo")
                ? "responseResult" : "result";
        Game game = mGames.get(params.getOrDefault("appid", ""));
        if (game == null) {
            return fail(flag, "游戏不存在");
        }
        if (!sign(params, game.appKey).equals(params.get("sign"))) {
            return fail(flag, "签名错误");
        }
        switch (endpoint) {
            case "Common/SdkInit":
            case "Common/FusionInit":
                return init(game);
            case "Common/SdkUpdate":
                return game.updateDown ? null : update(game, params);
            case "Common/RequestSMS":
                return requestSms(params);
            case "Common/Register":
                return register(game, params);
            case "Common/Login":
                return login(game, params);
            case "Common/FusionLogin":
                return fusionLogin(game, params);
            case "Member/GetPay":
                return payConfig(game, params);
            case "Member/CenterToPay":
                return centerToPay(game, params);
            case "Member/FusionPay":
                return fusionPay(game, params);
            case "Member/Loginout":
                return logout(params);
            case "Rolemember/Roleinfo":
                return roleInfo(params);
            default:
                return null;
        }
    }

    private JsonObject init(Game game) {
        String session = random(16);
        mSessions.put(session, "");
        JsonObject data = new JsonObject();
        data.addProperty("token", random(16));
        data.addProperty("sessid", session);
        data.addProperty("qq", game.serviceQq);
        data.addProperty("phone", game.servicePhone);
        data.addProperty("fpwd", "http://" + HOST + "/Page/ForgetPwd");
        game.floats.forEach(data::addProperty);
        return ok("result", "初始化成功", data);
    }

    private JsonObject update(Game game, Map<String, String> params) {
        game.updateChecks.incrementAndGet();
        boolean newVersion = game.newestVersion != null && !game.newestVersion.equals(params.get("pkversion"));
        JsonObject data = new JsonObject();
        data.addProperty("announcemenstatus", false);
        data.addProperty("announcementurl", "");
        data.addProperty("newversion", newVersion);
        data.addProperty("updatetype", newVersion ? game.updateType : "0");
        data.addProperty("updatecontent", newVersion ? game.updateContent : "");
        data.addProperty("versionurl", newVersion ? "http://" + HOST + "/Download/" + game.newestVersion : "");
        return ok("result", newVersion ? "发现新版本" + game.newestVersion : "已是最新版本", data);
    }

    private JsonObject requestSms(Map<String, String> params) {
        String mobile = params.getOrDefault("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return fail("result", "手机号格式不正确");
        }
        if (mAccounts.containsKey(mobile)) {
            JsonObject reply = fail("result", "该手机号已注册");
            JsonObject data = new JsonObject();
            data.addProperty("code", "1");
            reply.add("data", data);
            return reply;
        }
        // The six-digit code, from 100000 to 999999, is only stored; a test reads it through
        // lastCode as the SMS reader would.
        mCodes.put(mobile, String.valueOf(100000 + mRandom.nextInt(900000)));
        return ok("result", "验证码已发送", null);
    }

    private JsonObject register(Game game, Map<String, String> params) {
        String userName = params.getOrDefault("uname", "");
        String password = params.getOrDefault("password", "");
        String code = params.getOrDefault("verifycode", "");
        if ("1".equals(params.get("visitor"))) {
            // The visitor's name uses the next uid without taking it; the uid is taken when the
            // Account below is built, so the name matches that uid unless another registration
            // runs in between.
            userName = "guest" + mNextUid.get();
            password = random(4);
        } else if (!code.isEmpty()) {
            if (!code.equals(mCodes.get(userName))) {
                return fail("result", "验证码错误");
            }
            // A phone account starts with its verify code as the password.
            mCodes.remove(userName);
            password = code;
        } else if (userName.isEmpty()) {
            return fail("result", "账号不能为空");
        } else if (password.isEmpty()) {
            return fail("result", "密码不能为空");
        }
        Account account = new Account(userName, password, String.valueOf(mNextUid.getAndIncrement()));
        // putIfAbsent refuses a name already taken, but the uid was already drawn, so a failed
        // registration still uses up one uid.
        if (mAccounts.putIfAbsent(userName, account) != null) {
            return fail("result", "账号已存在");
        }
        return loggedIn(game, account, params, account.password);
    }

    private JsonObject login(Game game, Map<String, String> params) {
        Account account = mAccounts.get(params.getOrDefault("uname", ""));
        if (account == null) {
            return fail("result", "账号不存在");
        }
        if (!account.password.equals(params.get("password"))) {
            return fail("result", "账号或密码错误");
        }
        return loggedIn(game, account, params, account.password);
    }

    /**
     * verinfo is the channel's login data in a one-element array; its uid names the channel
     * account, which is made on its first login. The password goes out as Base64 of the password,
     * the user name and six more characters.
     */
    private JsonObject fusionLogin(Game game, Map<String, String> params) {
        Account account = channelAccount(params);
        if (account == null) {
            return fail("result", "渠道登录信息无效");
        }
        String pwd = Base64.getEncoder().encodeToString(
                (account.password + account.userName + random(3)).getBytes(StandardCharsets.UTF_8));
        return loggedIn(game, account, params, pwd);
    }

    private Account channelAccount(Map<String, String> params) {
        try {
            JsonArray verInfo = JsonParser.parseString(params.getOrDefault("verinfo", "")).getAsJsonArray();
            String channelUid = verInfo.get(0).getAsJsonObject().get("uid").getAsString();
            String userName = "channel_" + channelUid;
            return mAccounts.computeIfAbsent(userName,
                    name -> new Account(name, random(4), String.valueOf(mNextUid.getAndIncrement())));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject loggedIn(Game game, Account account, Map<String, String> params, String pwd) {
        // The login is bound to the request's sessid, and payConfig, centerToPay and roleInfo
        // later treat this uid as logged in.
        mSessions.put(params.getOrDefault("sessid", ""), account.uid);
        String page = "http://" + HOST + "/Page/";
        JsonObject data = new JsonObject();
        data.addProperty("gametoken", random(16));
        data.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
        data.addProperty("uid", account.uid);
        data.addProperty("uname", account.userName);
        data.addProperty("pwd", pwd);
        data.addProperty("userurl", page + "User?uid=" + account.uid);
        data.addProperty("orderurl", page + "Order?uid=" + account.uid);
        data.addProperty("libaourl", page + "GiftBag");
        data.addProperty("service", page + "Service");
        data.addProperty("tuijian", page + "Recommend");
        data.addProperty("gonggaourl", page + "Announcement");
        data.addProperty("valid", "0");
        data.addProperty("gameurl", game.gameUrl);
        data.addProperty("accountId", account.uid);
        return ok("result", "登录成功", data);
    }

    private JsonObject payConfig(Game game, Map<String, String> params) {
        String uid = mSessions.get(params.getOrDefault("sessid", ""));
        if (uid == null || uid.isEmpty()) {
            return fail("result", "请先登录");
        }
        JsonArray payList = new JsonArray();
        for (Map.Entry<String, String> mode : game.payModes.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("overdrawn", 0);
            item.addProperty("paychar", mode.getKey());
            item.addProperty("payname", mode.getValue());
            payList.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("glod", 0);
        data.addProperty("money", 0);
        data.addProperty("rate", 10);
        data.addProperty("activity", "");
        data.addProperty("purl", "http://" + HOST + "/Page/PlatformPay?uid=" + uid);
        data.add("paylist", payList);
        data.add("reward", new JsonArray());
        return ok("result", "获取成功", data);
    }

    private JsonObject centerToPay(Game game, Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        String payChar = params.getOrDefault("paychar", "");
        // Any session logged in as this uid counts, not only the one named in sessid.
        if (!mSessions.containsValue(uid) || uid.isEmpty()) {
            return fail("result", "请先登录");
        }
        if (!payChar.equals("platform") && !game.payModes.containsKey(payChar)) {
            return fail("result", "该支付通道当前不可用");
        }
        Order order = placeOrder(game, params, uid);
        if (order == null) {
            return fail("result", "支付金额错误");
        }
        JsonObject extInfo = new JsonObject();
        extInfo.addProperty("oid", order.orderId);
        extInfo.addProperty("sessid", params.getOrDefault("sessid", ""));
        extInfo.addProperty("sign", sign(Map.of("oid", order.orderId), game.appKey));
        JsonObject data = new JsonObject();
        data.addProperty("PayUrl", payUrl(order));
        data.addProperty("Billno", order.orderId);
        data.add("extinfo", extInfo);
        return ok("result", "下单成功", data);
    }

    private JsonObject fusionPay(Game game, Map<String, String> params) {
        Account account = channelAccount(params);
        if (account == null) {
            return fail("result", "渠道登录信息无效");
        }
        Order order = placeOrder(game, params, account.uid);
        if (order == null) {
            return fail("result", "支付金额错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("uid", account.uid);
        data.addProperty("orderid", order.orderId);
        data.addProperty("payself", game.paySelf);
        data.addProperty("purl", payUrl(order));
        data.addProperty("order_sign", sign(Map.of("orderid", order.orderId, "amount", order.amount), game.appKey));
        data.addProperty("orderNumber", order.billNo);
        data.addProperty("accessKey", random(8));
        return ok("result", "下单成功", data);
    }

    /** An unpaid order, or null when the amount is not a positive number. */
    private Order placeOrder(Game game, Map<String, String> params, String uid) {
        String amount = params.getOrDefault("amount", "");
        try {
            if (new BigDecimal(amount).signum() <= 0) {
                return null;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        // Order ids are EJ, the current milliseconds and four hex characters; the order stays as
        // placed, since no endpoint changes it.
        Order order = new Order("EJ" + System.currentTimeMillis() + random(2), uid, amount,
                params.getOrDefault("billno", ""), params.getOrDefault("paychar", ""), params.getOrDefault("paytarget", ""));
        mOrders.put(order.orderId, order);
        return order;
    }

    private static String payUrl(Order order) {
        return "http://" + HOST + "/Pay/Page?orderid=" + order.orderId;
    }

    private JsonObject logout(Map<String, String> params) {
        String session = params.getOrDefault("sessid", "");
        if (!mSessions.containsKey(session)) {
            return fail("responseResult", "会话无效");
        }
        // Logging out keeps the session but resets it to "", so payConfig answers as it did before
        // login, and a later login on the same sessid works again.
        mSessions.put(session, "");
        return ok("responseResult", "已退出登录", null);
    }

    private JsonObject roleInfo(Map<String, String> params) {
        String uid = params.getOrDefault("uid", "");
        if (uid.isEmpty() || !mSessions.containsValue(uid)) {
            return fail("responseResult", "请先登录");
        }
        Map<String, String> role = new HashMap<>();
        for (String key : new String[]{"serverid", "servername", "roleid", "rolename", "rolelevel"}) {
            role.put(key, params.getOrDefault(key, ""));
        }
        mRoles.put(uid, role);
        return ok("responseResult", "角色信息已上传", null);
    }

    private static JsonObject ok(String flag, String msg, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty(flag, true);
        reply.addProperty("msg", msg);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(String flag, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty(flag, false);
        reply.addProperty("msg", msg);
        return reply;
    }

    /**
     * The sign the SDK makes: MD5 in hex of the fields but sign, sorted by key and joined as
     * k=v&amp;..., followed by the app key.
     */
    private static String sign(Map<String, String> params, String appKey) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                text.append(text.length() > 0 ? "&" : "").append(entry.getKey()).append('=').append(entry.getValue());
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(
                    (text + appKey).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String random(int bytes) {
        byte[] data = new byte[bytes];
        mRandom.nextBytes(data);
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
