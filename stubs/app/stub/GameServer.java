package app.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the game's server (not available here): a plain HTTP server on loopback that
 * answers every endpoint of app.network.IdiomApi in the envelope BaseResponse reads
 * ({"code","msg","data"}), keeping its state (users, coins, vitality, levels, tasks, sign-in,
 * wheel, ranks, invites, wallet and withdrawals) for the run. Levels are crosswords built from the
 * idioms the app ships (assets/idiom.json). Every request must carry the fields and signature that
 * SignInterceptor adds; every call but login the Bearer token that AuthInterceptor adds.
 * start() runs it once per class loader and points ApiClient at it (system property
 * "ideiom.api.url").
 */
public class GameServer {
    public static final String URL_PROPERTY = "ideiom.api.url";
    public static final String ASSETS_PROPERTY = "ideiom.assets";
    static final String SIGN_SECRET = "YOUR_SIGN_SECRET";
    static final int MAX_VIT = 10;
    static final int VIT_SECONDS = 300;
    /** What HintDialog promises for the vitality ad. */
    static final int VIT_AD_POINTS = 3;
    /** What the app offers for a level-up (领取100金币). */
    static final int LEVEL_UP_COINS = 100;
    static final int SIGN_DAYS = 8;
    /** The invite card's QR image (a plain placeholder), served beside the API. */
    static final String SHARE_QR = "share_qr.png";
    static final int RAIN_COOLDOWN = 60;
    static final int[] ROLE_STEPS = {10, 40, 70, 120, 200, 400, 800, 1400, 2200, 2800, 3000, 3200, 3400, 3600};
    static final int[] TREE_STEPS = {20, 50, 80, 140, 250, 500, 1000, 1600, 2400};
    static final int[] HOUSE_STEPS = {30, 60, 90, 160, 300, 600, 1200, 1800, 2600};
    static final String[] MONEY = {"0.3", "1", "5", "10", "20", "50"};

    private static HttpServer server;
    private static String url;
    private static final Gson GSON = new Gson();
    private static final Object LOCK = new Object();
    private static final Map<String, User> USERS = new LinkedHashMap<>();
    private static final Map<String, String[]> FAILURES = new HashMap<>();
    private static final List<String> FEEDBACK = new ArrayList<>();
    private static List<Map<String, Object>> idioms;
    private static Integer forcedDraw;
    private static String lastSmsCode;

    /** One player (or one of the seeded rivals) and everything the server keeps for it. */
    public static class User {
        public int id;
        public String deviceId, token, nickname, inviteCode, inviter, mobile, lastLevelServed;
        public int coin, vit = MAX_VIT, vitCount = 5, withdrawChip = 1, maxChapter, prompt = 3;
        public int levelRole = 1, levelTree = 1, levelHouse = 1, reCount = 5, signedDays;
        public long nextVitAt, rainFreeAt, taskSeq;
        public boolean registered, bindWechat, bindMobile, bindInvite, signedToday;
        public Map<String, Object> needUp;
        public LocalDate day = LocalDate.now();
        public int levelsToday, spinsToday, rainsToday;
        public final List<Map<String, Object>> wallet = new ArrayList<>();
        public final List<Map<String, Object>> withdrawals = new ArrayList<>();
        public final List<Map<String, Object>> inviteRewards = new ArrayList<>();
        public final List<Map<String, Object>> wheel = new ArrayList<>();
        public final Map<String, Integer> claimed = new HashMap<>();
        public final List<Boolean> optionUsed = new ArrayList<>(Collections.nCopies(MONEY.length, false));
        /** Each ad report as attr/location/type, in the order received. */
        public final List<String> adReports = Collections.synchronizedList(new ArrayList<>());
    }

    /** Starts the server on a free loopback port (once) and returns its base URL. */
    public static String start() {
        synchronized (LOCK) {
            if (server == null) {
                try {
                    idioms = GSON.fromJson(new String(Files.readAllBytes(Paths.get(System.getProperty(ASSETS_PROPERTY, "src/main/assets"), "idiom.json")), StandardCharsets.UTF_8),
                            new TypeToken<List<Map<String, Object>>>() {
                            }.getType());
                    for (Map<String, Object> idiom : idioms) idiom.put("id", ((Number) idiom.get("id")).intValue());
                    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                } catch (IOException e) {
                    throw new IllegalStateException("game server stand-in: " + e, e);
                }
                server.createContext("/", GameServer::handle);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
                seedRivals();
            }
            System.setProperty(URL_PROPERTY, url);
            return url;
        }
    }

