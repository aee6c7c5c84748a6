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
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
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

        /** The header country-id as a number; null when absent or not a whole number. */
        Integer countryId() {
            String c = headers.getFirst("country-id");
            try {
                return c == null ? null : Integer.valueOf(c.trim());
            } catch (NumberFormatException ex) {
                return null;
            }
        }

        /** The query parameter page; 1 when absent, 422 when not a whole number. */
        int page() {
            String p = query.get("page");
            try {
                return p == null || p.isEmpty() ? 1 : Integer.parseInt(p);
            } catch (NumberFormatException ex) {
                throw new ApiError(422, "The page must be an integer.");
            }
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
    /** The users' addresses (ProfileRoutes), for routes that take a location_id. */
    ProfileRoutes addresses;
    private final HttpServer server;

    private AppServer(int port, Store store) throws IOException {
        this.store = store;
        routes.put("POST register", this::register);
        routes.put("POST login", this::login);
        routes.put("GET profile", this::profile);
        routes.put("GET setting", this::setting);
        routes.put("POST firebase-token", this::firebaseToken);
        routes.put("GET home", this::home);
        routes.put("POST banners", this::banners);
        routes.put("GET our-partners", this::partners);
        routes.put("POST home/clinic-nearby", this::clinicNearby);
        new SectionsRoutes(this);
        new ServicesRoutes(this);
        new BookingRoutes(this);
        new ClinicsRoutes(this);
        new CentresRoutes(this);
        new AuthRoutes(this);
        new PagesRoutes(this);
        addresses = new ProfileRoutes(this);
        new PrescriptionsRoutes(this);
        new FavouritesRoutes(this);
        new QuestionsRoutes(this);
        new ChatRoutes(this);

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

    /** Adds an endpoint: "METHOD path" (a segment {name} is a path parameter) to its handler. */
    void route(String key, Handler handler) {
        routes.put(key, handler);
    }

    public Store store() {
        return store;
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

    /**
     * GET profile: the signed-in user, carrying the token it was asked with. The message is never
     * null: SplashActivity and HomeFragment call message!!.contains(...) on the answer.
     */
    private Reply profile(Call call) {
        Store.User u = call.user();
        return ok(u.withToken(call.token()), "Profile retrieved successfully.");
    }

    /** GET setting: SettingData (version_android, must_user_check_android_version) and the rest of Settings. */
    private Reply setting(Call call) {
        return ok(store.settings(), null);
    }

    /**
     * POST firebase-token, @Body UpdateFireBaseTokenCallRequest (JSON: country_id, fcm_token,
     * device_name). Kept for the signed-in user, or for a guest device when the token is missing or
     * unknown.
     */
    private Reply firebaseToken(Call call) {
        String fcmToken = call.str("fcm_token");
        String device = call.str("device_name");
        Integer countryId = call.integer("country_id");

        StringBuilder errors = new StringBuilder();
        if (fcmToken == null) {
            add(errors, "The fcm token field is required.");
        }
        if (device == null) {
            add(errors, "The device name field is required.");
        }
        if (countryId == null) {
            add(errors, "The country id field is required.");
        } else if (store.find("countries", countryId) == null) {
            add(errors, "The selected country id is invalid.");
        }
        if (errors.length() > 0) {
            throw new ApiError(422, errors.toString());
        }
        store.saveDevice(fcmToken, device, countryId, store.userByToken(call.token()));
        return ok(fcmToken, "Firebase token updated successfully.");
    }

    /**
     * GET home: HomeData. Offers, running saves and discounts of the clinics in the country of the
     * header country-id (every country when it is absent), at most pagination_limit of each; all
     * specializations as stores; the signed-in user's unread notifications (0 for a guest).
     */
    private Reply home(Call call) {
        Integer country = call.countryId();
        Store.User u = store.userByToken(call.token());
        int limit = perPage();

        JsonArray offers = new JsonArray();
        for (JsonElement e : store.list("offers")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject clinic = store.find("clinics", o.get("clinic_id").getAsInt());
            if (offers.size() < limit && inCountry(clinic, country)) {
                offers.add(bundle(o, "offer_id", clinic, u));
            }
        }
        JsonArray saves = new JsonArray();
        for (JsonElement e : store.list("saves")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject clinic = store.find("clinics", o.get("clinic_id").getAsInt());
            if (saves.size() < limit && inCountry(clinic, country) && running(o)) {
                JsonObject save = bundle(o, "save_id", clinic, u);
                for (String key : new String[]{"start_date", "end_date", "from_time", "to_time"}) {
                    save.add(key, o.get(key));
                }
                saves.add(save);
            }
        }
        JsonArray discounts = new JsonArray();
        for (JsonElement e : store.list("discounts")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject service = store.find("services", d.get("service_id").getAsInt());
            JsonObject clinic = store.find("clinics", service.get("clinic_id").getAsInt());
            if (discounts.size() < limit && inCountry(clinic, country)) {
                discounts.add(discount(d, service, clinic, u));
            }
        }

        JsonObject data = new JsonObject();
        data.add("offers", offers);
        data.add("saves", saves);
        data.add("discounts", discounts);
        data.add("stores", store.list("specializations"));
        data.addProperty("total_of_unread_notifications", u == null ? 0 : store.unreadNotifications(u));
        return ok(data, null);
    }

    /**
     * POST banners, @Body BannerRequest (JSON: resource_type, banner_type, matched exactly):
     * BannerData (image, content) for the country of the header country-id.
     */
    private Reply banners(Call call) {
        String resourceType = call.str("resource_type");
        String bannerType = call.str("banner_type");
        if (resourceType == null || bannerType == null) {
            throw new ApiError(422, resourceType == null ? "The resource type field is required." : "The banner type field is required.");
        }
        Integer country = call.countryId();
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("banners")) {
            JsonObject b = e.getAsJsonObject();
            if (resourceType.equals(b.get("resource_type").getAsString()) && bannerType.equals(b.get("banner_type").getAsString())
                    && (country == null || b.get("country_id").getAsInt() == country)) {
                JsonObject r = new JsonObject();
                r.add("image", b.get("image"));
                r.add("content", b.get("content"));
                out.add(r);
            }
        }
        return ok(out, null);
    }

    /** GET our-partners?page=N: PartnerData (link, logo) of every country, paged. */
    private Reply partners(Call call) {
        JsonArray all = new JsonArray();
        for (JsonElement e : store.list("partners")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject r = new JsonObject();
            r.add("link", p.get("link"));
            r.add("logo", p.get("logo"));
            all.add(r);
        }
        return paged(call, all, call.page());
    }

    /**
     * POST home/clinic-nearby, @Body NearbyStoresCallRequest (JSON: country_id, lat, lng as strings):
     * StoresNearbyData of every clinic in that country (the header's when the body has none),
     * nearest first, with distance in km from the given point.
     */
    private Reply clinicNearby(Call call) {
        Double lat = coordinate(call, "lat", 90);
        Double lng = coordinate(call, "lng", 180);
        Integer country = call.integer("country_id");
        if (country == null) {
            country = call.countryId();
        }
        Store.User u = store.userByToken(call.token());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : store.list("clinics")) {
            JsonObject c = e.getAsJsonObject();
            if (inCountry(c, country)) {
                JsonObject n = clinicCommon(c, u);
                JsonObject type = store.find("specializations", c.get("branch_type_id").getAsInt());
                n.add("branch_type_id", c.get("branch_type_id"));
                n.add("branch_type_name", type == null ? null : type.get("name"));
                n.addProperty("distance", round(distanceKm(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble()), 2));
                found.add(n);
            }
        }
        found.sort(Comparator.comparingDouble(n -> n.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return ok(out, null);
    }

    // ---- views of the seed in the app's pojo keys -------------------------------------------

    /** An Offer (offer_id) or the common part of a Save (save_id): the bundle, its clinic and its services. */
    JsonObject bundle(JsonObject o, String idKey, JsonObject clinic, Store.User u) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add(idKey, o.get(idKey));
        r.add("slug", o.get("slug"));
        r.add("name", o.get("name"));
        r.add("price", o.get("price"));
        r.add("images", o.get("images"));
        r.add("clinic", clinicGeneral(clinic, u));
        JsonArray products = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("services")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject service = store.find("services", item.get("service_id").getAsInt());
            JsonObject p = new JsonObject();
            p.add("service_id", item.get("service_id"));
            p.add("quantity", item.get("quantity"));
            p.add("service", service.get("name"));
            p.add("icon", service.get("icon"));
            products.add(p);
        }
        r.add("services", products);
        return r;
    }

    /** A Discount: the service's price cut by percent; its image is the service's icon; no cart here, so qty_cart is "0". */
    JsonObject discount(JsonObject d, JsonObject service, JsonObject clinic, Store.User u) {
        double before = service.get("price").getAsDouble();
        double percent = d.get("percent").getAsDouble();
        double[] rate = rating("discount", d.get("id").getAsInt());
        JsonArray images = icon(service);

        JsonObject r = new JsonObject();
        r.add("id", d.get("id"));
        r.add("discount_id", d.get("discount_id"));
        r.addProperty("price_before", before);
        r.addProperty("price_after", round(before * (100 - percent) / 100, 2));
        r.addProperty("percent", percent);
        r.add("service_name", service.get("name"));
        r.add("service_description", service.get("description"));
        r.add("images", images);
        r.add("clinic", clinicGeneral(clinic, u));
        r.addProperty("rate", Math.round(rate[0]));
        r.addProperty("rate_count", (int) rate[1]);
        r.addProperty("model_type", "discount");
        r.addProperty("qty_cart", "0");
        return r;
    }

    /** A clinic as StoreDetailsGeneralData: favourite_count counts the users who keep it. The timetable is BookingRoutes.timetable. */
    JsonObject clinicGeneral(JsonObject c, Store.User u) {
        JsonObject r = clinicCommon(c, u);
        int id = c.get("id").getAsInt();
        boolean rated = false;
        for (JsonElement e : store.list("rates")) {
            JsonObject rate = e.getAsJsonObject();
            JsonElement by = rate.get("user_id");
            rated |= u != null && rate.get("model_type").getAsString().equals("clinic") && rate.get("model_id").getAsInt() == id
                    && by != null && !by.isJsonNull() && by.getAsInt() == u.id;
        }
        r.addProperty("favourite_count", store.favouriteCount("clinic", id));
        r.add("background_image", c.get("background_image"));
        r.add("slug", c.get("slug"));
        r.add("phone", c.get("phone"));
        r.add("email", c.get("email"));
        r.addProperty("is_rate", rated);
        r.add("chat_enable", c.get("chat_enable"));
        r.add("timetable", BookingRoutes.timetable(this, c));
        return r;
    }

    /** The keys StoreDetailsGeneralData and StoresNearbyData share; avg_time, the waiting time, is the clinic's own. */
    JsonObject clinicCommon(JsonObject c, Store.User u) {
        int id = c.get("id").getAsInt();
        JsonObject settings = store.settings();
        double[] rate = rating("clinic", id);
        JsonObject gov = store.find("governorates", c.get("governorate_id").getAsInt());
        JsonObject region = store.find("regions", c.get("region_id").getAsInt());
        JsonObject governorate = new JsonObject();
        governorate.add("id", gov.get("id"));
        governorate.add("governorate_id", gov.get("governorate_id"));
        governorate.add("name", gov.get("name"));
        JsonObject reg = new JsonObject();
        reg.add("id", region.get("id"));
        reg.add("region_id", region.get("region_id"));
        reg.add("name", region.get("name"));
        JsonArray categories = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("category_ids")) {
            categories.add(store.find("categories", e.getAsInt()));
        }
        Double min = null;
        Double max = null;
        double sum = 0;
        int count = 0;
        for (JsonElement e : store.list("services")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("clinic_id").getAsInt() == id) {
                double price = s.get("price").getAsDouble();
                min = min == null ? price : Math.min(min, price);
                max = max == null ? price : Math.max(max, price);
                sum += price;
                count++;
            }
        }

        JsonObject r = new JsonObject();
        r.add("id", c.get("id"));
        r.add("clinic_id", c.get("clinic_id"));
        r.add("name", c.get("name"));
        r.add("description", c.get("description"));
        r.add("logo", c.get("logo"));
        r.add("country", store.find("countries", c.get("country_id").getAsInt()));
        r.add("governorate", governorate);
        r.add("region", reg);
        r.add("address", c.get("address"));
        r.addProperty("favourite", store.isFavourite(u, "clinic", id));
        r.addProperty("rate", round(rate[0], 1));
        r.addProperty("rate_count", (int) rate[1]);
        r.addProperty("open", open(c));
        r.add("link_google_play", settings.get("link_google_play"));
        r.add("link_apple_store", settings.get("link_apple_store"));
        r.addProperty("qr_image", "http://127.0.0.1/storage/qrcodes/clinic-" + id + ".png");
        r.add("lat", c.get("lat"));
        r.add("lng", c.get("lng"));
        r.add("avg_time", c.get("avg_time"));
        r.addProperty("min_price", min);
        r.addProperty("max_price", max);
        r.addProperty("avg_price", count == 0 ? null : round(sum / count, 2));
        r.add("categories", categories);
        return r;
    }

    /** {average degree, count} of the rates of one model; {0, 0} when none. */
    double[] rating(String modelType, int modelId) {
        double sum = 0;
        int count = 0;
        for (JsonElement e : store.list("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("model_type").getAsString().equals(modelType) && r.get("model_id").getAsInt() == modelId) {
                sum += r.get("degree").getAsDouble();
                count++;
            }
        }
        return new double[]{count == 0 ? 0 : sum / count, count};
    }

    static boolean inCountry(JsonObject clinic, Integer country) {
        return country == null || clinic.get("country_id").getAsInt() == country;
    }

    /** Whether the clinic is open now (settings' timezone); closes before opens means it closes after midnight. */
    boolean open(JsonObject c) {
        LocalTime now = LocalTime.now(zone());
        LocalTime from = LocalTime.parse(c.get("opens").getAsString());
        LocalTime to = LocalTime.parse(c.get("closes").getAsString());
        boolean afterOpening = !now.isBefore(from);
        boolean beforeClosing = now.isBefore(to);
        return from.isBefore(to) ? afterOpening && beforeClosing : afterOpening || beforeClosing;
    }

    /** Whether now (settings' timezone) lies between start_date from_time and end_date to_time of a save. */
    boolean running(JsonObject save) {
        LocalDateTime now = LocalDateTime.now(zone());
        LocalDateTime start = LocalDateTime.parse(save.get("start_date").getAsString() + "T" + save.get("from_time").getAsString());
        LocalDateTime end = LocalDateTime.parse(save.get("end_date").getAsString() + "T" + save.get("to_time").getAsString());
        return !now.isBefore(start) && now.isBefore(end);
    }

    ZoneId zone() {
        return ZoneId.of(store.settings().get("timezone").getAsString());
    }

    /** A body coordinate (a string in the app's requests); 422 when missing, not a number or beyond +-limit. */
    static Double coordinate(Call call, String key, double limit) {
        return coordinate(call.str(key), key, limit);
    }

    /** A coordinate sent as the string s (null when missing); 422 when missing, not a number or beyond +-limit. */
    static Double coordinate(String s, String key, double limit) {
        if (s == null) {
            throw new ApiError(422, "The " + key + " field is required.");
        }
        try {
            double v = Double.parseDouble(s);
            if (v >= -limit && v <= limit) {
                return v;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError(422, "The " + key + " must be a number between -" + (int) limit + " and " + (int) limit + ".");
    }

    /** Great-circle distance in km (haversine, mean earth radius 6371 km). */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A service's images as the app reads them: its icon, as {id, path}. */
    static JsonArray icon(JsonObject service) {
        JsonObject image = new JsonObject();
        image.add("id", service.get("id"));
        image.add("path", service.get("icon"));
        JsonArray images = new JsonArray();
        images.add(image);
        return images;
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    static void add(StringBuilder errors, String message) {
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

    /** The page size of lists: settings' pagination_limit. */
    int perPage() {
        return Math.max(1, store.settings().get("pagination_limit").getAsInt());
    }

    /** One page of a list, with the paginator (keys of pojo/Paginator.kt); page size = perPage(). */
    Reply paged(Call call, JsonArray all, int page) {
        int perPage = perPage();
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

    static Reply error(int code, String message) {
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

    /** The request body: JSON as Retrofit's @Body sends it (GsonConverterFactory), or @Multipart parts (Multipart); empty = {}. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            return Multipart.parse(raw, type);
        }
        String text = new String(raw, StandardCharsets.UTF_8);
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
