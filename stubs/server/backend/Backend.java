// Stands in for the app's backend: its HTTP API, served pages and files, and the VPN line endpoint.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

public class Backend {

    public static class Account {
        public int id;
        public String username, sn, email, password, deviceId;
        public boolean vip;
        public long until;
        final Map<String, Integer> views = new HashMap<>();

        public long secondsLeft() {
            return Math.max(0, (until - System.currentTimeMillis()) / 1000);
        }

        void addMinutes(long minutes) {
            until = Math.max(until, System.currentTimeMillis()) + minutes * 60_000;
        }
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private HttpServer http;
    private ServerSocket tunnel;
    private final List<Socket> tunnelSockets = new ArrayList<>();
    private int tunnelCount;
    private JsonObject data;
    private final Random random = new Random();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Account> byEmail = new LinkedHashMap<>();
    private final Map<String, Account> byDevice = new LinkedHashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();
    private final Map<String, List<Map<String, String>>> calls = new HashMap<>();
    private final Map<String, String> lineCountries = new HashMap<>();
    private int nextId = 1001;

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        InetAddress lo = InetAddress.getLoopbackAddress();
        b.tunnel = new ServerSocket(0, 50, lo);
        b.http = HttpServer.create(new InetSocketAddress(lo, port), 0);
        b.http.createContext("/", b::handle);
        b.http.start();
        InputStream seed = Backend.class.getResourceAsStream("seed.json");
        try (InputStream in = seed != null ? seed : new FileInputStream("stubs/server/backend/seed.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", b.baseUrl());
            b.data = JsonParser.parseString(text).getAsJsonObject();
        }
        Thread t = new Thread(b::acceptTunnel, "backend-tunnel");
        t.setDaemon(true);
        t.start();
        return b;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int tunnelPort() {
        return tunnel.getLocalPort();
    }

    public void stop() {
        http.stop(0);
        try {
            tunnel.close();
            synchronized (tunnelSockets) {
                for (Socket s : tunnelSockets) s.close();
            }
        } catch (IOException ignored) {
        }
    }

    public synchronized String lastCode(String email) {
        return lastCodes.get(email);
    }

    public int tunnelConnections() {
        synchronized (tunnelSockets) {
            return tunnelCount;
        }
    }

    /** Forms received at a path such as "server/up_connect", oldest first. */
    public synchronized List<Map<String, String>> calls(String path) {
        return new ArrayList<>(calls.getOrDefault(path, List.of()));
    }

    /** An account by e-mail or device id (visitor), or null. */
    public synchronized Account account(String emailOrDevice) {
        Account a = byEmail.get(emailOrDevice);
        return a != null ? a : byDevice.get(emailOrDevice);
    }

    public synchronized void setLatestVersion(String version, boolean force) {
        JsonObject v = data.getAsJsonObject("version");
        v.addProperty("version_show", version);
        v.addProperty("force", String.valueOf(force));
    }