    public static String url() {
        return url;
    }

    /** The user that logged in with this device id, or null. */
    public static User user(String deviceId) {
        synchronized (LOCK) {
            return USERS.get(deviceId);
        }
    }

    /** The next call of this path (e.g. "/api/v1/user/login") answers with this error code. */
    public static void failNext(String path, String code, String msg) {
        synchronized (LOCK) {
            FAILURES.put(path, new String[]{code, msg});
        }
    }

    /** The next spin of the wheel lands on this prize type (1-3 vitality, 4-6 coins, 7-8 blank). */
    public static void forceDraw(Integer type) {
        forcedDraw = type;
    }

    /** The code the last "SMS" carried: a phone can't receive it here. */
    public static String lastSmsCode() {
        return lastSmsCode;
    }

    public static List<String> feedback() {
        synchronized (LOCK) {
            return new ArrayList<>(FEEDBACK);
        }
    }

    private static void seedRivals() {
        String[] names = {"成语达人", "墨香书生", "诗酒趁年华", "小桥流水", "青山不改", "知足常乐", "锦绣前程", "一鸣惊人"};
        for (int i = 0; i < names.length; i++) {
            User u = newUser("rival-" + i);
            u.nickname = names[i];
            u.maxChapter = 120 - i * 13;
            u.coin = 5000 + i * 3700 % 9000;
        }
    }

    private static User newUser(String deviceId) {
        User u = new User();
        u.id = 10000 + USERS.size();
        u.deviceId = deviceId;
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.nickname = "玩家" + u.id;
        u.inviteCode = Integer.toString(u.id * 7919, 36).toUpperCase();
        USERS.put(deviceId, u);
        return u;
    }

