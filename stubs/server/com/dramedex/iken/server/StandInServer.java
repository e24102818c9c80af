// Stand-in for the app's backend: the server behind ApiService.SERVER_URL (app/network/ApiService.kt),
// which cannot be had. A small working replacement on the JDK's HTTP server with in-memory data: it answers
// every endpoint ApiService declares, form-encoded as there, in the ApiResponse envelope (code 1 = success,
// msg, data), computing every answer from what the app sent. Verification codes are printed on the console
// (as an SMS / mail gateway's log would show them). It also serves the H5 article pages of SERVER_URL_H5
// and placeholder images for the config's cdnurl. start() binds 127.0.0.1 on a free port and sets the
// system property iken.server.url, which points the app at it.
package com.dramedex.iken.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

    /** The system property the app reads for its server URL (ApiService.SERVER_URL when unset). */
    public static final String URL_PROPERTY = "iken.server.url";
    /** Path of the H5 article page; SERVER_URL_H5 is the server URL plus this. */
    public static final String ARTICLE_PATH = "/api/wanlshop/article/detailPage?id=";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final String url;
    private final ServerData data;
    private Accounts accounts;
    private Workouts workouts;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Object lock = new Object();
    private final boolean log = Boolean.getBoolean("iken.server.log");
    private JsonObject latestVersion;
    private JsonObject appConfig;

    /** A request: its parameters (query and form body merged) and the headers the app sends. */
    private static final class Req {
        final Map<String, String> params;
        final String token;
        final String lang;
        final String appVersion;

        Req(Map<String, String> params, String token, String lang, String appVersion) {
            this.params = params;
            this.token = token;
            this.lang = lang;
            this.appVersion = appVersion;
        }

        String get(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        String required(String name) {
            String v = params.get(name);
            if (v == null || v.trim().isEmpty()) {
                throw Messages.fail("missing", name);
            }
            return v.trim();
        }
    }

    /** Success answer: message key and data. */
    private static final class Answer {
        final String msg;
        final Object data;

        Answer(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }

    private interface Route {
        Answer handle(Req r);
    }

    private interface UserRoute {
        Answer handle(Req r, Accounts.User u);
    }

    private StandInServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        String host = loopback instanceof Inet6Address ? "[" + loopback.getHostAddress() + "]" : loopback.getHostAddress();
        url = "http://" + host + ":" + http.getAddress().getPort();
        data = new ServerData(url);
        clear();
        routes();
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    private void clear() {
        JsonObject codes = data.obj("codes");
        accounts = new Accounts(codes.get("length").getAsInt(), codes.get("valid_seconds").getAsLong());
        workouts = new Workouts(data, ZoneId.systemDefault());
        latestVersion = data.obj("version").deepCopy();
        appConfig = data.obj("appConfig").deepCopy();
    }

    // ---- public API (start command and tests) ------------------------------------------------

    private static StandInServer shared;

    /**
     * One server for the whole JVM (class loader), started on first use and left running. The app
     * builds its ApiService once, from iken.server.url as it is then, so tests that share one app
     * process should share this server rather than start one per test.
     */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            shared = start();
        } else {
            System.setProperty(URL_PROPERTY, shared.url);
        }
        return shared;
    }

    /** Forgets every account, session, code, record, payment and what setLatestVersion and setAppConfig set. */
    public void reset() {
        synchronized (lock) {
            clear();
        }
    }

    /** Starts on a free loopback port and points the app at it (system property iken.server.url). */
    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            System.setProperty(URL_PROPERTY, s.url);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot start", e);
        }
    }

    /** Stops the server and clears iken.server.url when it still points here. */
    public void stop() {
        synchronized (StandInServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
        http.stop(0);
        pool.shutdownNow();
        if (url.equals(System.getProperty(URL_PROPERTY))) {
            System.clearProperty(URL_PROPERTY);
        }
    }

    /** e.g. http://127.0.0.1:40123 (no trailing slash, like ApiService.SERVER_URL). */
    public String url() {
        return url;
    }

    /** The last verification code made for a mobile number (digits as sent) or an e-mail address. */
    public String lastCode(String mobileOrEmail) {
        synchronized (lock) {
            return accounts.lastCode(mobileOrEmail);
        }
    }

    /** Credits the account (found by token, user id, mobile or e-mail) for the weekly-report payment. */
    public void credit(String user, String amount) {
        synchronized (lock) {
            Accounts.User u = user(user);
            u.balance = u.balance.add(new BigDecimal(amount));
        }
    }

    public void credit(String user, double amount) {
        credit(user, BigDecimal.valueOf(amount).toPlainString());
    }

    public String balance(String user) {
        synchronized (lock) {
            return user(user).balance.stripTrailingZeros().toPlainString();
        }
    }

    /** The user id behind a token, user id, mobile number or e-mail address; null when there is none. */
    public String userId(String user) {
        synchronized (lock) {
            Accounts.User u = find(user);
            return u == null ? null : u.id;
        }
    }

    /** Number of stored workout records of the user. */
    public int records(String user) {
        synchronized (lock) {
            Accounts.User u = find(user);
            return u == null ? 0 : workouts.of(u.id).size();
        }
    }

    /** Ends every session of the user, so its next request answers 10401 (forced logout). */
    public int expireSessions(String user) {
        synchronized (lock) {
            return accounts.dropTokens(user(user).id);
        }
    }

    /**
     * Stores a workout for the user as sports/add would (distance in metres), e.g. to give charts,
     * medals, levels and weekly reports some history; returns the record id.
     */
    public String addWorkout(String user, long startSeconds, long durationSeconds, double distanceMetres, double kcal) {
        synchronized (lock) {
            Map<String, String> f = new HashMap<>();
            f.put("starttime", String.valueOf(startSeconds));
            f.put("endtime", String.valueOf(startSeconds + durationSeconds));
            f.put("duration", String.valueOf(durationSeconds));
            f.put("total_distance", String.valueOf(distanceMetres));
            f.put("calorie", String.valueOf(kcal));
            double speed = durationSeconds == 0 ? 0 : distanceMetres / durationSeconds;
            List<String> speeds = new ArrayList<>();
            List<String> slopes = new ArrayList<>();
            for (long i = 0; i < Math.min(durationSeconds, 3600); i++) {
                speeds.add(Workouts.num(speed));
                slopes.add("0");
            }
            f.put("speed_json", GSON.toJson(speeds));
            f.put("slope_json", GSON.toJson(slopes));
            return workouts.add(user(user).id, f).id;
        }
    }

    /** Makes common/init offer an update to apps whose APP-VERSION is older than this version. */
    public void setLatestVersion(String version, boolean enforce, String upgradeText) {
        synchronized (lock) {
            latestVersion.addProperty("newversion", version);
            latestVersion.addProperty("enforce", enforce ? 1 : 0);
            latestVersion.addProperty("upgradetext", upgradeText);
            latestVersion.remove("upgradetext_zh");
        }
    }

    /** Sets one field of the appConfig that common/init answers, or leaves it out when value is null. */
    public void setAppConfig(String name, JsonElement value) {
        synchronized (lock) {
            appConfig.remove(name);
            if (value != null) {
                appConfig.add(name, value);
            }
        }
    }

    /** Starts the stand-in and keeps it running: java ... StandInServer [port]. */
    public static void main(String[] args) {
        if (System.getProperty("iken.server.log") == null) {
            System.setProperty("iken.server.log", "true");
        }
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stand-in server running at " + s.url() + " (Ctrl-C stops it); point the app at it with -D"
                + URL_PROPERTY + "=" + s.url());
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }

    private Accounts.User find(String key) {
        if (key == null) {
            return null;
        }
        Accounts.User u = accounts.byToken(key);
        if (u == null) {
            u = accounts.users.get(key);
        }
        if (u == null) {
            for (Accounts.User x : accounts.users.values()) {
                if (key.equals(x.mobile) || key.equalsIgnoreCase(x.email)) {
                    return x;
                }
            }
        }
        return u;
    }

    private Accounts.User user(String key) {
        Accounts.User u = find(key);
        if (u == null) {
            throw new IllegalArgumentException("no user for " + key);
        }
        return u;
    }

    // ---- endpoints --------------------------------------------------------------------------

    private void route(String path, Route r) {
        routes.put(path, r);
    }

    /** A route that needs the token header of a signed-in user; an unknown token answers 10401. */
    private void auth(String path, UserRoute r) {
        routes.put(path, req -> {
            Accounts.User u = accounts.byToken(req.token);
            if (u == null) {
                throw new Messages.Failure(Messages.TOKEN_INVALID, "login_first");
            }
            return r.handle(req, u);
        });
    }

    private void routes() {
        // sign-in
        route("/api/sms/send", r -> {
            accounts.sendSms(r.required("area_code"), r.required("mobile"), r.required("event"));
            return new Answer("code_sent", new JsonObject());
        });
        route("/api/ems/send", r -> {
            accounts.sendEmail(r.required("email"), r.required("event"));
            return new Answer("code_sent", new JsonObject());
        });
        route("/api/wanlshop/user/mobilelogin", r -> {
            Object[] login = accounts.mobileLogin(r.required("area_code"), r.required("mobile"), r.required("captcha"));
            return new Answer("login_ok", Accounts.info((Accounts.User) login[0], (String) login[1]));
        });
        route("/api/wanlshop/user/emaillogin", r -> {
            Object[] login = accounts.emailLogin(r.required("email"), r.required("captcha"));
            return new Answer("login_ok", Accounts.info((Accounts.User) login[0], (String) login[1]));
        });

        // account
        auth("/api/wanlshop/user/profile", (r, u) -> {
            accounts.profile(u, r.params);
            return new Answer("saved", Accounts.info(u, r.token));
        });
        auth("/api/wanlshop/user/changemobile", (r, u) -> {
            accounts.changeMobile(u, r.required("area_code"), r.required("mobile"), r.required("captcha"));
            return new Answer("saved", Accounts.info(u, r.token));
        });
        auth("/api/wanlshop/user/changeemail", (r, u) -> {
            accounts.changeEmail(u, r.required("email"), r.required("captcha"));
            return new Answer("saved", Accounts.info(u, r.token));
        });
        auth("/api/wanlshop/user/logout", (r, u) -> {
            accounts.logout(r.token);
            return new Answer("logout_ok", new JsonObject());
        });
        auth("/api/wanlshop/user/changeAccountStatus", (r, u) -> {
            String msg = accounts.changeStatus(u, r.required("type"));
            return new Answer(msg, new JsonObject());
        });
        auth("/api/wanlshop/user/deleteAccount", (r, u) -> {
            accounts.delete(u);
            workouts.forget(u.id);
            return new Answer("account_deleted", new JsonObject());
        });
        auth("/api/wanlshop/find/user/userInfo", (r, u) -> {
            Accounts.User other = accounts.users.get(r.required("id"));
            if (other == null) {
                throw Messages.fail("user_not_found");
            }
            Beans.UserInfo info = Accounts.info(other, "");
            if (other != u) {
                // another user's contact details stay private
                info.mobile = "";
                info.area_code = "";
                info.email = "";
            }
            return new Answer("ok", info);
        });

        // config
        route("/api/wanlshop/common/init", r -> new Answer("ok", GSON.toJson(commonInit(r))));
        route("/api/wanlshop/common/smsArea", r -> {
            List<Beans.SmsAreaResponse> out = new ArrayList<>();
            for (JsonElement e : data.array("smsAreas")) {
                JsonObject o = e.getAsJsonObject();
                Beans.SmsAreaResponse a = new Beans.SmsAreaResponse();
                a.id = ServerData.str(o, "id");
                a.name = ServerData.text(o, "name", r.lang);
                a.phone_code = ServerData.str(o, "phone_code");
                out.add(a);
            }
            return new Answer("ok", out);
        });

        // brands and devices
        route("/api/sports/brand", r -> {
            List<Beans.DeviceBrandBean> out = new ArrayList<>();
            for (JsonElement e : data.array("brands")) {
                JsonObject o = e.getAsJsonObject();
                Beans.DeviceBrandBean b = new Beans.DeviceBrandBean();
                b.id = ServerData.str(o, "id");
                b.name = ServerData.text(o, "name", r.lang);
                b.image = ServerData.str(o, "image");
                out.add(b);
            }
            return new Answer("ok", out);
        });
        route("/api/sports/device", r -> {
            String brandId = r.required("brand_id");
            for (JsonElement e : data.array("brands")) {
                JsonObject o = e.getAsJsonObject();
                if (ServerData.str(o, "id").equals(brandId)) {
                    List<Beans.AppDeviceConfig> out = new ArrayList<>();
                    for (JsonElement de : o.getAsJsonArray("devices")) {
                        JsonObject d = de.getAsJsonObject();
                        Beans.AppDeviceConfig c = new Beans.AppDeviceConfig();
                        c.id = ServerData.str(d, "id");
                        c.name = ServerData.text(d, "name", r.lang);
                        c.code = ServerData.str(d, "code");
                        c.image = ServerData.str(d, "image");
                        out.add(c);
                    }
                    return new Answer("ok", out);
                }
            }
            throw Messages.fail("brand_not_found");
        });

        // workouts
        auth("/api/sports/add", (r, u) -> {
            // only the answer to a fresh upload carries the promotion link
            Beans.SportsRecordBean saved = Workouts.bean(workouts.add(u.id, r.params));
            saved.whatsapp_link = ServerData.str(data.config, "whatsapp_link");
            return new Answer("saved", saved);
        });
        auth("/api/sports/index", (r, u) -> new Answer("ok", workouts.index(u, r.lang)));
        auth("/api/sports/history", (r, u) ->
                new Answer("ok", workouts.history(u.id, r.get("page"), r.get("type"), r.get("search"))));
        auth("/api/sports/charts", (r, u) -> new Answer("ok", workouts.charts(u.id, r.get("type"), r.get("search"))));
        auth("/api/sports/detail", (r, u) -> new Answer("ok", Workouts.bean(workouts.find(u.id, r.required("id")))));
        auth("/api/sports/delete", (r, u) -> {
            workouts.delete(u.id, r.required("id"));
            return new Answer("deleted", new JsonObject());
        });
        auth("/api/sports/level", (r, u) -> new Answer("ok", workouts.grades(u, r.lang)));
        auth("/api/medal/list", (r, u) -> new Answer("ok", workouts.medals(u, r.lang)));
        auth("/api/sports/weeklyReportTimes", (r, u) -> new Answer("ok", workouts.reportTimes(u.id)));
        auth("/api/sports/weeklyReportInfo", (r, u) ->
                new Answer("ok", workouts.report(u, r.required("id"), r.lang, url)));
        auth("/api/sports/weeklyReportPay", (r, u) -> {
            BigDecimal fee = workouts.pay(u, r.required("id"));
            JsonObject paid = new JsonObject();
            paid.addProperty("fee", fee.stripTrailingZeros().toPlainString());
            paid.addProperty("balance", u.balance.stripTrailingZeros().toPlainString());
            return new Answer("paid", paid);
        });
    }

    /** CommonInitResponse: appConfig from the data file; versionData offers an update to older apps. */
    private JsonObject commonInit(Req r) {
        JsonObject init = new JsonObject();
        init.add("appConfig", appConfig.deepCopy());
        JsonObject v = new JsonObject();
        String newest = ServerData.str(latestVersion, "newversion");
        String current = r.appVersion.isEmpty() ? newest : r.appVersion;
        boolean outdated = compareVersions(current, newest) < 0;
        v.addProperty("enforce", outdated ? latestVersion.get("enforce").getAsInt() : 0);
        v.addProperty("version", current);
        v.addProperty("newversion", newest);
        v.addProperty("downloadurl", outdated ? ServerData.str(latestVersion, "downloadurl") : "");
        v.addProperty("packagesize", outdated ? ServerData.str(latestVersion, "packagesize") : "");
        v.addProperty("upgradetext", outdated ? ServerData.text(latestVersion, "upgradetext", r.lang) : "");
        init.add("versionData", v);
        init.add("uploadData", data.obj("uploadData").deepCopy());
        return init;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) {
                return Long.compare(p, q);
            }
        }
        return 0;
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (body.length > 0 && (type == null || type.toLowerCase().contains("x-www-form-urlencoded"))) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String lang = header(ex, "Accept-Language");
            if (path.startsWith("/static/")) {
                byte[] png;
                synchronized (lock) {
                    png = images.computeIfAbsent(path.substring("/static/".length()), Png::placeholder);
                }
                send(ex, 200, "image/png", png);
                return;
            }
            if (path.equals("/api/wanlshop/article/detailPage")) {
                article(ex, params.getOrDefault("id", ""), lang);
                return;
            }
            if (path.equals("/api/sports/weeklyReportPage")) {
                String page;
                synchronized (lock) {
                    page = workouts.reportPage(accounts, params.get("id"), params.get("key"), lang);
                }
                if (page == null) {
                    html(ex, 404, "Not found", "<p>" + Messages.text(lang, "report_not_found") + "</p>");
                } else {
                    html(ex, 200, "AI weekly report", page);
                }
                return;
            }
            Req req = new Req(params, header(ex, "token"), lang, header(ex, "APP-VERSION"));
            Route route = routes.get(path);
            JsonObject envelope = new JsonObject();
            int status = 200;
            try {
                if (route == null) {
                    status = 404;
                    throw Messages.fail("unknown_api", path);
                }
                Answer a;
                synchronized (lock) {
                    a = route.handle(req);
                }
                envelope.addProperty("code", 1);
                envelope.addProperty("msg", Messages.text(lang, a.msg));
                envelope.add("data", GSON.toJsonTree(a.data));
            } catch (Messages.Failure f) {
                envelope.addProperty("code", f.code);
                envelope.addProperty("msg", Messages.text(lang, f.key, f.args));
                envelope.add("data", JsonNull.INSTANCE);
            }
            if (log) {
                System.out.println("[stand-in server] " + ex.getRequestMethod() + " " + path + " " + params.keySet()
                        + " -> " + envelope.get("code") + " " + envelope.get("msg"));
            }
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                JsonObject envelope = new JsonObject();
                envelope.addProperty("code", Messages.FAIL);
                envelope.addProperty("msg", String.valueOf(e));
                envelope.add("data", JsonNull.INSTANCE);
                send(ex, 500, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    private void article(HttpExchange ex, String id, String lang) throws IOException {
        JsonObject a = data.article(id.trim());
        if (a == null) {
            html(ex, 404, "Not found", "<p>" + (Messages.isChinese(lang) ? "文章不存在" : "This page does not exist.") + "</p>");
        } else {
            html(ex, 200, ServerData.text(a, "title", lang), ServerData.text(a, "body", lang));
        }
    }

    private static void html(HttpExchange ex, int status, String title, String body) throws IOException {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.5;color:#222}"
                + "h1{font-size:20px}</style></head><body>" + body + "</body></html>";
        send(ex, status, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
