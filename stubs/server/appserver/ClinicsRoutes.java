// Part of the stand-in of the app's server (stubs/server): clinics (search, places, nearby, a clinic's profile, its services and Q&A).
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The clinics' endpoints: GET home/clinic-search (a speciality's clinics by word, place and sort), GET
 * governorate-by-country and region-by-governorate, POST home/search/clinics (nearby), GET clinic/{id} (a clinic's
 * profile by id or slug), GET clinic/{clinicID}/subcategory/{subCatId}, POST service/filter (services by word, clinic,
 * category, rating and price) and GET clinic/questions/{id}. Lists follow the seed's order (ids, i.e. the order they
 * were added): sort "asc" keeps it, "desc" turns it round. A clinic's branches are the other clinics of its medical
 * centre (the seed's owners); the Q&A is the store's questions whose clinic_id is the clinic's.
 */
final class ClinicsRoutes {
    private final AppServer s;

    ClinicsRoutes(AppServer s) {
        this.s = s;
        s.route("GET home/clinic-search", this::search);
        s.route("GET governorate-by-country", this::governorates);
        s.route("GET region-by-governorate", this::regions);
        s.route("POST home/search/clinics", this::nearby);
        s.route("GET clinic/{id}", this::details);
        s.route("GET clinic/{clinicID}/subcategory/{subCatId}", this::subcategory);
        s.route("POST service/filter", this::filter);
        s.route("GET clinic/questions/{id}", this::questions);
    }

    /**
     * GET home/clinic-search?specialization=&search=&page=&lat=&lng=&governorate_id=&region_id=&sort=: the
     * StoreByCategoryData of the speciality's clinics in the header's country whose name holds the word; with lat/lng,
     * those within settings' radius (km), nearest first (with distance); with governorate_id/region_id, those there.
     */
    private AppServer.Reply search(AppServer.Call call) {
        Integer type = number(call.query.get("specialization"), "specialization");
        if (type == null) {
            throw new AppServer.ApiError(422, "The specialization field is required.");
        }
        String word = call.query.get("search");
        Integer gov = number(call.query.get("governorate_id"), "governorate id");
        Integer region = number(call.query.get("region_id"), "region id");
        String lat = call.query.get("lat");
        String lng = call.query.get("lng");
        Double[] at = lat == null && lng == null ? null : new Double[]{AppServer.coordinate(lat, "lat", 90), AppServer.coordinate(lng, "lng", 180)};
        double radius = Double.parseDouble(s.store().settings().get("radius").getAsString());
        Integer country = call.countryId();
        Store.User u = s.store().userByToken(call.token());

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store().list("clinics")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("branch_type_id").getAsInt() != type || !AppServer.inCountry(c, country) || !holds(c, word)
                    || gov != null && c.get("governorate_id").getAsInt() != gov
                    || region != null && c.get("region_id").getAsInt() != region) {
                continue;
            }
            JsonObject r = card(c, u);
            if (at != null) {
                double km = AppServer.distanceKm(at[0], at[1], c.get("lat").getAsDouble(), c.get("lng").getAsDouble());
                if (km > radius) {
                    continue;
                }
                r.addProperty("distance", AppServer.round(km, 2));
            }
            found.add(r);
        }
        if (at != null) {
            found.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        }
        return s.paged(call, sorted(found, call.query.get("sort")), call.page());
    }

    /** GET governorate-by-country?country_id=: the country's Governerate (id, governorate_id, name). */
    private AppServer.Reply governorates(AppServer.Call call) {
        int country = country(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("governorates")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("country_id").getAsInt() == country) {
                out.add(area(g, "governorate_id"));
            }
        }
        return s.ok(out, null);
    }

    /** GET region-by-governorate?governorate_id=&country_id=: the governorate's Regoin (id, region_id, name). */
    private AppServer.Reply regions(AppServer.Call call) {
        int country = country(call);
        Integer gov = number(call.query.get("governorate_id"), "governorate id");
        JsonObject g = gov == null ? null : s.store().find("governorates", gov);
        if (g == null || g.get("country_id").getAsInt() != country) {
            throw new AppServer.ApiError(422, gov == null ? "The governorate id field is required." : "The selected governorate id is invalid.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("regions")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("governorate_id").getAsInt() == gov) {
                out.add(area(r, "region_id"));
            }
        }
        return s.ok(out, null);
    }

    /**
     * POST home/search/clinics, @Body NearbyStoresByWordCallRequest (JSON: countryID, page, lat, lng, key_search):
     * StoreNearbyByWordData {clinics} of the clinics of that country (the header's when the body has none) whose name
     * holds key_search, nearest first, with distance in km, paged.
     */
    private AppServer.Reply nearby(AppServer.Call call) {
        double lat = AppServer.coordinate(call, "lat", 90);
        double lng = AppServer.coordinate(call, "lng", 180);
        Integer country = call.integer("countryID");
        if (country == null) {
            country = call.countryId();
        }
        String word = call.str("key_search");
        Store.User u = s.store().userByToken(call.token());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store().list("clinics")) {
            JsonObject c = e.getAsJsonObject();
            if (AppServer.inCountry(c, country) && holds(c, word)) {
                JsonObject r = card(c, u);
                r.addProperty("distance", AppServer.round(AppServer.distanceKm(lat, lng, c.get("lat").getAsDouble(), c.get("lng").getAsDouble()), 2));
                found.add(r);
            }
        }
        found.sort(Comparator.comparingDouble(r -> r.get("distance").getAsDouble()));
        Integer page = call.integer("page");
        AppServer.Reply reply = s.paged(call, sorted(found, null), page == null ? 1 : page);
        JsonObject data = new JsonObject();
        data.add("clinics", reply.body.get("data"));
        reply.body.add("data", data);
        return reply;
    }

    /**
     * GET clinic/{id} (an id or a slug): StoreDetailsData. clinic is StoreDetailsGeneralData; menu holds each
     * category of the clinic's services with its sub-categories and services; special_offers, medical_offers (running)
     * and discounts are the clinic's; most_wanted_services its services, best rated first; branches the other clinics
     * of its medical centre; rates its ratings, newest first.
     */
    private AppServer.Reply details(AppServer.Call call) {
        return s.ok(details(s, clinic(s, call.param("id")), s.store().userByToken(call.token())), null);
    }

    /** StoreDetailsData of one clinic (also what clinic/details-by-qrcode answers). */
    static JsonObject details(AppServer s, JsonObject c, Store.User u) {
        int id = c.get("id").getAsInt();
        JsonArray menu = new JsonArray();
        for (JsonElement e : s.store().list("categories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray services = new JsonArray();
            for (JsonObject service : services(s, id)) {
                if (service.get("category_id").getAsInt() == cat.get("id").getAsInt()) {
                    services.add(service(s, service, u));
                }
            }
            if (services.size() == 0) {
                continue;
            }
            JsonArray subs = new JsonArray();
            for (JsonElement sub : s.store().list("subcategories")) {
                JsonObject o = sub.getAsJsonObject();
                if (o.get("category_id").getAsInt() == cat.get("id").getAsInt() && !inSubcategory(s, id, o.get("id").getAsInt()).isEmpty()) {
                    o.remove("category_id");
                    subs.add(o);
                }
            }
            JsonObject m = new JsonObject();
            m.add("id", cat.get("id"));
            m.add("menu_id", cat.get("menu_id"));
            m.add("code", cat.get("slug"));
            m.add("image", cat.get("image"));
            m.add("name", cat.get("name"));
            m.add("subcategories", subs);
            m.add("services", services);
            menu.add(m);
        }

        JsonArray offers = new JsonArray();
        for (JsonElement e : s.store().list("offers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("clinic_id").getAsInt() == id) {
                offers.add(s.bundle(o, "offer_id", c, u));
            }
        }
        JsonArray saves = new JsonArray();
        for (JsonElement e : s.store().list("saves")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("clinic_id").getAsInt() == id && s.running(o)) {
                JsonObject save = s.bundle(o, "save_id", c, u);
                for (String key : new String[]{"start_date", "end_date", "from_time", "to_time"}) {
                    save.add(key, o.get(key));
                }
                saves.add(save);
            }
        }
        JsonArray discounts = new JsonArray();
        for (JsonElement e : s.store().list("discounts")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject service = s.store().find("services", d.get("service_id").getAsInt());
            if (service.get("clinic_id").getAsInt() == id) {
                discounts.add(s.discount(d, service, c, u));
            }
        }
        List<JsonObject> wanted = new ArrayList<>();
        for (JsonObject service : services(s, id)) {
            wanted.add(service(s, service, u));
        }
        wanted.sort(Comparator.comparingDouble((JsonObject w) -> -w.get("rate").getAsDouble())
                .thenComparingInt(w -> -w.get("rate_count").getAsInt()));
        JsonArray branches = new JsonArray();
        for (JsonElement e : s.store().list("owners")) {
            JsonArray ids = e.getAsJsonObject().getAsJsonArray("clinic_ids");
            if (!contains(ids, id)) {
                continue;
            }
            for (JsonElement other : ids) {
                JsonObject b = s.store().find("clinics", other.getAsInt());
                if (b.get("id").getAsInt() != id) {
                    JsonObject r = new JsonObject();
                    r.add("id", b.get("id"));
                    r.add("branch_id", b.get("id"));
                    r.add("name", b.get("name"));
                    r.add("address", b.get("address"));
                    r.add("phone", b.get("phone"));
                    r.add("email", b.get("email"));
                    r.add("timetable", BookingRoutes.timetable(s, b));
                    r.add("logo", b.get("logo"));
                    branches.add(r);
                }
            }
        }
        List<JsonObject> rates = new ArrayList<>();
        for (JsonElement e : s.store().list("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("model_type").getAsString().equals("clinic") && r.get("model_id").getAsInt() == id) {
                JsonObject user = new JsonObject();
                user.add("name", r.get("user_name"));
                user.add("avatar", r.get("user_avatar"));
                JsonObject rate = new JsonObject();
                for (String key : new String[]{"id", "rate_id", "degree", "comment", "date"}) {
                    rate.add(key, r.get(key));
                }
                rate.add("user", user);
                rates.add(rate);
            }
        }
        rates.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());

        JsonObject data = new JsonObject();
        data.add("clinic", s.clinicGeneral(c, u));
        data.add("most_wanted_services", array(wanted));
        data.add("menu", menu);
        data.add("special_offers", offers);
        data.add("medical_offers", saves);
        data.add("discounts", discounts);
        data.add("branches", branches);
        data.add("rates", array(rates));
        return data;
    }

    /** GET clinic/{clinicID}/subcategory/{subCatId}: the clinic's services of that sub-category (StoreDetailsMenuProductData). */
    private AppServer.Reply subcategory(AppServer.Call call) {
        JsonObject c = clinic(s, call.param("clinicID"));
        Integer sub = number(call.param("subCatId"), "sub category");
        if (sub == null || s.store().find("subcategories", sub) == null) {
            throw new AppServer.ApiError(422, "The selected sub category is invalid.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject service : inSubcategory(s, c.get("id").getAsInt(), sub)) {
            out.add(service(s, service, s.store().userByToken(call.token())));
        }
        return s.ok(out, null);
    }

    /**
     * POST service/filter, @Body ProductSearchRequest (JSON: search, category [ids], rating [stars], price_start,
     * price_end, clinic (a clinic's slug), category_slug, page): ProductSearchData of the services of the header's
     * country that pass every filter sent (a blank search is none; rating matches the rounded average), paged.
     */
    private AppServer.Reply filter(AppServer.Call call) {
        String word = call.str("search");
        String slug = call.str("clinic");
        String categorySlug = call.str("category_slug");
        JsonArray categories = call.body.has("category") && call.body.get("category").isJsonArray() ? call.body.getAsJsonArray("category") : null;
        JsonArray stars = call.body.has("rating") && call.body.get("rating").isJsonArray() ? call.body.getAsJsonArray("rating") : null;
        Integer from = call.integer("price_start");
        Integer to = call.integer("price_end");
        Integer country = call.countryId();
        Store.User u = s.store().userByToken(call.token());
        JsonObject clinicOf = slug == null ? null : clinic(s, slug);

        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store().list("services")) {
            JsonObject service = e.getAsJsonObject();
            JsonObject c = s.store().find("clinics", service.get("clinic_id").getAsInt());
            JsonObject cat = s.store().find("categories", service.get("category_id").getAsInt());
            double price = service.get("price").getAsDouble();
            JsonObject r = service(s, service, u);
            if (!AppServer.inCountry(c, country) || !holds(service, word)
                    || clinicOf != null && c.get("id").getAsInt() != clinicOf.get("id").getAsInt()
                    || categorySlug != null && !categorySlug.equals(cat.get("slug").getAsString())
                    || categories != null && categories.size() > 0 && !contains(categories, cat.get("id").getAsInt())
                    || stars != null && stars.size() > 0 && !contains(stars, (int) Math.round(r.get("rate").getAsDouble()))
                    || from != null && price < from || to != null && price > to) {
                continue;
            }
            r.add("clinic", s.clinicGeneral(c, u));
            found.add(r);
        }
        Integer page = call.integer("page");
        return s.paged(call, array(found), page == null ? 1 : page);
    }

    /** GET clinic/questions/{id}: StoreQuestion (question, answer: the first answer or null) of the clinic, newest (highest id) first. */
    private AppServer.Reply questions(AppServer.Call call) {
        int id = clinic(s, call.param("id")).get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store().list("questions")) {
            JsonObject q = e.getAsJsonObject();
            JsonElement of = q.get("clinic_id");
            if (of != null && !of.isJsonNull() && of.getAsInt() == id) {
                JsonArray answers = q.getAsJsonArray("answers");
                JsonObject r = new JsonObject();
                r.add("question", q.get("question"));
                r.add("answer", answers == null || answers.size() == 0 ? null : answers.get(0));
                r.add("id", q.get("id"));
                out.add(r);
            }
        }
        out.sort(Comparator.comparingInt((JsonObject r) -> -r.get("id").getAsInt()));
        return s.ok(array(out), null);
    }

    // ---- helpers ---------------------------------------------------------------------------

    /** A clinic by id or slug; 422 when none has it. */
    static JsonObject clinic(AppServer s, String idOrSlug) {
        for (JsonElement e : s.store().list("clinics")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("id").getAsString().equals(idOrSlug) || c.get("slug").getAsString().equals(idOrSlug)) {
                return c;
            }
        }
        throw new AppServer.ApiError(422, "The selected clinic is invalid.");
    }

    /** A clinic as StoreByCategoryData / StoresNearbyByWordFurnitureData. */
    private JsonObject card(JsonObject c, Store.User u) {
        JsonObject r = s.clinicCommon(c, u);
        JsonObject type = s.store().find("specializations", c.get("branch_type_id").getAsInt());
        r.add("furniture_id", c.get("clinic_id"));
        r.add("branch_type_id", c.get("branch_type_id"));
        r.add("branch_type_name", type == null ? null : type.get("name"));
        return r;
    }

    /** A service as StoreDetailsMenuProductData / StoreDetailsMostWantedData / ProductSearchData (favourite: the user's). */
    static JsonObject service(AppServer s, JsonObject service, Store.User u) {
        double[] rate = s.rating("service", service.get("id").getAsInt());
        JsonArray images = AppServer.icon(service);
        JsonObject r = new JsonObject();
        r.add("id", service.get("id"));
        r.add("service_id", service.get("service_id"));
        r.add("slug", service.get("slug"));
        r.add("name", service.get("name"));
        r.add("description", service.get("description"));
        r.add("price", service.get("price"));
        r.add("video", null);
        r.add("icon", service.get("icon"));
        r.add("images", images);
        r.addProperty("favourite", s.store().isFavourite(u, "service", service.get("id").getAsInt()));
        r.addProperty("rate", AppServer.round(rate[0], 1));
        r.addProperty("rate_count", (int) rate[1]);
        r.addProperty("model_type", "service");
        return r;
    }

    private static List<JsonObject> services(AppServer s, int clinicId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store().list("services")) {
            if (e.getAsJsonObject().get("clinic_id").getAsInt() == clinicId) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The clinic's services that service_subcategories puts in the sub-category. */
    private static List<JsonObject> inSubcategory(AppServer s, int clinicId, int sub) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject service : services(s, clinicId)) {
            for (JsonElement e : s.store().list("service_subcategories")) {
                JsonObject link = e.getAsJsonObject();
                if (link.get("service_id").getAsInt() == service.get("id").getAsInt() && link.get("subcategory_id").getAsInt() == sub) {
                    out.add(service);
                }
            }
        }
        return out;
    }

    private static JsonObject area(JsonObject o, String idKey) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add(idKey, o.get(idKey));
        r.add("name", o.get("name"));
        return r;
    }

    /** The query's country_id; 422 when missing or unknown. */
    private int country(AppServer.Call call) {
        Integer country = number(call.query.get("country_id"), "country id");
        if (country == null || s.store().find("countries", country) == null) {
            throw new AppServer.ApiError(422, country == null ? "The country id field is required." : "The selected country id is invalid.");
        }
        return country;
    }

    /** Whether the name holds the word (case-insensitive); a blank or absent word holds everywhere. */
    private static boolean holds(JsonObject o, String word) {
        return word == null || word.isBlank()
                || o.get("name").getAsString().toLowerCase(Locale.ROOT).contains(word.trim().toLowerCase(Locale.ROOT));
    }

    /** The list in the order asked: null or "asc" as it is, "desc" turned round; 422 otherwise. */
    static JsonArray sorted(List<JsonObject> list, String sort) {
        if (sort != null && !sort.equals("asc") && !sort.equals("desc")) {
            throw new AppServer.ApiError(422, "The selected sort is invalid.");
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            out.add(list.get("desc".equals(sort) ? list.size() - 1 - i : i));
        }
        return out;
    }

    /** A whole number from the request; null when absent or blank, 422 when not a whole number. */
    static Integer number(String value, String name) {
        if (value == null || value.isBlank()) {
            return null;
        }
        try {
            return Integer.valueOf(value.trim());
        } catch (NumberFormatException ex) {
            throw new AppServer.ApiError(422, "The " + name + " must be an integer.");
        }
    }

    static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (!e.isJsonNull() && e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
