// Stand-in for the app's own HTTP server (its ledger API), written for local runs and tests.
// It keeps everything in memory (see LedgerStore) and answers the app's POST/JSON endpoints.
package ledger.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * In-memory replacement of the ledger app's HTTP server. Every endpoint is a POST with a JSON
 * object body and answers HTTP 200 with {"status": bool, "message": text, "data": ...};
 * an unknown path answers HTTP 404, and a path set by setErrorStatus answers that status.
 */
public final class LedgerServer {

    public static final int DEFAULT_PORT = 8089;

    /** Thrown by a handler to answer status false with the given message. */
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    private interface Handler {
        JsonObject handle(JsonObject body);
    }

    private final LedgerStore store = new LedgerStore();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Handler> routes = new HashMap<String, Handler>();
    private HttpServer http;
    private ExecutorService pool;
    private int boundPort;

    // Latest app version reported by user/get_appication_data (guarded by the store lock).
    private String latestVersion = "1.3";
    private boolean mandatory = false;
    private String appUrl = "https://play.google.com/store/apps/details?id=com.wellelin.moneytracker";
    private String updateMessage = "A new version of the app is available.";
    // Paths that answer with an HTTP error status instead of their reply (guarded by the store lock).
    private final Map<String, Integer> errorStatuses = new HashMap<String, Integer>();

    private LedgerServer() {
        routes.put("user/user_register_by_phno", this::registerByPhone);
        routes.put("user/user_register_by_social_login", this::registerBySocial);
        routes.put("user/update_profile", this::updateProfile);
        routes.put("user/get_currencylist", this::currencyList);
        routes.put("user/get_appication_data", this::applicationData);
        routes.put("user/delete_account", this::deleteAccount);
        routes.put("tracker/add_user", this::addClient);
        routes.put("tracker/client_list", this::clientList);
        routes.put("tracker/get_all_client_list", this::clientList);
        routes.put("tracker/add_entry", this::addEntry);
        routes.put("tracker/update_entry", this::updateEntry);
        routes.put("tracker/delete_entry", this::deleteEntry);
        routes.put("tracker/transaction_list", this::transactionList);
    }

    // ------------------------------------------------------------------ lifecycle