    private void acceptTunnel() {
        while (!tunnel.isClosed()) {
            try {
                Socket s = tunnel.accept();
                synchronized (tunnelSockets) {
                    tunnelSockets.add(s);
                    tunnelCount++;
                }
                System.out.println("[backend] tunnel connection from " + s.getRemoteSocketAddress());
                Thread t = new Thread(() -> drain(s));
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void drain(Socket s) {
        try (InputStream in = s.getInputStream()) {
            byte[] buf = new byte[4096];
            while (in.read(buf) != -1) ;
        } catch (IOException ignored) {
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            JsonObject version = data.getAsJsonObject("version");
            if (path.equals("download/app-" + version.get("version_show").getAsString() + ".apk")) {
                body = new byte[version.get("size").getAsInt()];
                type = "application/vnd.android.package-archive";
            } else if (path.startsWith("download/")) {
                // Only the latest version's package is served.
                status = 404;
                body = "Not found".getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else if (path.startsWith("page/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring(5));
                body = ("<html><body>" + (page == null ? "Not found" : page.getAsString()) + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.startsWith("flag/")) {
                body = flag(path.substring(5, path.length() - 4));
                type = "image/png";
            } else {
                Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
                form.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                String session = ex.getRequestHeaders().getFirst("session");
                if (session != null && !session.isEmpty()) form.putIfAbsent("session", session);
                form.put("device-id", String.valueOf(ex.getRequestHeaders().getFirst("device-id")));
                form.put("version", String.valueOf(ex.getRequestHeaders().getFirst("version")));
                JsonObject out = new JsonObject();
                try {
                    JsonElement d = api(path, form);
                    out.addProperty("code", 0);
                    out.addProperty("msg", "success");
                    out.add("data", d);
                } catch (Fail f) {
                    out.addProperty("code", f.code);
                    out.addProperty("msg", f.getMessage());
                }
                body = out.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            body = ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Map<String, String> parse(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static byte[] flag(String hex) {
        BufferedImage img = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(hex, 16);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 48; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    private synchronized JsonElement api(String path, Map<String, String> f) {
        calls.computeIfAbsent(path, k -> new ArrayList<>()).add(f);
        switch (path) {
            case "system/init":
                return data.get("init");
            case "system/version":
                return version(f.get("version"));
            case "system/support_language":
                return data.get("languages");
            case "account/get_email_code":
                return emailCode(need(f, "code_type"), email(f));
            case "account/visitor_login":
                return visitor(f.get("device-id"));
            case "account/login":
                return login(f);
            case "account/register":
                return register(f);
            case "account/forget":
                return forget(f);
            case "account/get_info":
                return user(user(f));
            case "account/check_able":
                return checkAble(user(f));
            case "article/get_notice":
                return notices(f.get("limit"));
            case "article/get_faq":
                return data.get("faqs");
            case "up/feedback":
                user(f);
                need(f, "content");
                return null;
            case "order/get_pay_type":
                return data.get("payTypes");
            case "order/get_package":
                return data.get("packages");
            case "order/order":
                return order(user(f), need(f, "pak_sn"), need(f, "pay_type"));
            case "notify/google":
                return notifyGoogle(user(f), need(f, "order"));
            case "coupon/coupon_list":
                return coupons(f.get("type"));
            case "coupon/ex_coupon":
                return exchange(user(f), need(f, "code"));
            case "reward/info":
                return rewardInfo(user(f));
            case "reward/video":
                return rewardVideo(user(f), need(f, "id"), f.get("is_ok"));
            case "server/get_country":
                return countries(f.get("limit"), lineCountries.get(f.getOrDefault("session", "")));
            case "server/get_city":
                return country(need(f, "country_id")).get("cityList");
            case "server/get_line":
                return line(need(f, "country_id"), f.getOrDefault("city_id", ""), f.getOrDefault("session", ""));
            case "server/online_length":
            case "server/up_connect":
                user(f);
                need(f, "server_ip");
                return null;
            default:
                throw new Fail(404, "Unknown endpoint " + path);
        }
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.trim().isEmpty()) throw new Fail(1001, "Missing " + key);
        return v.trim();
    }

    private static String email(Map<String, String> f) {
        String e = need(f, "email");
        if (!e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(1001, "Invalid e-mail address");
        return e;
    }

    private Account user(Map<String, String> f) {
        Account a = sessions.get(f.getOrDefault("session", ""));
        if (a == null) throw new Fail(2000, "Unknown session, please log in again");
        return a;
    }

    private Account newAccount() {
        Account a = new Account();
        a.id = nextId++;
        a.sn = Long.toHexString(random.nextLong() & 0xffffffffffL);
        a.addMinutes(data.get("freeMinutes").getAsLong());
        return a;
    }

    private JsonObject session(Account a, String device) {
        String s = UUID.randomUUID().toString().replace("-", "");
        sessions.put(s, a);
        if (device != null && !device.isEmpty() && !device.equals("null")) {
            a.deviceId = device;
            byDevice.put(device, a);
        }
        JsonObject o = new JsonObject();
        o.addProperty("session", s);
        return o;
    }

    private JsonObject version(String appVersion) {
        JsonObject v = data.getAsJsonObject("version");
        JsonObject o = new JsonObject();
        String latest = v.get("version_show").getAsString();
        boolean newer = appVersion != null && !appVersion.equals("null") && compare(latest, appVersion) > 0;
        o.addProperty("version_show", latest);
        o.addProperty("url", newer ? baseUrl() + "download/app-" + latest + ".apk" : "");
        o.addProperty("force", newer ? v.get("force").getAsString() : "false");
        o.addProperty("content", newer ? v.get("content").getAsString() : "");
        return o;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private JsonElement emailCode(String type, String email) {
        if (type.equals("register") && byEmail.containsKey(email))
            throw new Fail(1003, "This e-mail is already registered");
        if (type.equals("reset_pass") && !byEmail.containsKey(email))
            throw new Fail(1004, "Unknown e-mail address");
        if (!type.equals("register") && !type.equals("reset_pass"))
            throw new Fail(1001, "Unknown code type " + type);
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(type + "|" + email, code);
        lastCodes.put(email, code);
        System.out.println("[backend] e-mail code for " + email + " (" + type + "): " + code);
        return null;
    }

    private void checkCode(String type, String email, String code) {
        if (!code.equals(codes.get(type + "|" + email))) throw new Fail(1002, "Wrong verification code");
        codes.remove(type + "|" + email);
    }

    private JsonObject visitor(String device) {
        if (device == null || device.isEmpty() || device.equals("null")) throw new Fail(1001, "Missing device id");
        Account a = byDevice.get(device);
        if (a == null) {
            a = newAccount();
            a.username = "guest" + a.id;
        }
        return session(a, device);
    }

    private JsonObject login(Map<String, String> f) {
        Account a = byEmail.get(email(f));
        if (a == null) throw new Fail(1004, "Unknown e-mail address");
        if (!a.password.equals(need(f, "password"))) throw new Fail(1005, "Wrong password");
        return session(a, f.get("device-id"));
    }

    private JsonElement register(Map<String, String> f) {
        String email = email(f), password = need(f, "password");
        if (byEmail.containsKey(email)) throw new Fail(1003, "This e-mail is already registered");
        if (password.length() < 6) throw new Fail(1001, "Password must have at least 6 characters");
        checkCode("register", email, need(f, "code"));
        Account a = newAccount();
        a.email = a.username = email;
        a.password = password;
        byEmail.put(email, a);
        return null;
    }

    private JsonElement forget(Map<String, String> f) {
        String email = email(f), password = need(f, "password");
        Account a = byEmail.get(email);
        if (a == null) throw new Fail(1004, "Unknown e-mail address");
        if (password.length() < 6) throw new Fail(1001, "Password must have at least 6 characters");
        checkCode("reset_pass", email, need(f, "code"));
        a.password = password;
        return null;
    }

    private JsonObject user(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("username", a.username);
        o.addProperty("sn", a.sn);
        o.addProperty("email", a.email == null ? "" : a.email);
        o.addProperty("isVip", a.vip ? 1 : 0);
        o.addProperty("vipTime", a.secondsLeft());
        return o;
    }

    private JsonObject checkAble(Account a) {
        if (!a.vip && a.secondsLeft() <= 0)
            throw new Fail(-1, "No time left: become a member or watch a video for more time");
        JsonObject o = new JsonObject();
        o.addProperty("isVip", a.vip ? 1 : 0);
        o.addProperty("vipTime", a.secondsLeft());
        return o;
    }

    private JsonObject notices(String limit) {
        JsonArray all = data.getAsJsonArray("notices"), list = new JsonArray();
        int n = limit == null || limit.isEmpty() || Integer.parseInt(limit) <= 0 ? all.size() : Integer.parseInt(limit);
        for (int i = 0; i < Math.min(n, all.size()); i++) list.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private JsonObject find(String array, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(array))
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        return null;
    }

    private JsonObject order(Account a, String sn, String payType) {
        if (find("packages", "sn", sn) == null) throw new Fail(4001, "Unknown package " + sn);
        if (find("payTypes", "code", payType) == null) throw new Fail(4002, "Unknown pay type " + payType);
        JsonObject o = new JsonObject();
        o.addProperty("orderSn", "O" + System.currentTimeMillis() + orders.size());
        o.addProperty("pak_sn", sn);
        o.addProperty("pay_type", payType);
        o.addProperty("user", a.id);
        o.addProperty("paid", false);
        orders.put(o.get("orderSn").getAsString(), o);
        return o;
    }

    private JsonElement notifyGoogle(Account a, String sn) {
        JsonObject o = orders.get(sn);
        if (o == null || o.get("user").getAsInt() != a.id) throw new Fail(4003, "Unknown order " + sn);
        if (o.get("paid").getAsBoolean()) throw new Fail(4004, "Order already paid");
        o.addProperty("paid", true);
        a.vip = true;
        a.addMinutes(find("packages", "sn", o.get("pak_sn").getAsString()).get("days").getAsLong() * 1440);
        return null;
    }

    private JsonArray coupons(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons"))
            if (type == null || type.isEmpty() || e.getAsJsonObject().get("type").getAsString().equals(type)) list.add(e);
        return list;
    }

    private JsonElement exchange(Account a, String code) {
        JsonObject c = find("coupons", "code", code);
        if (c == null) throw new Fail(3001, "Unknown coupon code");
        if (c.get("type").getAsString().equals("2")) throw new Fail(3002, "This coupon has already been used");
        if (c.get("type").getAsString().equals("3")) throw new Fail(3003, "This coupon has expired");
        c.addProperty("type", "2");
        a.addMinutes(c.get("minutes").getAsLong());
        return null;
    }

    private JsonObject rewardInfo(Account a) {
        JsonArray info = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("rewards")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            r.addProperty("readNum", a.views.getOrDefault(r.get("id").getAsString(), 0));
            info.add(r);
        }
        long left = a.secondsLeft();
        JsonObject u = new JsonObject();
        u.addProperty("vipTime", left);
        u.addProperty("day", left / 86400);
        u.addProperty("hour", left % 86400 / 3600);
        u.addProperty("minute", left % 3600 / 60);
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("user", u);
        return o;
    }

    private JsonObject rewardVideo(Account a, String id, String ok) {
        JsonObject r = find("rewards", "id", id);
        if (r == null) throw new Fail(3101, "Unknown reward " + id);
        if (!"1".equals(ok)) throw new Fail(3103, "The video was not watched to the end");
        int seen = a.views.getOrDefault(id, 0);
        if (seen >= r.get("number").getAsInt()) throw new Fail(3102, "No more views for this reward");
        a.views.put(id, seen + 1);
        a.addMinutes(r.get("minutes").getAsLong());
        JsonObject o = new JsonObject();
        o.addProperty("vipTime", a.secondsLeft());
        return o;
    }

    /** The country of the session's latest line first, the others in seed order. */
    private JsonArray countries(String limit, String first) {
        List<JsonElement> all = new ArrayList<>();
        JsonObject head = first == null ? null : find("countries", "countryId", first);
        if (head != null) all.add(head);
        for (JsonElement e : data.getAsJsonArray("countries")) if (!all.contains(e)) all.add(e);
        JsonArray list = new JsonArray();
        int n = limit == null || limit.isEmpty() ? all.size() : Integer.parseInt(limit);
        for (int i = 0; i < Math.min(n, all.size()); i++) list.add(all.get(i));
        return list;
    }

    private JsonObject country(String id) {
        JsonObject c = find("countries", "countryId", id);
        if (c == null) throw new Fail(5001, "Unknown country " + id);
        return c;
    }

    private JsonObject line(String countryId, String cityId, String session) {
        JsonObject c = country(countryId);
        JsonArray cities = c.getAsJsonArray("cityList");
        JsonObject city = null;
        for (JsonElement e : cities)
            if (cityId.isEmpty() || e.getAsJsonObject().get("cityId").getAsString().equals(cityId)) {
                city = e.getAsJsonObject();
                break;
            }
        if (city == null && !cityId.isEmpty()) throw new Fail(5002, "Unknown city " + cityId);
        lineCountries.put(session, countryId);
        JsonObject o = new JsonObject();
        o.addProperty("ip", "127.0.0.1");
        o.addProperty("srvPort", String.valueOf(tunnelPort()));
        o.addProperty("countryId", countryId);
        o.addProperty("country", c.get("country").getAsString());
        o.addProperty("city", city == null ? c.get("country").getAsString() : city.get("city").getAsString());
        return o;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        if (args.length > 1) b.setLatestVersion(args[1], args.length > 2 && args[2].equals("force"));
        System.out.println("[backend] serving " + b.baseUrl() + " (line port " + b.tunnelPort() + ")");
    }
}
