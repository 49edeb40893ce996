// Stand-in for the app's backend (a game's server that can't be had here), written for this project.
// It answers every endpoint of AppApiService at baseUrl() and the IFSC look-up of BankAuthService at
// ifscBaseUrl(), on 127.0.0.1 only, holding all data in memory. Run: java standin.StandInServer [port].
//
// Conventions: calls after login must carry "Authorization: Bearer <token>", "APIKEY: <apikey>" (both
// from POST auth/mpin) and the DEVICE header sent with that login; otherwise the answer is HTTP 403
// {"error":true,"message":"Session expired, please login again"}. A refused request is HTTP 400 with
// {"error":true,"message":...}; the app's error handlers read "message" from 400, 403 and 404 bodies.
//
// Test hooks (tests only): lastOtp(mobile); lastPaymentId(mobile); markPaid(paymentId) credits the
// wallet like a real deposit; setSettings(version, maintenance, update); setSessions(marketId, open,
// close) opens or closes a market's sessions; declareResult(marketId, openPanna, closePanna) records
// today's result; balanceOf(mobile), bidsOf(mobile), ideasOf(mobile), fcmTokenOf(mobile) read what
// was received; requestsTo("GET user/balance") counts the requests received. New users start with balance 0.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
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
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class StandInServer {
    private static final String[] PARAM_ROUTES = {"markets/", "market/rate/", "bids/history/",
            "results/list/", "user/bank/current/", "pg/pay/", "apk/file/", "ifsc/"};
    private static final DateTimeFormatter ISO =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter NOTICE_TIME =
            DateTimeFormatter.ofPattern("dd/MM/yyyy, HH:mm:ss a", Locale.ENGLISH).withZone(ZoneId.systemDefault());

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final SecureRandom random = new SecureRandom();
    final Map<String, User> users = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<String, String> verifiedTokens = new HashMap<>();
    final Map<String, Integer> requests = new HashMap<>();
    final Markets markets = new Markets(this);
    final Wallet wallet = new Wallet(this);
    String currentVersion = "1.0";
    int maintenance, update, nextUserId = 1001;
    long sequence = 1;
    String contactNumber = "9000000001", whatsappNumber = "9000000002";
    final String contactSince = iso();

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) {
        try {
            StandInServer server = new StandInServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public String ifscBaseUrl() {
        return baseUrl() + "ifsc/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in API (api.base.url): " + server.baseUrl());
        System.out.println("Stand-in IFSC (ifsc.base.url): " + server.ifscBaseUrl());
    }

    // ---- test hooks ----

    public synchronized String lastOtp(String mobile) {
        return otps.get(mobile);
    }

    public synchronized String lastPaymentId(String mobile) {
        List<Map<String, Object>> deposits = known(mobile).deposits;
        return deposits.isEmpty() ? null : (String) deposits.get(deposits.size() - 1).get("transaction_id");
    }

    public synchronized void markPaid(String paymentId) {
        wallet.markPaid(paymentId);
    }

    public synchronized void setSettings(String currentVersion, int maintenance, int update) {
        this.currentVersion = currentVersion;
        this.maintenance = maintenance;
        this.update = update;
    }

    public synchronized void setSessions(int marketId, boolean open, boolean close) {
        Markets.Market market = markets.get(marketId);
        market.open = open;
        market.close = close;
    }

    public synchronized void declareResult(int marketId, String openPanna, String closePanna) {
        markets.declare(marketId, openPanna, closePanna);
    }

    public synchronized long balanceOf(String mobile) {
        return known(mobile).balance;
    }

    public synchronized List<Map<String, Object>> bidsOf(String mobile) {
        return new ArrayList<>(known(mobile).bids);
    }

    public synchronized List<String> ideasOf(String mobile) {
        return new ArrayList<>(known(mobile).ideas);
    }

    public synchronized String fcmTokenOf(String mobile) {
        return known(mobile).fcmToken;
    }

    public synchronized int requestsTo(String request) {
        return requests.getOrDefault(request, 0);
    }

    private User known(String mobile) {
        User user = users.get(mobile);
        if (user == null) throw new IllegalArgumentException("no user " + mobile);
        return user;
    }

    // ---- HTTP ----

    /** One request: path is relative to "/", param is what follows a PARAM_ROUTES prefix. */
    static final class Call {
        String method, path, param = "";
        final Map<String, String> query = new HashMap<>();
        HttpExchange exchange;
        JsonObject body = new JsonObject();

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String text(String key) {
            return text(body, key);
        }

        long number(String key) {
            try {
                return body.get(key).getAsLong();
            } catch (RuntimeException e) {
                throw new Refusal(400, "Invalid " + key);
            }
        }

        int queryInt(String key, int fallback) {
            try {
                return Integer.parseInt(query.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        static String text(JsonObject object, String key) {
            JsonElement element = object.get(key);
            return element == null || element.isJsonNull() ? "" : element.getAsString().trim();
        }
    }

    /** Ends a request with an error status and {"error":true,"message":...}. */
    static final class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A body that is not JSON: a page or a file. */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, String text) {
            this(type, text.getBytes(StandardCharsets.UTF_8));
        }

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Object out;
        Call call = new Call();
        call.exchange = exchange;
        call.method = exchange.getRequestMethod();
        call.path = exchange.getRequestURI().getRawPath().substring(1);
        try {
            String rawQuery = exchange.getRequestURI().getRawQuery();
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) call.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                }
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (!text.isBlank()) call.body = JsonParser.parseString(text).getAsJsonObject();
            synchronized (this) {
                requests.merge(call.method + " " + call.path, 1, Integer::sum);
                out = route(call);
            }
        } catch (Refusal r) {
            status = r.status;
            out = map("error", true, "message", r.getMessage());
        } catch (RuntimeException e) {
            System.out.println("  refused: " + e);
            status = 400;
            out = map("error", true, "message", "Bad Request");
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw("application/json; charset=utf-8", gson.toJson(out));
        System.out.println(call.method + " /" + call.path + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", raw.type);
        exchange.sendResponseHeaders(status, raw.bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(raw.bytes);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private Object route(Call c) {
        String route = c.path;
        for (String prefix : PARAM_ROUTES) {
            if (c.path.startsWith(prefix) && c.path.length() > prefix.length()) {
                c.param = decode(c.path.substring(prefix.length()));
                route = prefix + "*";
            }
        }
        switch (c.method + " " + route) {
            case "GET public/settings":
                return map("data", map("blocked", 0, "current_version", currentVersion, "update", update,
                        "maintenance", maintenance), "error", false, "message", "");
            case "GET public/languages":
                return map("data", List.of(map("name", "English"), map("name", "Hindi")), "error", false, "message", "");
            case "GET apk/download":
                return map("error", false, "apk_link", baseUrl() + "apk/file/app-" + currentVersion + ".apk");
            case "GET apk/file/*":
                return new Raw("application/vnd.android.package-archive", "Stand-in package " + c.param);
            case "GET ifsc/*":
                return wallet.ifsc(c.param);
            case "GET pg/pay/*":
                return wallet.paymentPage(c.param);
            case "POST auth/otp/send":
                return Accounts.sendOtp(this, c);
            case "POST auth/otp/verify":
                return Accounts.verifyOtp(this, c);
            case "POST auth/registration":
                return Accounts.register(this, c);
            case "POST auth/mpin/set":
                return Accounts.setMpin(this, c);
            case "POST auth/mpin":
                return Accounts.login(this, c);
            case "GET markets/*":
                return markets.list(user(c), c.param.split("/")[0]);
            case "GET market/rate/*":
                return markets.rates(user(c), Integer.parseInt(c.param));
            case "POST bids/place":
                return markets.place(user(c), c);
            case "GET bids/history/*":
                return markets.history(user(c), c, Integer.parseInt(c.param));
            case "GET results/list/*":
                return markets.results(user(c), Integer.parseInt(c.param), c.query.get("current_date"));
            case "GET user/balance":
                return map("data", map("balance", (double) user(c).balance), "error", false, "message", "");
            case "GET user/history/wallet":
                return map("data", page(c, user(c).passbook), "error", false, "message", "");
            case "GET user/history/deposit":
                return map("data", page(c, user(c).deposits), "error", false);
            case "GET user/history/withdraw":
                return map("data", page(c, user(c).withdrawals), "error", false, "message", "");
            case "POST pg/request/add":
                return wallet.deposit(user(c), c.number("amount"));
            case "GET pg/deduct/available":
                return wallet.canWithdraw(user(c), c.queryInt("amount", 0));
            case "POST pg/request/deduct":
                return wallet.withdraw(user(c), c.number("amount"));
            case "GET common/limits":
                return wallet.limits(user(c));
            case "GET user/bank/list":
            case "GET user/bank":
                return map("error", false, "data", page(c, user(c).banks));
            case "POST user/bank/add":
                return wallet.addBank(user(c), c);
            case "POST user/bank/current/*":
                return wallet.setCurrentBank(user(c), Integer.parseInt(c.param));
            case "GET common/notifications":
                return map("error", false, "data", page(c, user(c).notices), "message", "");
            case "GET common/news":
                user(c);
                return map("error", false, "message", "", "data", map("news", markets.news()));
            case "GET common/contact":
                user(c);
                return map("error", false, "msg", "", "data", map("call", contactNumber, "whatsapp", whatsappNumber,
                        "call_status", true, "whatsapp_status", true, "last_updated_at", contactSince));
            case "POST common/idea/send":
                return Accounts.idea(user(c), c);
            case "PUT user/firebase/update":
                return Accounts.updateFcmToken(user(c), c);
            default:
                throw new Refusal(404, "Data Not Found");
        }
    }

    /** The user whose current login the call's Authorization, APIKEY and DEVICE headers match. */
    User user(Call c) {
        String authorization = c.header("Authorization");
        for (User user : users.values()) {
            if (user.token != null && ("Bearer " + user.token).equals(authorization)
                    && user.apiKey.equals(c.header("APIKEY")) && Objects.equals(user.device, c.header("DEVICE"))) {
                return user;
            }
        }
        throw new Refusal(403, "Session expired, please login again");
    }

    // ---- shared helpers ----

    /** Newest-first page of rows, by the query's current_page (from 1) and per_page (default 10). */
    static Map<String, Object> page(Call c, List<Map<String, Object>> rows) {
        int perPage = Math.max(1, c.queryInt("per_page", 10));
        int current = Math.max(1, c.queryInt("current_page", 1));
        List<Map<String, Object>> pageRows = new ArrayList<>();
        for (int i = rows.size() - 1 - (current - 1) * perPage; i >= 0 && pageRows.size() < perPage; i--) {
            pageRows.add(rows.get(i));
        }
        int totalPages = Math.max(1, (rows.size() + perPage - 1) / perPage);
        return map("count", rows.size(), "total_count", rows.size(), "current_page", current,
                "total_page", totalPages, "rows", pageRows);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    static String iso() {
        return ISO.format(Instant.now());
    }

    String secret() {
        return String.format("%032x", new java.math.BigInteger(128, random));
    }

    /** Moves money in or out of the wallet and writes the passbook row. */
    void move(User user, long amount, boolean credit, String description) {
        long before = user.balance;
        user.balance += credit ? amount : -amount;
        user.passbook.add(map("transaction_id", "TXN" + sequence++, "latest_amount", user.balance,
                "transaction_status", 1, "previous_amount", before, "user_id", user.id, "transaction_amount", amount,
                "description", description, "created_at", iso(), "transaction_type", credit ? 0 : 1));
    }

    void notify(User user, String title, String message) {
        user.notices.add(map("title", title, "message", message, "created_at", NOTICE_TIME.format(Instant.now())));
    }
}