    // ---------------------------------------------------------------- HTTP

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/" + SHARE_QR)) {
            respond(exchange, 200, "image/png", Files.readAllBytes(Paths.get("stubs/app/stub", SHARE_QR)));
            return;
        }
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Object[] answer;
        synchronized (LOCK) {
            try {
                answer = answer(path, form, exchange.getRequestHeaders().getFirst("Authorization"));
            } catch (RuntimeException e) {
                answer = fail("500", "服务器错误：" + e);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", answer[0]);
        body.put("msg", answer[1]);
        body.put("data", answer[2]);
        respond(exchange, answer.length > 3 ? (int) answer[3] : 200, "application/json; charset=utf-8",
                GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] ok(Object data) {
        return new Object[]{"200", "ok", data};
    }

    private static Object[] fail(String code, String msg) {
        return new Object[]{code, msg, null};
    }

    private static Object[] answer(String path, Map<String, String> form, String auth) {
        if (!path.startsWith("/api/v1/")) {
            return new Object[]{"404", "not found", null, 404};
        }
        String time = form.get("time");
        if (time == null || form.get("device_id") == null || form.get("platform") == null
                || !md5(path + time + SIGN_SECRET).equals(form.get("sign"))) {
            return fail("403", "签名错误");
        }
        String[] failure = FAILURES.remove(path);
        if (failure != null) {
            return fail(failure[0], failure[1]);
        }
        if (path.equals("/api/v1/user/login")) {
            return login(form.get("device_id"));
        }
        User u = null;
        for (User candidate : USERS.values()) {
            if (auth != null && auth.equals("Bearer " + candidate.token)) u = candidate;
        }
        if (u == null) {
            return fail("401", "请先登录");
        }
        refresh(u);
        switch (path.substring("/api/v1/".length())) {
            case "user/my":
                return ok(userJson(u));
            case "user/bind/wx":
                if (empty(form.get("code"))) return fail("400", "微信授权失败");
                u.bindWechat = true;
                return ok("绑定成功");
            case "user/bind/send_sms":
                if (!String.valueOf(form.get("mobile")).matches("1\\d{10}")) return fail("400", "手机号格式错误");
                u.mobile = form.get("mobile");
                lastSmsCode = String.format("%06d", new Random().nextInt(1000000));
                return ok("验证码已发送");
            case "user/bind/mobile":
                if (u.mobile == null || !u.mobile.equals(form.get("mobile")) || !String.valueOf(lastSmsCode).equals(form.get("pwd"))) {
                    return fail("400", "验证码错误");
                }
                u.bindMobile = true;
                return ok("绑定成功");
            case "user/bind/invite":
                return bindInvite(u, form.get("invite_code"));
            case "play/rank":
                return ok(rank(number(form, "type")));
            case "sys/feedback":
                if (empty(form.get("content"))) return fail("400", "请输入反馈内容");
                FEEDBACK.add(form.get("content"));
                return ok("提交成功");
            case "sys/report":
                return ok("ok");
            case "sys/ad_report":
                int attr = number(form, "attr"), location = number(form, "location"), type = number(form, "type");
                u.adReports.add(attr + "/" + location + "/" + type);
                // A verified reward video (attr 1, type 1) of the vitality placement 9 adds vitality;
                // one of the hint placement 8 gives back the hint that its play/prompt takes, whichever
                // of the two requests comes first.
                boolean verified = attr == 1 && type == 1;
                if (verified && location == 9)
                    redEnvelope(u, 9);
                if (verified && location == 8)
                    u.prompt++;
                return ok("ok");
            case "task/daily":
                return ok(tasks(u, true));
            case "task/achievement":
                return ok(tasks(u, false));
            case "task/reward":
                return claimTask(u, form.get("task_process_id"));
            case "play/red_envelope":
                return redEnvelope(u, number(form, "location"));
            case "play/next":
                return nextLevel(u);
            case "play/over":
                return finishLevel(u);
            case "play/prompt":
                // Taken even at 0: the count may go below zero, as the app's own promptCount does,
                // until the ad 8 report that comes with it adds the hint back.
                u.prompt--;
                return ok(new HashMap<>());
            case "play/withdraw_chip":
                if (u.withdrawChip <= 0) return fail("400", "没有红包碎片了");
                u.withdrawChip--;
                return ok(reward(u, 10000, "红包碎片"));
            case "user/level/up":
                return levelUp(u);
            case "user/clock_list":
                return ok(clock(u));
            case "user/clock":
                return signIn(u);
            case "play/wheel_list":
                return ok(u.wheel);
            case "play/wheel":
                return spin(u, number(form, "step_num"));
            case "user/invite_reward_list":
                return ok(page(u.inviteRewards, number(form, "page"), number(form, "page_size")));
            case "invite/user/no_act":
                return ok(invitees(u, 0));
            case "invite/user/act":
                return ok(invitees(u, 1));
            case "user/reward_list":
                return ok(page(u.wallet, number(form, "page"), number(form, "page_size")));
            case "withdraw/money":
                return ok(options(u));
            case "withdraw/order_list":
                return ok(u.withdrawals);
            case "withdraw/submit":
                return withdraw(u, number(form, "id"));
            default:
                return new Object[]{"404", "not found", null, 404};
        }
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static int number(Map<String, String> form, String key) {
        try {
            return Integer.parseInt(form.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // ---------------------------------------------------------------- state

    /** New day: daily counters start again; vitality comes back one point every VIT_SECONDS. */
    private static void refresh(User u) {
        if (!u.day.equals(LocalDate.now())) {
            u.day = LocalDate.now();
            u.signedToday = false;
            u.levelsToday = u.spinsToday = u.rainsToday = 0;
            u.reCount = 5;
            u.vitCount = 5;
            u.wheel.clear();
            u.claimed.keySet().removeIf(k -> k.startsWith("daily"));
            if (u.signedDays >= SIGN_DAYS) u.signedDays = 0;
        }
        if (u.wheel.isEmpty()) {
            for (int i = 1; i <= 6; i++) {
                Map<String, Object> step = new LinkedHashMap<>();
                step.put("id", i);
                step.put("need_ad", i > 2 ? 1 : 0);
                step.put("status", 0);
                step.put("step_name", "第" + i + "次");
                step.put("step_num", i);
                u.wheel.add(step);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        while (u.vit < MAX_VIT && u.nextVitAt > 0 && now >= u.nextVitAt) {
            u.vit++;
            u.nextVitAt = u.vit < MAX_VIT ? u.nextVitAt + VIT_SECONDS : 0;
        }
    }

    private static Map<String, Object> reward(User u, int coins, String name) {
        u.coin += coins;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("name", name);
        record.put("create_at", now());
        record.put("coin", coins);
        u.wallet.add(0, record);
        Map<String, Object> reward = new LinkedHashMap<>();
        reward.put("reward", coins);
        return reward;
    }

    private static Object[] login(String deviceId) {
        if (empty(deviceId)) return fail("400", "设备号为空");
        User u = USERS.get(deviceId);
        boolean fresh = u == null;
        if (fresh) u = newUser(deviceId);
        refresh(u);
        Map<String, Object> login = new LinkedHashMap<>();
        List<Map<String, Object>> ads = new ArrayList<>();
        // attr 1 reward video, 2 banner, 3 interstitial, 4 splash; one code for each place.
        for (int attr = 1; attr <= 4; attr++) {
            for (int location = 1; location <= 10; location++) {
                Map<String, Object> ad = new LinkedHashMap<>();
                ad.put("android_code", String.format("9%d%02d0001", attr, location));
                ad.put("attr", attr);
                ad.put("id", ads.size() + 1);
                ad.put("ios_code", "");
                ad.put("location", location);
                ads.add(ad);
            }
        }
        login.put("ad_l", ads);
        login.put("ad_t", "5100001");
        login.put("clock", clock(u));
        login.put("is_reg", fresh ? 1 : 0);
        login.put("my_user_out", userJson(u));
        u.registered = true;
        Map<String, Object> oc = new LinkedHashMap<>();
        oc.put("invite", 1);
        oc.put("withdraw", 1);
        login.put("oc", oc);
        login.put("share_qr", url + SHARE_QR);
        return ok(login);
    }

    private static Map<String, Object> userJson(User u) {
        long now = System.currentTimeMillis() / 1000;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("authorization_token", u.token);
        m.put("avatar", "");
        m.put("bind_invite", u.bindInvite);
        m.put("bind_mobile", u.bindMobile);
        m.put("bind_wechat", u.bindWechat);
        m.put("coin", u.coin);
        m.put("countdown", u.vit < MAX_VIT && u.nextVitAt > 0 ? (int) Math.max(1, u.nextVitAt - now) : 0);
        m.put("id", u.id);
        m.put("identity", 0);
        m.put("invite_code", u.inviteCode);
        m.put("invite_reward", inviteMoney(u));
        m.put("is_reg", u.registered ? 0 : 1);
        m.put("max_chapter", u.maxChapter);
        m.put("level_house", u.levelHouse);
        m.put("level_role", u.levelRole);
        m.put("level_tree", u.levelTree);
        m.put("need_up", u.needUp);
        m.put("mt_count", 0);
        m.put("mt_countdown", 0);
        m.put("nickname", u.nickname);
        m.put("points", 0);
        m.put("re_count", u.reCount);
        m.put("re_countdown", (int) Math.max(0, u.rainFreeAt - now));
        m.put("sex", 0);
        m.put("vit", u.vit);
        m.put("vit_count", u.vitCount);
        m.put("withdraw_chip", u.withdrawChip);
        return m;
    }

    private static BigDecimal inviteMoney(User u) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> r : u.inviteRewards) sum = sum.add((BigDecimal) r.get("reward"));
        return sum;
    }

    // ---------------------------------------------------------------- sign-in, tasks, rewards

    private static Map<String, Object> clock(User u) {
        List<Map<String, Object>> steps = new ArrayList<>();
        for (int day = 1; day <= SIGN_DAYS; day++) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("step_name", "第" + day + "天签到");
            step.put("step_num", day);
            step.put("status", day <= u.signedDays ? 1 : (day == u.signedDays + 1 && !u.signedToday ? 2 : 3));
            step.put("reward_type", day == SIGN_DAYS ? "box" : "coin");
            step.put("reward_value", signReward(day));
            steps.add(step);
        }
        Map<String, Object> clock = new LinkedHashMap<>();
        clock.put("id", 1);
        clock.put("step", steps);
        clock.put("task_name", "每日签到");
        return clock;
    }

    private static Object[] signIn(User u) {
        if (u.signedToday || u.signedDays >= SIGN_DAYS) return fail("400", "今天已经签到过了");
        u.signedToday = true;
        u.signedDays++;
        return ok(reward(u, signReward(u.signedDays), "签到奖励"));
    }

    /** Coins for a sign-in day; the last day's box is worth 2000. */
    private static int signReward(int day) {
        return day == SIGN_DAYS ? 2000 : 100 * day;
    }

    /** Daily tasks and achievements; status 0 under way, 1 reward ready, 2 reward taken. */
    private static List<Map<String, Object>> tasks(User u, boolean daily) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (daily) {
            list.add(task(u, "daily-levels", "闯过3关", 3, u.levelsToday, 200));
            list.add(task(u, "daily-sign", "完成每日签到", 1, u.signedToday ? 1 : 0, 100));
            list.add(task(u, "daily-wheel", "幸运转盘抽奖1次", 1, u.spinsToday, 100));
            list.add(task(u, "daily-rain", "领取红包雨2次", 2, u.rainsToday, 150));
        } else {
            list.add(task(u, "ach-10", "累计闯过10关", 10, u.maxChapter, 500));
            list.add(task(u, "ach-30", "累计闯过30关", 30, u.maxChapter, 1500));
            list.add(task(u, "ach-invite", "邀请1位好友", 1, invitees(u, 1).size(), 1000));
        }
        return list;
    }

    private static Map<String, Object> task(User u, String key, String name, int repeat, int done, int coins) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("task_process_id", taskId(key));
        t.put("step_name", name);
        t.put("status", u.claimed.containsKey(key) ? 2 : (done >= repeat ? 1 : 0));
        t.put("reward_value", coins);
        t.put("repeat", repeat);
        t.put("finish_num", Math.min(done, repeat));
        return t;
    }

    private static long taskId(String key) {
        return Math.abs((long) key.hashCode()) % 1000000;
    }

    private static Object[] claimTask(User u, String id) {
        for (boolean daily : new boolean[]{true, false}) {
            for (Map<String, Object> t : tasks(u, daily)) {
                if (String.valueOf(t.get("task_process_id")).equals(id)) {
                    if (((Number) t.get("status")).intValue() != 1) return fail("400", "任务未完成或已领取");
                    for (String key : Arrays.asList("daily-levels", "daily-sign", "daily-wheel", "daily-rain", "ach-10", "ach-30", "ach-invite")) {
                        if (String.valueOf(taskId(key)).equals(id)) u.claimed.put(key, 1);
                    }
                    return ok(reward(u, ((Number) t.get("reward_value")).intValue(), "任务奖励：" + t.get("step_name")));
                }
            }
        }
        return fail("400", "任务不存在");
    }

    /** location 1 red-packet rain, 2 restart, 3 level reward, 9 vitality. */
    private static Object[] redEnvelope(User u, int location) {
        long now = System.currentTimeMillis() / 1000;
        switch (location) {
            case 1:
                if (u.reCount <= 0) return fail("400", "今天的红包雨已经领完了");
                if (u.rainFreeAt > now) return fail("400", "红包雨冷却中");
                u.reCount--;
                u.rainsToday++;
                u.rainFreeAt = now + RAIN_COOLDOWN;
                return ok(reward(u, 50 + new Random().nextInt(100), "红包雨"));
            case 9:
                if (u.vitCount <= 0) return fail("400", "今天的体力次数已用完");
                if (u.vit >= MAX_VIT) return fail("400", "体力已满");
                u.vitCount--;
                int added = Math.min(VIT_AD_POINTS, MAX_VIT - u.vit);
                u.vit += added;
                if (u.vit == MAX_VIT) u.nextVitAt = 0;
                Map<String, Object> vit = new LinkedHashMap<>();
                vit.put("reward", added);
                return ok(vit);
            default:
                return ok(reward(u, location == 3 ? 100 : 30, location == 3 ? "闯关奖励" : "视频奖励"));
        }
    }

    // ---------------------------------------------------------------- levels

    private static Object[] nextLevel(User u) {
        int level = u.maxChapter + 1;
        if (!String.valueOf(level).equals(u.lastLevelServed)) {
            if (u.vit <= 0) return fail("400", "体力不足");
            if (u.vit == MAX_VIT) u.nextVitAt = System.currentTimeMillis() / 1000 + VIT_SECONDS;
            u.vit--;
            u.prompt = 3;
            u.lastLevelServed = String.valueOf(level);
        }
        return ok(buildLevel(level, u.prompt));
    }

    /**
     * A crossword of up to four idioms in a 10x10 grid (position = y * 10 + x). The first idiom
     * lies across; each next one crosses a placed idiom at a shared character. About half the
     * characters of each idiom are left to fill (status 1), at least one and never all.
     */
    static Map<String, Object> buildLevel(int level, int prompt) {
        Random random = new Random(level);
        Map<Integer, String> grid = new HashMap<>();
        List<Map<String, Object>> placed = new ArrayList<>();
        List<int[]> cells = new ArrayList<>();
        int size = idioms.size();
        int wanted = 2 + level % 3;
        // An idiom that shares no character with the others is passed over as the first one.
        for (int start = level * 7; placed.size() < 2 && start < level * 7 + size; start++) {
            grid.clear();
            placed.clear();
            cells.clear();
            placeIdiom(grid, placed, cells, idioms.get(start % size), 1 + random.nextInt(4), 1 + random.nextInt(6), true);
            for (int k = 1; k < size && placed.size() < wanted; k++) {
                Map<String, Object> candidate = idioms.get((start + k * 5) % size);
                if (!placed.contains(candidate)) tryCross(grid, placed, cells, candidate);
            }
        }
        Map<Integer, Integer> status = new HashMap<>();
        for (int[] idiomCells : cells) {
            int blanks = 0;
            for (int pos : idiomCells) {
                if (!status.containsKey(pos)) status.put(pos, random.nextInt(2));
                blanks += status.get(pos);
            }
            if (blanks == 0) status.put(idiomCells[random.nextInt(4)], 1);
            if (blanks == 4) status.put(idiomCells[random.nextInt(4)], 0);
        }
        List<Map<String, Object>> idiomList = new ArrayList<>();
        Map<Integer, Map<String, Object>> words = new LinkedHashMap<>();
        for (int i = 0; i < placed.size(); i++) {
            Map<String, Object> mean = placed.get(i);
            String name = (String) mean.get("name");
            String[] spell = ((String) mean.get("spell")).split(" ");
            List<Map<String, Object>> idiomWords = new ArrayList<>();
            for (int j = 0; j < 4; j++) {
                int pos = cells.get(i)[j];
                Map<String, Object> w = new LinkedHashMap<>();
                w.put("keyword", String.valueOf(name.charAt(j)));
                w.put("spell", j < spell.length ? spell[j] : "");
                w.put("word_position", pos);
                w.put("status", status.get(pos));
                idiomWords.add(w);
                words.putIfAbsent(pos, w);
            }
            Map<String, Object> idiom = new LinkedHashMap<>();
            idiom.put("idiom", name);
            idiom.put("mean", mean);
            idiom.put("word", idiomWords);
            idiomList.add(idiom);
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", level);
        bean.put("idiom", idiomList);
        bean.put("prompt", prompt);
        bean.put("show_re", level <= 2 ? 1 : 0);
        bean.put("word", new ArrayList<>(words.values()));
        return bean;
    }

    private static boolean placeIdiom(Map<Integer, String> grid, List<Map<String, Object>> placed, List<int[]> cells,
                                      Map<String, Object> idiom, int x, int y, boolean across) {
        String name = (String) idiom.get("name");
        if (name.length() != 4) return false;
        int[] positions = new int[4];
        for (int j = 0; j < 4; j++) {
            int cx = across ? x + j : x, cy = across ? y : y + j;
            if (cx < 0 || cx > 9 || cy < 0 || cy > 9) return false;
            String there = grid.get(cy * 10 + cx);
            if (there != null && !there.equals(String.valueOf(name.charAt(j)))) return false;
            positions[j] = cy * 10 + cx;
        }
        for (int j = 0; j < 4; j++) grid.put(positions[j], String.valueOf(name.charAt(j)));
        placed.add(idiom);
        cells.add(positions);
        return true;
    }

    private static void tryCross(Map<Integer, String> grid, List<Map<String, Object>> placed, List<int[]> cells, Map<String, Object> idiom) {
        String name = (String) idiom.get("name");
        for (int p = 0; p < placed.size(); p++) {
            int[] host = cells.get(p);
            boolean hostAcross = host[1] - host[0] == 1;
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    if (!grid.get(host[i]).equals(String.valueOf(name.charAt(j)))) continue;
                    int hx = host[i] % 10, hy = host[i] / 10;
                    int x = hostAcross ? hx : hx - j, y = hostAcross ? hy - j : hy;
                    if (!crossesOnlyThere(grid, host[i], x, y, !hostAcross)) continue;
                    if (placeIdiom(grid, placed, cells, idiom, x, y, !hostAcross)) return;
                }
            }
        }
    }

    /** The new idiom may share only the crossing cell with what is placed. */
    private static boolean crossesOnlyThere(Map<Integer, String> grid, int crossing, int x, int y, boolean across) {
        for (int j = 0; j < 4; j++) {
            int pos = (across ? y : y + j) * 10 + (across ? x + j : x);
            if (pos != crossing && grid.containsKey(pos)) return false;
        }
        return true;
    }

    private static Object[] finishLevel(User u) {
        int level = u.maxChapter + 1;
        if (!String.valueOf(level).equals(u.lastLevelServed)) return fail("400", "关卡未开始");
        u.maxChapter = level;
        u.levelsToday++;
        u.lastLevelServed = null;
        for (User inviter : USERS.values()) {
            if (u.inviteCode != null && inviter.inviteCode.equals(u.inviter) && level == 3) {
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("name", u.nickname + " 完成3关");
                r.put("created_at", now());
                r.put("reward", new BigDecimal("0.3"));
                inviter.inviteRewards.add(0, r);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>(reward(u, 20 + level % 5 * 10, "闯关奖励"));
        Map<String, Object> nowStep = step(level);
        if (nowStep != null && ((Number) nowStep.get("type")).intValue() == 1) u.needUp = nowStep;
        Map<String, Object> next = null, feature = null;
        for (int c = level + 1; c < level + 4000 && feature == null; c++) {
            Map<String, Object> s = step(c);
            if (s == null) continue;
            if (next == null) next = s;
            else feature = s;
        }
        Map<String, Object> process = new LinkedHashMap<>();
        process.put("now", nowStep);
        process.put("next", next);
        process.put("feature", feature);
        result.put("process", process);
        result.put("my", userJson(u));
        return ok(result);
    }

    /** The step at a chapter: type 1 a role/tree/house level-up, type 2 a red packet every 5. */
    private static Map<String, Object> step(int chapter) {
        String[] types = {"role", "tree", "house"};
        int[][] steps = {ROLE_STEPS, TREE_STEPS, HOUSE_STEPS};
        for (int t = 0; t < 3; t++) {
            for (int i = 0; i < steps[t].length; i++) {
                if (steps[t][i] == chapter) {
                    return levelInfo(chapter, 1, i + 2, types[t] + "_" + (i + 2) + "_1.png", types[t]);
                }
            }
        }
        return chapter % 5 == 0 ? levelInfo(chapter, 2, 0, "", "coin") : null;
    }

    private static Map<String, Object> levelInfo(int chapter, int type, int upLevel, String icon, String upType) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("chapter", chapter);
        m.put("type", type);
        m.put("up_level", upLevel);
        m.put("icon", icon);
        m.put("up_type", upType);
        return m;
    }

    private static Object[] levelUp(User u) {
        if (u.needUp == null) return fail("400", "没有可领取的升级奖励");
        int level = ((Number) u.needUp.get("up_level")).intValue();
        switch ((String) u.needUp.get("up_type")) {
            case "tree":
                u.levelTree = level;
                break;
            case "house":
                u.levelHouse = level;
                break;
            default:
                u.levelRole = level;
        }
        u.needUp = null;
        return ok(reward(u, LEVEL_UP_COINS, "升级奖励"));
    }

    // ---------------------------------------------------------------- wheel

    private static Object[] spin(User u, int stepNum) {
        Map<String, Object> step = null;
        for (Map<String, Object> s : u.wheel) {
            if (((Number) s.get("status")).intValue() == 0) {
                step = s;
                break;
            }
        }
        if (step == null) return fail("400", "今天的抽奖次数已用完");
        if (((Number) step.get("step_num")).intValue() != stepNum) return fail("400", "抽奖次序不对");
        step.put("status", 1);
        u.spinsToday++;
        Random random = new Random();
        int type = forcedDraw != null ? forcedDraw : 1 + random.nextInt(8);
        forcedDraw = null;
        int[] low = {0, 1, 3, 5, 25, 65, 105, 0, 0};
        int[] high = {0, 2, 4, 6, 55, 95, 150, 0, 0};
        int value = low[type] + random.nextInt(high[type] - low[type] + 1);
        if (type <= 3) {
            u.vit += value;
        } else if (type <= 6) {
            reward(u, value, "幸运转盘");
        }
        Map<String, Object> selection = new LinkedHashMap<>();
        selection.put("type", type);
        selection.put("value", value);
        return ok(selection);
    }

    // ---------------------------------------------------------------- rank, invites, wallet

    private static List<Map<String, Object>> rank(int type) {
        List<User> all = new ArrayList<>(USERS.values());
        all.sort((a, b) -> type == 2 ? b.coin - a.coin : b.maxChapter - a.maxChapter);
        List<Map<String, Object>> list = new ArrayList<>();
        for (User u : all.subList(0, Math.min(20, all.size()))) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("nickname", u.nickname);
            r.put("avatar", "");
            r.put("max_chapter", u.maxChapter);
            r.put("coin", u.coin);
            list.add(r);
        }
        return list;
    }

    private static Object[] bindInvite(User u, String code) {
        if (u.bindInvite) return fail("400", "已经绑定过邀请码");
        for (User inviter : USERS.values()) {
            if (inviter != u && inviter.inviteCode.equalsIgnoreCase(String.valueOf(code).trim())) {
                u.inviter = inviter.inviteCode;
                u.bindInvite = true;
                return ok("绑定成功");
            }
        }
        return fail("400", "邀请码无效");
    }

    /** Users who entered u's code: status 0 (pending) until they pass 3 levels, then 1 (activated). */
    private static List<Map<String, Object>> invitees(User u, int status) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (User other : USERS.values()) {
            if (!u.inviteCode.equals(other.inviter)) continue;
            int s = other.maxChapter >= 3 ? 1 : 0;
            if (s != status) continue;
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("nickname", other.nickname);
            m.put("avatar", "");
            m.put("status", s);
            list.add(m);
        }
        return list;
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    private static List<Map<String, Object>> options(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < MONEY.length; i++) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", i + 1);
            m.put("money", MONEY[i]);
            m.put("is_use", u.optionUsed.get(i) ? 1 : 0);
            list.add(m);
        }
        return list;
    }

    /** 10000 coins make one yuan; the first option can be taken once. */
    private static Object[] withdraw(User u, int id) {
        if (id < 1 || id > MONEY.length) return fail("400", "提现金额不存在");
        if (u.optionUsed.get(id - 1)) return fail("400", "该金额只能提现一次");
        if (!u.bindWechat || !u.bindMobile) return fail("400", "请先绑定微信和手机号");
        int cost = (int) Math.round(Double.parseDouble(MONEY[id - 1]) * 10000);
        if (u.coin < cost) return fail("400", "金币不足");
        u.coin -= cost;
        if (id == 1) u.optionUsed.set(0, true);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("money", MONEY[id - 1]);
        record.put("create_at", now());
        record.put("status", 0);
        u.withdrawals.add(0, record);
        return ok("提现申请已提交");
    }
}