    /** Starts a server on 127.0.0.1:port; port 0 picks a free port. */
    public static LedgerServer start(int port) {
        LedgerServer s = new LedgerServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newFixedThreadPool(4, new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "ledger-server");
                t.setDaemon(true);
                return t;
            }
        });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::exchange);
        s.http.start();
        s.boundPort = s.http.getAddress().getPort();
        return s;
    }

    /** The port it listens on (still reported after stop()). */
    public int port() {
        return boundPort;
    }

    /** e.g. "http://127.0.0.1:8089/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** Sets what user/get_appication_data reports as the latest app version. */
    public void setLatestVersion(String version, boolean mandatory, String appUrl, String message) {
        synchronized (store) {
            this.latestVersion = version == null ? "0" : version;
            this.mandatory = mandatory;
            this.appUrl = appUrl == null ? "" : appUrl;
            this.updateMessage = message == null ? "" : message;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        final LedgerServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println(server.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    /** Makes path answer with the given HTTP error status, as a failing server does; 0 ends it. */
    public void setErrorStatus(String path, int code) {
        synchronized (store) {
            if (code == 0) {
                errorStatuses.remove(path);
            } else {
                errorStatuses.put(path, code);
            }
        }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            while (path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            Handler handler = routes.get(path);
            int error = errorStatus(path);
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
            if (handler == null) {
                send(ex, 404, fail("Unknown endpoint: " + path));
            } else if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, fail("Only POST is supported"));
            } else if (error != 0) {
                send(ex, error, fail("Server error"));
            } else {
                JsonObject reply;
                JsonObject body = parseObject(text);
                if (body == null) {
                    reply = fail("Malformed request: body must be a JSON object");
                } else {
                    try {
                        synchronized (store) {
                            reply = handler.handle(body);
                        }
                    } catch (Fail f) {
                        reply = fail(f.getMessage());
                    }
                }
                send(ex, 200, reply);
            }
        } catch (RuntimeException e) {
            send(ex, 500, fail("Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private int errorStatus(String path) {
        synchronized (store) {
            Integer code = errorStatuses.get(path);
            return code == null ? 0 : code;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Strictly parses a JSON object; null when the text is not exactly one JSON object. */
    private JsonObject parseObject(String text) {
        try {
            JsonReader reader = new JsonReader(new StringReader(text));
            reader.setLenient(false);
            JsonElement el = gson.getAdapter(JsonElement.class).read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT || el == null || !el.isJsonObject()) {
                return null;
            }
            return el.getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void send(HttpExchange ex, int code, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
    }

    private static JsonObject reply(boolean status, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data); // null becomes JSON null (the app's models accept a null data)
        return o;
    }

    private static JsonObject ok(String message, JsonElement data) {
        return reply(true, message, data);
    }

    private static JsonObject fail(String message) {
        return reply(false, message, null);
    }

    // ------------------------------------------------------------------ request helpers

    /** A field as text: null when absent or JSON null; numbers and booleans as their text. */
    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw new Fail(name + " must be a string");
        }
        return e.getAsString();
    }

    private static String strOr(JsonObject body, String name, String dflt) {
        String s = str(body, name);
        return s == null ? dflt : s;
    }

    private static String required(JsonObject body, String name) {
        String s = str(body, name);
        if (s == null || s.trim().isEmpty()) {
            throw new Fail(name + " is required");
        }
        return s.trim();
    }

    private LedgerStore.User user(JsonObject body) {
        String key = str(body, "auth_key");
        LedgerStore.User u = key == null ? null : store.users.get(key);
        if (u == null) {
            throw new Fail("Invalid auth_key");
        }
        return u;
    }

    private LedgerStore.Client client(LedgerStore.User u, String clientAuth) {
        LedgerStore.Client c = clientAuth == null ? null : store.clients.get(clientAuth.trim());
        if (c == null || !c.ownerKey.equals(u.authKey)) {
            throw new Fail("Unknown client_auth");
        }
        return c;
    }

    private LedgerStore.Entry entry(LedgerStore.User u, JsonObject body) {
        String id = required(body, "id");
        LedgerStore.Entry e = null;
        try {
            e = store.entries.get(Long.parseLong(id));
        } catch (NumberFormatException ignored) {
            // falls through to "unknown"
        }
        if (e == null || !e.ownerKey.equals(u.authKey)) {
            throw new Fail("Unknown entry id: " + id);
        }
        return e;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() < 0) {
                throw new Fail("amount must not be negative");
            }
            return v;
        } catch (NumberFormatException e) {
            throw new Fail("amount must be a number");
        }
    }

    private static String amountType(String text) {
        String t = text.trim();
        if (t.equalsIgnoreCase("Give")) {
            return "Give";
        }
        if (t.equalsIgnoreCase("Take")) {
            return "Take";
        }
        throw new Fail("amount_type must be Give or Take");
    }

    private static String date(String text) {
        try {
            return LocalDate.parse(text.trim()).toString();
        } catch (DateTimeParseException e) {
            throw new Fail("amount_date must be a date in yyyy-MM-dd form");
        }
    }

    static String money(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    /** -1, 0 or 1 comparing dotted version numbers ("1.3" == "1.3.0" < "1.10"). */
    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? leadingNumber(x[i]) : 0;
            long q = i < y.length ? leadingNumber(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) {
            end++;
        }
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    // ------------------------------------------------------------------ reply data

    private JsonObject userData(LedgerStore.User u) {
        JsonObject d = new JsonObject();
        d.addProperty("auth_key", u.authKey);
        d.addProperty("first_name", u.firstName);
        d.addProperty("last_name", u.lastName);
        d.addProperty("phone_number", u.phone);
        LedgerStore.Currency c = store.currencies.get(u.currencyId);
        JsonObject cur = new JsonObject();
        cur.addProperty("id", c == null ? "" : c.id);
        cur.addProperty("symbol", c == null ? "" : c.symbol);
        cur.addProperty("currency_name", c == null ? "" : c.name);
        d.add("currency", cur);
        d.addProperty("is_new_user", u.profileSet ? "NO" : "YES");
        return d;
    }

    private JsonObject clientData(LedgerStore.User u, LedgerStore.Client c) {
        JsonObject d = new JsonObject();
        d.addProperty("client_auth", c.clientAuth);
        d.addProperty("fullname", c.fullname);
        d.addProperty("phone_number", c.phone);
        d.addProperty("gender", c.gender);
        d.addProperty("total_give", money(store.sum(c, "Give")));
        d.addProperty("total_take", money(store.sum(c, "Take")));
        LedgerStore.Currency cur = store.currencies.get(u.currencyId);
        JsonObject cd = new JsonObject();
        cd.addProperty("symbol", cur == null ? "" : cur.symbol);
        cd.addProperty("currencyName", cur == null ? "" : cur.name);
        cd.addProperty("id", cur == null ? "" : cur.id);
        cd.addProperty("status", cur == null ? "" : "1");
        d.add("currency", cd);
        return d;
    }

    private JsonObject entryData(LedgerStore.Entry e) {
        LedgerStore.Client c = store.clients.get(e.clientAuth);
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(e.id));
        d.addProperty("amount", money(e.amount));
        d.addProperty("amount_type", e.type);
        d.addProperty("message", e.message);
        d.addProperty("amount_date", e.date);
        d.addProperty("is_reminder", e.reminder);
        d.addProperty("isReminder", e.reminder); // the app's TransactionDataItem field name
        d.addProperty("client_auth", e.clientAuth);
        d.addProperty("name", c == null ? "" : c.fullname);
        return d;
    }

    // ------------------------------------------------------------------ endpoints

    private JsonObject registerByPhone(JsonObject body) {
        String phone = required(body, "phone_number");
        LedgerStore.User u = store.userByPhone(phone);
        boolean created = u == null;
        if (created) {
            u = store.newUser();
            u.phone = phone;
        }
        return ok(created ? "User registered" : "Login successful", userData(u));
    }

    private JsonObject registerBySocial(JsonObject body) {
        String socialId = required(body, "social_id");
        if (socialId.equals("null")) {
            throw new Fail("social_id is required");
        }
        LedgerStore.User u = store.userBySocialId(socialId);
        boolean created = u == null;
        if (created) {
            u = store.newUser();
            u.socialId = socialId;
            u.firstName = strOr(body, "first_name", "").trim();
            u.lastName = strOr(body, "last_name", "").trim();
        }
        return ok(created ? "User registered" : "Login successful", userData(u));
    }

    private JsonObject updateProfile(JsonObject body) {
        LedgerStore.User u = user(body);
        String currencyId = str(body, "currency_id");
        if (currencyId != null && !currencyId.trim().isEmpty()) {
            if (!store.currencies.containsKey(currencyId.trim())) {
                throw new Fail("Unknown currency_id: " + currencyId);
            }
        } else if (u.currencyId.isEmpty()) {
            throw new Fail("currency_id is required");
        }
        String first = str(body, "first_name");
        String last = str(body, "last_name");
        if (currencyId != null && !currencyId.trim().isEmpty()) {
            u.currencyId = currencyId.trim();
        }
        if (first != null) {
            u.firstName = first.trim();
        }
        if (last != null) {
            u.lastName = last.trim();
        }
        JsonObject data = userData(u); // is_new_user tells whether this update set the profile up
        u.profileSet = true;
        return ok("Profile updated", data);
    }

    private JsonObject currencyList(JsonObject body) {
        // Accepts any auth_key: the app asks for it right after registering.
        JsonArray list = new JsonArray();
        for (LedgerStore.Currency c : store.currencies.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", c.id);
            o.addProperty("currency_name", c.name);
            o.addProperty("symbol", c.symbol);
            list.add(o);
        }
        return ok("Currency list", list);
    }

    private JsonObject applicationData(JsonObject body) {
        String version = required(body, "app_version");
        boolean update = compareVersions(version, latestVersion) < 0;
        JsonObject d = new JsonObject();
        d.addProperty("update_required", update ? 1 : 0);
        d.addProperty("mendatory", update && mandatory ? 1 : 0);
        d.addProperty("update_message", updateMessage);
        d.addProperty("app_url", appUrl);
        d.addProperty("latest_version", latestVersion);
        return ok(update ? "Update available" : "App is up to date", d);
    }

    private JsonObject deleteAccount(JsonObject body) {
        LedgerStore.User u = user(body);
        store.deleteUser(u);
        return ok("Account deleted", new JsonObject());
    }

    private JsonObject addClient(JsonObject body) {
        LedgerStore.User u = user(body);
        String name = required(body, "fullname");
        LedgerStore.Client c = store.newClient(u);
        c.fullname = name;
        c.phone = strOr(body, "phone_number", "").trim();
        c.gender = strOr(body, "gender", "").trim();
        JsonObject d = new JsonObject();
        d.addProperty("fullname", c.fullname);
        d.addProperty("client_auth", c.clientAuth);
        d.addProperty("phone_number", c.phone);
        d.addProperty("gender", c.gender);
        return ok("Client added", d);
    }

    private JsonObject clientList(JsonObject body) {
        LedgerStore.User u = user(body);
        JsonArray list = new JsonArray();
        BigDecimal give = BigDecimal.ZERO;
        BigDecimal take = BigDecimal.ZERO;
        for (LedgerStore.Client c : store.clientsOf(u)) {
            list.add(clientData(u, c));
            give = give.add(store.sum(c, "Give"));
            take = take.add(store.sum(c, "Take"));
        }
        JsonObject r = ok(list.size() == 0 ? "No clients" : "Client list", list);
        r.addProperty("total_give", money(give));
        r.addProperty("total_take", money(take));
        return r;
    }

    private JsonObject addEntry(JsonObject body) {
        LedgerStore.User u = user(body);
        LedgerStore.Client c = client(u, str(body, "client_auth"));
        BigDecimal amount = amount(required(body, "amount"));
        String type = amountType(required(body, "amount_type"));
        String date = date(required(body, "amount_date"));
        LedgerStore.Entry e = store.newEntry(u);
        e.clientAuth = c.clientAuth;
        e.amount = amount;
        e.type = type;
        e.date = date;
        e.message = strOr(body, "message", "");
        e.reminder = strOr(body, "is_reminder", "");
        return ok("Entry added", entryData(e));
    }

    private JsonObject updateEntry(JsonObject body) {
        LedgerStore.User u = user(body);
        LedgerStore.Entry e = entry(u, body);
        // Every field is optional; the ones sent are validated before anything changes.
        String clientAuth = str(body, "client_auth");
        LedgerStore.Client c = clientAuth == null || clientAuth.trim().isEmpty()
                ? null : client(u, clientAuth);
        String a = str(body, "amount");
        BigDecimal amount = a == null ? null : amount(a);
        String t = str(body, "amount_type");
        String type = t == null ? null : amountType(t);
        String d = str(body, "amount_date");
        String date = d == null ? null : date(d);
        if (c != null) {
            e.clientAuth = c.clientAuth;
        }
        if (amount != null) {
            e.amount = amount;
        }
        if (type != null) {
            e.type = type;
        }
        if (date != null) {
            e.date = date;
        }
        e.message = strOr(body, "message", e.message);
        e.reminder = strOr(body, "is_reminder", e.reminder);
        return ok("Entry updated", entryData(e));
    }

    private JsonObject deleteEntry(JsonObject body) {
        LedgerStore.User u = user(body);
        LedgerStore.Entry e = entry(u, body);
        JsonObject d = entryData(e);
        store.entries.remove(e.id);
        return ok("Entry deleted", d);
    }

    private JsonObject transactionList(JsonObject body) {
        LedgerStore.User u = user(body);
        LedgerStore.Client c = client(u, str(body, "client_auth"));
        JsonArray list = new JsonArray();
        for (LedgerStore.Entry e : store.entriesOf(c)) {
            list.add(entryData(e));
        }
        return ok(list.size() == 0 ? "No transactions" : "Transaction list", list);
    }
}
