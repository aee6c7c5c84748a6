// Part of the stand-in of the app's server (stubs/server): HTTP server, routing, envelope and auth.
package appserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in of the app's server on 127.0.0.1, written from the app's Retrofit callers
 * (data/remote/EndPoints.kt). Every answer is the envelope BaseResponse.kt reads:
 * {"data", "message", "status", "paginator" (paged lists only)}. Errors are
 * {"message", "status": false}: 422 for validation, 401 "Unauthenticated." for a missing or unknown
 * token, 404 for an unknown path, 500 for a fault here.
 * To add an endpoint: one line in the constructor, "METHOD path" -> handler, where a path segment
 * written {name} is a path parameter (call.param("name")).
 */
public final class AppServer {

    /** Answers one matched request; throws ApiError for an error answer. */
    interface Handler {
        Reply handle(Call call);
    }

    /** An error answer: HTTP code with {"message": ..., "status": false}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    /** One request as the handlers see it. */
    final class Call {
        final String method;
        final String path;
        final Map<String, String> params;
        final Map<String, String> query;
        final Headers headers;
        final JsonObject body;

        Call(String method, String path, Map<String, String> params, Map<String, String> query,
             Headers headers, JsonObject body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String param(String name) {
            return params.get(name);
        }

        /** The token of "Authorization: Bearer <token>" (the first header if sent twice), or null. */
        String token() {
            String auth = headers.getFirst("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            String t = auth.substring(7).trim();
            return t.isEmpty() ? null : t;
        }

        /** The signed-in user; 401 when the token is missing or unknown. */
        Store.User user() {
            Store.User u = store.userByToken(token());
            if (u == null) {
                throw new ApiError(401, "Unauthenticated.");
            }
            return u;
        }

        /** A body field as a trimmed string; null when absent, JSON null or blank. */
        String str(String key) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
                return null;
            }
            String s = e.getAsString().trim();
            return s.isEmpty() ? null : s;
        }

