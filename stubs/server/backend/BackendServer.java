/*
 * Stand-in for the app's backend HTTP API (the real server can't be had): a small plain-JVM server on
 * 127.0.0.1 (com.sun.net.httpserver + Gson) answering the paths the app's Retrofit *Api interfaces call,
 * with real state kept in memory: users and tokens, remaining counts, products and unpaid orders,
 * points (gold, invite and gift codes), guides, marquee, activations. Text recognition hands on to
 * Debian's tesseract; the translation of the recognised text is a plain stand-in (a small word table
 * per target language, else the text marked with the target language, e.g. "[zh] hello").
 * Every answer is {code (0 = ok), data, error}. The logged-in user's token comes in the "token" header.
 * Start: main(port [GIFTCODE=times ...]) or BackendServer.start(port) (0 = free port) / stop().
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class BackendServer {
    // product (count) types of the app's pay.ProductType; consume types of points.api.ConsumeType; pay types of pay.PayType
    static final int GIFT = 0, FIRST_PURCHASE = 1, GAS = 3, CT_SUPER_GAS = 9;
    static final int CONSUME_EXCHANGE = 1, CONSUME_GIFT_CODE = 2;
    static final int PAY_ALI = 1, PAY_WECHAT = 2;
    static final int NEW_USER_TIMES = 5, INVITE_GOLD = 100, DAY = 86_400_000;
    /** The app's LanguageType index -> language code, and the tesseract pack that reads it. */
    static final String[] LANG = {"auto", "zh", "cht", "en", "jp", "kor", "fra", "de", "it", "pt", "spa", "ru", "vie",
            "th", "ara", "el", "nl", "pl", "bul", "est", "dan", "fin", "cs", "rom", "slo", "swe", "hu", "uk"};
    static final Map<String, String> OCR_PACK = Map.of("auto", "eng+chi_sim+jpn+kor", "zh", "chi_sim", "cht", "chi_sim",
            "jp", "jpn", "kor", "kor");
    /** The stand-in translator's word table: each row is one word in en, zh, jp, kor, fra, de, spa. */
    static final List<String> TABLE_LANGS = List.of("en", "zh", "jp", "kor", "fra", "de", "spa");
    static final String[][] WORDS = {
            {"hello", "你好", "こんにちは", "안녕하세요", "bonjour", "hallo", "hola"},
            {"world", "世界", "世界", "세계", "monde", "Welt", "mundo"},
            {"good", "好", "良い", "좋은", "bon", "gut", "bueno"},
            {"morning", "早上", "朝", "아침", "matin", "Morgen", "mañana"},
            {"game", "游戏", "ゲーム", "게임", "jeu", "Spiel", "juego"},
            {"start", "开始", "開始", "시작", "commencer", "Start", "empezar"},
            {"screen", "屏幕", "画面", "화면", "écran", "Bildschirm", "pantalla"},
            {"translate", "翻译", "翻訳", "번역", "traduire", "übersetzen", "traducir"},
            {"cat", "猫", "猫", "고양이", "chat", "Katze", "gato"},
            {"dog", "狗", "犬", "개", "chien", "Hund", "perro"},
            {"yes", "是", "はい", "네", "oui", "ja", "sí"},
            {"no", "不", "いいえ", "아니요", "non", "nein", "no"},
            {"thanks", "谢谢", "ありがとう", "감사합니다", "merci", "danke", "gracias"},
            {"open", "打开", "開く", "열기", "ouvrir", "öffnen", "abrir"},
            {"close", "关闭", "閉じる", "닫기", "fermer", "schließen", "cerrar"},
    };

    final Gson gson = new com.google.gson.GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final String signKey = Long.toHexString(random.nextLong());
    HttpServer http;

    // ---- state (guarded by this) ----
    final Map<String, User> usersByLogin = new HashMap<>(), usersByToken = new HashMap<>(), usersByInvite = new HashMap<>();
    final Map<String, Integer> giftCodes = new HashMap<>();
    final Set<String> usedGiftCodes = new HashSet<>();
    final Map<String, Map<String, Object>> activations = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> events = new ArrayList<>();
    long nextId = 1000;

    static final class User {
        String registerId, nickname, avatar = "", inviteCode, token;
        User invitor;
        int gold;
        final Map<Integer, long[]> counts = new TreeMap<>(); // product type -> {times, expire millis}
        final List<Map<String, Object>> goldRecords = new ArrayList<>(), exchanges = new ArrayList<>(), orders = new ArrayList<>();
    }

    /** A catalogue row: payment-info group, product (count) type, price in cents, counts granted, days. */
    record Product(long id, String group, int type, long price, long originPrice, int times, int expireDay, String name) {}
    static final List<Product> PRODUCTS = List.of(
            new Product(11, "fbs", FIRST_PURCHASE, 100, 600, 50, 30, "首充 50 次"),
            new Product(21, "gas", GAS, 600, 600, 50, 30, "翻译次数 50 次"),
            new Product(22, "gas", GAS, 1800, 2400, 200, 90, "翻译次数 200 次"),
            new Product(31, "ctMonthGas", CT_SUPER_GAS, 2500, 3000, 500, 30, "超级包月 500 次"));
    /** Rewards bought with gold: id, name, gold, count type, counts granted. */
    record Reward(int id, String name, int gold, int type, int times) {}
    static final List<Reward> REWARDS = List.of(
            new Reward(1, "翻译次数 10 次", 100, GAS, 10),
            new Reward(2, "超级翻译次数 30 次", 250, CT_SUPER_GAS, 30));
    record Guide(long id, String name, String text) {}
    static final List<Guide> GUIDES = List.of(
            new Guide(1, "悬浮球翻译入门", "Start the floating button, then tap it over any app to translate the screen."),
            new Guide(2, "剧情模式与漫画模式", "Story mode keeps translating a chosen area; comics mode reads vertical text."));

    static class ApiError extends RuntimeException {
        final long code;
        ApiError(long code, String message) { super(message); this.code = code; }
    }

    // ---- start / stop ----
    public static BackendServer start(int port) throws IOException {
        BackendServer s = new BackendServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** Issues a gift code (the operator's side): redeemable once, for times GIFT counts. */
    public synchronized void issueGiftCode(String code, int times) { giftCodes.put(code, times); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        for (int i = 1; i < args.length; i++) {
            String[] kv = args[i].split("=", 2);
            s.issueGiftCode(kv[0], Integer.parseInt(kv[1]));
        }
        System.out.println("backend listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- dispatch ----
    void handle(HttpExchange ex) throws IOException {
        Object data = null;
        long code = 0;
        String error = null;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            if (path.startsWith("/files/")) {
                byte[] b;
                synchronized (this) { b = uploads.get(path.substring(7)); }
                reply(ex, b == null ? 404 : 200, b == null ? new byte[0] : b, "image/jpeg");
                return;
            }
            if (path.startsWith("/guides/")) { // the page a guide's url opens
                Guide g = GUIDES.stream().filter(x -> path.equals("/guides/" + x.id)).findFirst().orElse(null);
                String page = g == null ? "" : "<html><body><h3>" + g.name + "</h3><p>" + g.text + "</p></body></html>";
                reply(ex, g == null ? 404 : 200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
            Map<String, Object> parts = type.startsWith("multipart/") ? multipart(body, type) : Map.of();
            JsonObject json = type.contains("json") && body.length > 0 ? JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("token");
            User user;
            synchronized (this) { user = token == null ? null : usersByToken.get(token); }
            data = route(path, q, json, parts, user, token, ex);
        } catch (ApiError e) {
            code = e.code;
            error = e.getMessage();
        } catch (RuntimeException e) {
            code = 1003;
            error = "bad request: " + e;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("data", data);
        out.put("error", error);
        reply(ex, 200, gson.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    Object route(String path, Map<String, String> q, JsonObject json, Map<String, Object> parts, User user, String token, HttpExchange ex) {
        switch (path) {
            case "/api/index/marquee": return marquee(ex);
            case "/api/index/activate": return activate(json);
            case "/api/index/guides": return guides(q, ex);
            // Unlike WeChat sign-in, where a backend trades the one-time code for the user's
            // openid, here the code itself becomes the login key. WeChat issues a fresh code on
            // each sign-in, so each new code makes a new user here.
            case "/api/user/login/wx": return login("wx:" + need(str(json, "code"), "code"), null, null);
            case "/api/user/login/qq":
                need(str(json, "accessToken"), "accessToken");
                return login("qq:" + need(str(json, "openid"), "openid"), str(json, "nickname"), str(json, "avatar"));
            case "/api/product/info": return productInfo();
            case "/api/product/pay/info": return paymentInfo();
        }
        if (user == null) throw new ApiError(1001, token == null || token.isEmpty() ? "please log in first" : "login expired, please log in again");
        switch (path) {
            case "/api/user/logout": return logout(user, false);
            case "/api/user/unregister": return logout(user, true);
            case "/api/product/user/remain": return remain(user);
            case "/api/product/submit": return submit(user, Long.parseLong(q.get("productId")), Integer.parseInt(q.get("payType")));
            case "/api/reward/gold/info": return goldInfo(user);
            case "/api/reward/invite": return invite(user, need(str(json, "code"), "code"));
            case "/api/reward/gold/list": return newestFirst(user, user.goldRecords);
            case "/api/reward/product/list": return rewardList();
            case "/api/reward/exchange": return exchange(user, json.get("id").getAsInt());
            case "/api/reward/exchange/code": return redeem(user, need(str(json, "code"), "code"));
            case "/api/reward/exchange/list": return newestFirst(user, user.exchanges);
            case "/api/upload": return upload((byte[]) parts.get("file"), ex);
            case "/api/translate/screen/submit": return screenSubmit(user, parts);
            case "/api/translate/submit/gas/gl": return gasSubmit(user, parts);
            case "/api/translate/submit": return imageSubmit(user, json);
            case "/api/translate/submit/text": return textSubmit(user, json);
            case "/api/translate/submit/text/gas": return textsSubmit(user, json, 1012);
            case "/api/translate/submit/text/v1": return textsSubmit(user, json, 1002);
        }
        throw new ApiError(404, "no such api: " + path);
    }

    // ---- index: marquee, activation, guides ----
    synchronized List<Map<String, Object>> marquee(HttpExchange ex) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = events.size() - 1; i >= 0 && list.size() < 5; i--) list.add(map("content", events.get(i), "type", -1));
        for (Guide g : GUIDES) list.add(map("content", "新手教程：" + g.name, "type", 1, "target", host(ex) + "/guides/" + g.id));
        return list;
    }

    synchronized Object activate(JsonObject json) {
        String clientId = need(str(json, "clientId"), "clientId");
        Map<String, Object> a = activations.computeIfAbsent(clientId, k -> map("firstTime", now()));
        for (String k : List.of("version", "os", "model")) a.put(k, str(json, k));
        return null;
    }

    List<Map<String, Object>> guides(Map<String, String> q, HttpExchange ex) {
        if (!"1".equals(q.get("region"))) return List.of(); // the guides are written for region 1
        List<Map<String, Object>> list = new ArrayList<>();
        for (Guide g : GUIDES) list.add(map("id", g.id, "name", g.name, "url", host(ex) + "/guides/" + g.id));
        return list;
    }

    // ---- users ----
    synchronized Map<String, Object> login(String loginKey, String nickname, String avatar) {
        User u = usersByLogin.get(loginKey);
        if (u == null) {
            u = new User();
            u.registerId = String.valueOf(nextId++);
            u.nickname = (loginKey.startsWith("wx:") ? "微信用户" : "QQ用户") + u.registerId;
            do u.inviteCode = Long.toString(100_000_000L + (random.nextLong() & 0xFFFFFFFL), 36).toUpperCase(); while (usersByInvite.containsKey(u.inviteCode));
            grant(u, GIFT, NEW_USER_TIMES, 30);
            usersByLogin.put(loginKey, u);
            usersByInvite.put(u.inviteCode, u);
        }
        if (nickname != null) u.nickname = nickname;
        if (avatar != null) u.avatar = avatar;
        if (u.token != null) usersByToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(u.token, u);
        return map("user", map("registerId", u.registerId, "nickname", u.nickname, "avatar", u.avatar), "token", u.token, "inviteCode", u.inviteCode);
    }

    synchronized Object logout(User u, boolean unregister) {
        usersByToken.remove(u.token);
        u.token = null;
        if (unregister) {
            usersByLogin.values().remove(u);
            usersByInvite.remove(u.inviteCode);
        }
        return null;
    }

    // ---- counts, products, orders ----
    void grant(User u, int type, int times, int days) {
        long[] c = u.counts.computeIfAbsent(type, k -> new long[]{0, 0});
        c[0] += times;
        c[1] = Math.max(c[1], System.currentTimeMillis() + (long) days * DAY);
    }

    synchronized List<Map<String, Object>> remain(User u) {
        u.counts.values().removeIf(c -> c[0] <= 0 || c[1] < System.currentTimeMillis());
        List<Map<String, Object>> list = new ArrayList<>();
        u.counts.forEach((type, c) -> list.add(map("productPayType", type, "times", (int) c[0],
                "desc", Map.of(GIFT, "赠送次数", FIRST_PURCHASE, "首充次数", GAS, "翻译次数").getOrDefault(type, "超级次数"),
                "expireTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c[1])))));
        return list;
    }

    /** Checks that a count is left (else noQuotaCode); spend() then takes one from the first type left. */
    void checkQuota(User u, long noQuotaCode) {
        if (remain(u).isEmpty()) throw new ApiError(noQuotaCode, "no translations left, please buy more");
    }

    synchronized void spend(User u) {
        remain(u);
        u.counts.values().stream().findFirst().ifPresent(c -> c[0]--);
    }

    List<Map<String, Object>> productInfo() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : PRODUCTS) list.add(map("id", p.id, "type", p.type, "time", p.times, "price", p.price, "status", 1));
        return list;
    }

    Map<String, Object> paymentInfo() {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String g : List.of("fbs", "month", "gas", "superMonth", "adMonth", "ctMonth", "ctMonthGas")) info.put(g, new ArrayList<>());
        for (Product p : PRODUCTS) ((List<Object>) info.get(p.group)).add(map("productId", p.id, "price", p.price,
                "originPrice", p.originPrice, "contentDesc", p.name, "preferenceDesc", p.originPrice > p.price ? "立省 " + (p.originPrice - p.price) / 100.0 + " 元" : null,
                "expireDay", p.expireDay, "times", p.times));
        return info;
    }

    synchronized Map<String, Object> submit(User u, long productId, int payType) {
        Product p = PRODUCTS.stream().filter(x -> x.id == productId).findFirst().orElseThrow(() -> new ApiError(2001, "no such product"));
        if (payType != PAY_ALI && payType != PAY_WECHAT) throw new ApiError(2002, "unknown pay type");
        long orderId = System.currentTimeMillis() * 100 + nextId++ % 100;
        u.orders.add(map("orderId", orderId, "productId", productId, "payType", payType, "status", "UNPAID", "createTime", now()));
        if (payType == PAY_ALI) {
            String biz = "{\"out_trade_no\":\"" + orderId + "\",\"total_amount\":\"" + p.price / 100.0 + "\",\"subject\":\"" + p.name + "\"}";
            // The sign appended below is a SHA-256 hex of these parameters plus this run's random
            // signKey. Alipay's app-pay order strings are instead signed with the merchant's RSA
            // key and name that method in a sign_type parameter, which this string does not carry.
            String params = "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + biz + "&method=alipay.trade.app.pay&timestamp=" + now();
            return map("orderId", orderId, "alipayAppParam", params + "&sign=" + sign(params));
        }
        // WeChat's app payment checks a sign built from all the request fields with the merchant's
        // key. Here the sign is a SHA-256 of only the prepay id, nonce and timestamp plus this
        // run's signKey.
        String nonce = Long.toHexString(random.nextLong()), time = String.valueOf(System.currentTimeMillis() / 1000), prepay = "wx" + orderId;
        return map("orderId", orderId, "wxAppParam", map("appid", "wx0000000000000000", "partnerid", "YOUR_WX_PARTNER_ID",
                "prepayid", prepay, "noncestr", nonce, "timestamp", time, "packages", "Sign=WXPay", "sign", sign(prepay + nonce + time)));
    }

    String sign(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((s + signKey).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- points ----
    synchronized Map<String, Object> goldInfo(User u) {
        return map("gold", u.gold, "invitor", u.invitor == null ? null : u.invitor.nickname, "inviteCode", u.inviteCode,
                "content", "每邀请一位好友填写你的邀请码，双方各得 " + INVITE_GOLD + " 金币", "invitorIcon", u.invitor == null ? null : u.invitor.avatar);
    }

    synchronized Object invite(User u, String code) {
        User inviter = usersByInvite.get(code.trim().toUpperCase());
        if (inviter == null) throw new ApiError(3001, "invite code not found");
        if (inviter == u) throw new ApiError(3003, "can't bind your own invite code");
        if (u.invitor != null) throw new ApiError(3002, "an inviter is already bound");
        u.invitor = inviter;
        for (User[] pair : new User[][]{{inviter, u}, {u, inviter}}) {
            pair[0].gold += INVITE_GOLD;
            pair[0].goldRecords.add(map("nickname", pair[1].nickname, "gold", INVITE_GOLD, "createTime", now(), "consumeType", 0));
        }
        return null;
    }

    List<Map<String, Object>> rewardList() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Reward r : REWARDS) list.add(map("name", r.name, "consumeGold", r.gold, "consumeType", CONSUME_EXCHANGE, "id", r.id));
        return list;
    }

    synchronized Object exchange(User u, int id) {
        Reward r = REWARDS.stream().filter(x -> x.id == id).findFirst().orElseThrow(() -> new ApiError(3005, "no such reward"));
        if (u.gold < r.gold) throw new ApiError(3004, "not enough gold: " + u.gold + " < " + r.gold);
        u.gold -= r.gold;
        grant(u, r.type, r.times, 30);
        u.exchanges.add(map("name", r.name, "createTime", now(), "rewardCode", "EX" + nextId++, "consumeType", CONSUME_EXCHANGE));
        events.add(u.nickname + " 用金币兑换了 " + r.name);
        return null;
    }

    synchronized Object redeem(User u, String code) {
        Integer times = giftCodes.get(code);
        if (times == null || !usedGiftCodes.add(code)) throw new ApiError(3006, "gift code invalid or already used");
        grant(u, GIFT, times, 30);
        u.exchanges.add(map("name", "兑换码 " + times + " 次：", "createTime", now(), "rewardCode", code, "consumeType", CONSUME_GIFT_CODE));
        return null;
    }

    synchronized List<Map<String, Object>> newestFirst(User u, List<Map<String, Object>> records) {
        List<Map<String, Object>> list = new ArrayList<>(records);
        Collections.reverse(list);
        return list;
    }

    // ---- translation ----
    String upload(byte[] file, HttpExchange ex) {
        if (file == null) throw new ApiError(1003, "no file part");
        String id = UUID.randomUUID() + ".jpg";
        synchronized (this) { uploads.put(id, file); }
        return host(ex) + "/files/" + id;
    }

    /** api/translate/screen/submit: lines with boxes "x1,y1,x2,y1,x2,y2,x1,y2" grouped in regions. */
    Map<String, Object> screenSubmit(User u, Map<String, Object> parts) {
        checkQuota(u, 1002);
        String src = lang(part(parts, "ocrLang")), dst = lang(part(parts, "dstLang"));
        byte[] img = parts.get("img") instanceof byte[] b ? b : imageOf(part(parts, "url"));
        List<List<Line>> regions = img != null ? ocr(img, src, "true".equals(part(parts, "filterLine")))
                : List.of(List.of(new Line(need(part(parts, "text"), "img"), 0, 0, 0, 0)));
        String detected = detect(regions.stream().flatMap(List::stream).map(l -> l.text).reduce("", String::concat), src);
        List<Map<String, Object>> out = new ArrayList<>();
        for (List<Line> region : regions) {
            List<Map<String, Object>> lines = new ArrayList<>();
            for (Line l : region) lines.add(map("boundingBox", l.box(), "textHeight", String.valueOf(l.h), "text", l.text, "translateText", translate(l.text, detected, dst)));
            out.add(map("boundingBox", Line.union(region).box(), "dir", "HORIZONTAL", "lang", detected, "lines", lines));
        }
        if (!out.isEmpty()) spend(u);
        return map("orientation", "UP", "regions", out, "locationType", 0, "detectLang", index(detected));
    }

    /** /api/translate/submit/gas/gl: the picture's lines and their translations with locations; 1008 when no text. */
    Map<String, Object> gasSubmit(User u, Map<String, Object> parts) {
        checkQuota(u, 1002);
        if (!(parts.get("img") instanceof byte[] img)) throw new ApiError(1003, "no img part");
        List<Line> lines = ocr(img, lang(part(parts, "ocrLang")), "true".equals(part(parts, "filterLine"))).stream().flatMap(List::stream).toList();
        if (lines.isEmpty()) throw new ApiError(1008, "no text recognised");
        return words(u, lines, lang(part(parts, "ocrLang")), lang(part(parts, "dstLang")));
    }

    Map<String, Object> imageSubmit(User u, JsonObject req) {
        checkQuota(u, 1002);
        String src = lang(str(req, "ocrLang"));
        byte[] img = imageOf(str(req, "url"));
        List<Line> lines = img == null ? List.of(new Line(need(str(req, "text"), "url"), 0, 0, 0, 0))
                : ocr(img, src, req.has("filterLine") && req.get("filterLine").getAsBoolean()).stream().flatMap(List::stream).toList();
        return words(u, lines, src, lang(str(req, "dstLang")));
    }

    Map<String, Object> textSubmit(User u, JsonObject req) {
        checkQuota(u, 1002);
        String text = need(str(req, "text"), "text");
        if (req.has("filterLine") && req.get("filterLine").getAsBoolean()) text = text.replaceAll("\\s*\\n\\s*", " ");
        return words(u, text.lines().filter(s -> !s.isBlank()).map(s -> new Line(s, 0, 0, 0, 0)).toList(), lang(str(req, "ocrLang")), lang(str(req, "dstLang")));
    }

    Map<String, Object> textsSubmit(User u, JsonObject req, long noQuotaCode) {
        checkQuota(u, noQuotaCode);
        List<Line> lines = new ArrayList<>();
        if (req.has("texts")) for (JsonElement e : req.getAsJsonArray("texts")) lines.add(new Line(e.isJsonNull() ? "" : e.getAsString(), 0, 0, 0, 0));
        return words(u, lines, lang(str(req, "ocrLang")), lang(str(req, "dstLang")));
    }

    /** TranslateResponseBean: srcList and dstList pair by index, each word with its location. */
    Map<String, Object> words(User u, List<Line> lines, String src, String dst) {
        String detected = detect(lines.stream().map(l -> l.text).reduce("", String::concat), src);
        List<Map<String, Object>> srcList = new ArrayList<>(), dstList = new ArrayList<>();
        for (Line l : lines) {
            Map<String, Object> loc = map("top", l.y, "left", l.x, "width", l.w, "height", l.h);
            srcList.add(map("words", l.text, "location", loc));
            dstList.add(map("words", translate(l.text, detected, dst), "location", loc));
        }
        if (!lines.isEmpty()) spend(u);
        return map("detectLang", index(detected), "srcList", srcList, "dstList", dstList);
    }

    record Line(String text, int x, int y, int w, int h) {
        String box() { return x + "," + y + "," + (x + w) + "," + y + "," + (x + w) + "," + (y + h) + "," + x + "," + (y + h); }

        static Line union(List<Line> ls) {
            int x = ls.stream().mapToInt(Line::x).min().orElse(0), y = ls.stream().mapToInt(Line::y).min().orElse(0);
            int r = ls.stream().mapToInt(l -> l.x + l.w).max().orElse(0), b = ls.stream().mapToInt(l -> l.y + l.h).max().orElse(0);
            StringBuilder sb = new StringBuilder();
            for (Line l : ls) sb.append(sb.length() > 0 && !cjk(sb.charAt(sb.length() - 1)) ? " " : "").append(l.text);
            return new Line(sb.toString(), x, y, r - x, b - y);
        }
    }

    /** Hands the picture to tesseract (TSV word boxes) and groups its words into lines and regions (blocks). */
    List<List<Line>> ocr(byte[] img, String src, boolean joinLines) {
        Path file = null, tsvFile = null;
        try {
            file = Files.createTempFile("ocr", ".img");
            tsvFile = Files.createTempFile("ocr", ".tsv");
            Files.write(file, img);
            ProcessBuilder pb = new ProcessBuilder("tesseract", file.toString(), "stdout", "-l", OCR_PACK.getOrDefault(src, "eng"), "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).redirectOutput(tsvFile.toFile());
            pb.environment().put("OMP_THREAD_LIMIT", "1"); // OpenMP threads spin badly on a busy machine
            Process p = pb.start();
            if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
            if (p.isAlive() || p.exitValue() != 0) throw new ApiError(5000, "text recognition failed");
            String tsv = Files.readString(tsvFile);
            Map<String, List<Line>> lines = new LinkedHashMap<>(); // "block/par/line" -> words
            for (String row : tsv.split("\n")) {
                String[] c = row.split("\t");
                if (c.length < 12 || !"5".equals(c[0]) || c[11].isBlank() || Float.parseFloat(c[10]) < 0) continue;
                lines.computeIfAbsent(c[2] + "/" + c[3] + "/" + c[4], k -> new ArrayList<>())
                        .add(new Line(c[11].trim(), Integer.parseInt(c[6]), Integer.parseInt(c[7]), Integer.parseInt(c[8]), Integer.parseInt(c[9])));
            }
            Map<String, List<Line>> regions = new LinkedHashMap<>();
            lines.forEach((key, ws) -> regions.computeIfAbsent(key.substring(0, key.indexOf('/')), k -> new ArrayList<>()).add(Line.union(ws)));
            List<List<Line>> out = new ArrayList<>();
            for (List<Line> r : regions.values()) out.add(joinLines ? List.of(Line.union(r)) : r);
            return out;
        } catch (IOException | InterruptedException e) {
            throw new ApiError(5000, "text recognition failed: " + e);
        } finally {
            for (Path f : new Path[]{file, tsvFile}) if (f != null) f.toFile().delete();
        }
    }

    /** The stand-in translator: words of the table become the target language's; no known word -> "[dst] text". */
    static String translate(String text, String src, String dst) {
        int to = TABLE_LANGS.indexOf("cht".equals(dst) ? "zh" : dst);
        if (text.isBlank() || dst.equals(src)) return text;
        StringBuilder out = new StringBuilder();
        boolean hit = false, spaced = !("zh".equals(dst) || "cht".equals(dst) || "jp".equals(dst));
        for (int i = 0; i < text.length(); ) {
            String best = null, word = null;
            for (String[] row : WORDS)
                for (String w : row)
                    if (text.regionMatches(true, i, w, 0, w.length()) && (best == null || w.length() > best.length())
                            && (cjk(w.charAt(0)) || boundary(text, i - 1) && boundary(text, i + w.length()))) {
                        best = w;
                        word = to < 0 ? null : row[to];
                    }
            if (best != null && word != null) {
                if (spaced && out.length() > 0 && !Character.isWhitespace(out.charAt(out.length() - 1))) out.append(' ');
                out.append(word);
                hit = true;
                i += best.length();
            } else {
                out.append(text.charAt(i++));
            }
        }
        String t = spaced ? out.toString() : out.toString().replaceAll("(?<=[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}])\\s+(?=[\\p{IsHan}\\p{IsHiragana}\\p{IsKatakana}])", "");
        return hit ? t.trim() : "[" + dst + "] " + text;
    }

    static boolean boundary(String s, int i) { return i < 0 || i >= s.length() || !Character.isLetter(s.charAt(i)); }

    static boolean cjk(char c) {
        Character.UnicodeScript s = Character.UnicodeScript.of(c);
        return s == Character.UnicodeScript.HAN || s == Character.UnicodeScript.HIRAGANA || s == Character.UnicodeScript.KATAKANA;
    }

    /** The source language: the one asked for, or for "auto" the one the text's script tells. */
    static String detect(String text, String src) {
        if (!"auto".equals(src)) return src;
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HANGUL)) return "kor";
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HIRAGANA || Character.UnicodeScript.of(c) == Character.UnicodeScript.KATAKANA)) return "jp";
        if (text.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN)) return "zh";
        return "en";
    }

    static String lang(String index) {
        int i = index == null ? 0 : Integer.parseInt(index.trim());
        return i >= 0 && i < LANG.length ? LANG[i] : "auto";
    }

    static int index(String lang) { return Arrays.asList(LANG).indexOf(lang); }

    synchronized byte[] imageOf(String url) {
        return url == null ? null : uploads.get(url.substring(url.lastIndexOf('/') + 1));
    }

    // ---- plumbing ----
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static String need(String v, String name) {
        if (v == null || v.isEmpty()) throw new ApiError(1003, "missing " + name);
        return v;
    }

    static String part(Map<String, Object> parts, String name) {
        return parts.get(name) instanceof byte[] b ? new String(b, StandardCharsets.UTF_8) : null;
    }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String host(HttpExchange ex) { return "http://" + ex.getRequestHeaders().getFirst("Host"); }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    /** multipart/form-data: part name -> bytes. */
    static Map<String, Object> multipart(byte[] body, String contentType) {
        byte[] delim = ("--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, Object> parts = new HashMap<>();
        for (int start = indexOf(body, delim, 0); start >= 0; ) {
            int next = indexOf(body, delim, start + delim.length);
            if (next < 0) break;
            String chunk = new String(body, start + delim.length, next - start - delim.length, StandardCharsets.ISO_8859_1);
            int sep = chunk.indexOf("\r\n\r\n");
            if (sep >= 0) {
                String name = chunk.substring(0, sep).replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                int from = start + delim.length + sep + 4, to = next - 2; // the part ends with CRLF before the delimiter
                parts.put(name, Arrays.copyOfRange(body, from, Math.max(from, to)));
            }
            start = next;
        }
        return parts;
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void reply(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (var os = ex.getResponseBody()) { os.write(bytes); }
    }
}