        /** A body field as an int; null when absent or not a whole number. */
        Integer integer(String key) {
            String s = str(key);
            try {
                return s == null ? null : Integer.valueOf(s);
            } catch (NumberFormatException ex) {
                return null;
            }
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private final HttpServer server;

    private AppServer(int port, Store store) throws IOException {
        this.store = store;
        routes.put("POST register", this::register);
        routes.put("POST login", this::login);
        routes.put("GET profile", this::profile);
        routes.put("GET setting", this::setting);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with a fresh store from appserver/seed.json. */
    public static AppServer start(int port) {
        try {
            AppServer s = new AppServer(port, Store.fromSeed());
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        AppServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    // ---- endpoints -------------------------------------------------------------------------

    /** POST register, @Body RegisterRequest (JSON). */
    private Reply register(Call call) {
        String name = call.str("name");
        String email = call.str("email");
        String phone = call.str("phone");
        String password = call.str("password");
        String confirmation = call.str("password_confirmation");
        String address = call.str("address");
        String countryCode = call.str("country_code");
        Integer countryId = call.integer("country_id");

        StringBuilder errors = new StringBuilder();
        if (name == null) {
            add(errors, "The name field is required.");
        }
        if (email == null) {
            add(errors, "The email field is required.");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            add(errors, "The email must be a valid email address.");
        } else if (store.userByEmail(email) != null) {
            add(errors, "The email has already been taken.");
        }
        if (phone == null) {
            add(errors, "The phone field is required.");
        } else if (store.userByPhone(phone, countryCode) != null) {
            add(errors, "The phone has already been taken.");
        }
        if (password == null) {
            add(errors, "The password field is required.");
        } else if (password.length() < 8) {
            add(errors, "The password must be at least 8 characters.");
        } else if (!password.equals(confirmation)) {
            add(errors, "The password confirmation does not match.");
        }
        if (address == null) {
            add(errors, "The address field is required.");
        }
        if (countryCode == null) {
            add(errors, "The country code field is required.");
        }
        if (countryId == null) {
            add(errors, "The country id field is required.");
        } else if (store.find("countries", countryId) == null) {
            add(errors, "The selected country id is invalid.");
        }
        if (errors.length() > 0) {
            throw new ApiError(422, errors.toString());
        }

        Store.User u = store.addUser(name, email, phone, password, address, countryCode, countryId);
        return ok(u.withToken(store.issueToken(u)), "Registered successfully.");
    }

    /** POST login, @Body LoginRequest (JSON: username = email or phone, password, country_code). */
    private Reply login(Call call) {
        String username = call.str("username");
        String password = call.str("password");
        if (username == null || password == null) {
            throw new ApiError(422, username == null ? "The username field is required." : "The password field is required.");
        }
        Store.User u = store.userByEmail(username);
        if (u == null) {
            u = store.userByPhone(username, call.str("country_code"));
        }
        if (u == null || !u.password.equals(password)) {
            throw new ApiError(422, "These credentials do not match our records.");
        }
        return ok(u.withToken(store.issueToken(u)), "Logged in successfully.");
    }

    /** GET profile: the signed-in user, carrying the token it was asked with. */
    private Reply profile(Call call) {
        Store.User u = call.user();
        return ok(u.withToken(call.token()), null);
    }

    /** GET setting: SettingData (version_android, must_user_check_android_version) and the rest of Settings. */
    private Reply setting(Call call) {
        return ok(store.settings(), null);
    }

    private static void add(StringBuilder errors, String message) {
        if (errors.length() > 0) {
            errors.append('\n');
        }
        errors.append(message);
    }

    // ---- envelope --------------------------------------------------------------------------

    Reply ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.add("data", gson.toJsonTree(data));
        o.addProperty("message", message);
        o.addProperty("status", true);
        return new Reply(200, o);
    }

    /** One page of a list, with the paginator (keys of pojo/Paginator.kt); page size = settings' pagination_limit. */
    Reply paged(Call call, JsonArray all, int page) {
        int perPage = Math.max(1, store.settings().get("pagination_limit").getAsInt());
        int total = all.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        page = Math.max(1, page);
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(total, page * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("count", items.size());
        p.addProperty("currentPage", page);
        p.addProperty("lastPage", lastPage);
        p.addProperty("hasMorePages", page < lastPage);
        p.addProperty("nextPageUrl", page < lastPage ? baseUrl() + call.path + "?page=" + (page + 1) : null);
        p.addProperty("previousPageUrl", page > 1 ? baseUrl() + call.path + "?page=" + (page - 1) : null);
        Reply r = ok(items, null);
        r.body.add("paginator", p);
        return r;
    }

    private static Reply error(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", false);
        return new Reply(code, o);
    }

    // ---- routing ---------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            reply = error(e.code, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = error(500, "Server Error");
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        if (!raw.startsWith("/api/")) {
            throw new ApiError(404, "Not found.");
        }
        String path = decode(raw.substring("/api/".length()));
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String[] parts = path.split("/", -1);
        for (Map.Entry<String, Handler> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            Map<String, String> params = match(key[1].split("/", -1), parts);
            if (params != null && key[0].equals(ex.getRequestMethod())) {
                Call call = new Call(ex.getRequestMethod(), path, params, query(ex.getRequestURI().getRawQuery()),
                        ex.getRequestHeaders(), body(ex));
                return route.getValue().handle(call);
            }
        }
        throw new ApiError(404, "Not found.");
    }

    /** Path parameters when the pattern (segments, {name} = parameter) matches, else null. */
    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (!pair.isEmpty()) {
                    int eq = pair.indexOf('=');
                    q.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
        return q;
    }

    /** The request body: JSON as Retrofit's @Body sends it (GsonConverterFactory); empty = {}. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.isBlank()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (JsonParseException ignored) {
            // answered below
        }
        throw new ApiError(400, "The request body is not a JSON object.");
    }

    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
