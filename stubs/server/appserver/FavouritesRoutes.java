// Part of the stand-in of the app's server (stubs/server): favourites, rating, reporting a rating, share links.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * POST add-favourite toggles a clinic or service in the signed-in user's favourites (Store), GET my-favourites lists
 * them (paged); POST add-rate adds the user's rating of a clinic, service or deal to the store's rates (once per item);
 * GET and POST report-comment are the report categories (the seed's report_comments) and a user's report of a rating;
 * POST get-share-link makes an item's link on the settings' website from its type and slug (or id).
 */
final class FavouritesRoutes {
    /** The seed section of each kind of item the app rates or shares (rate_type / share type). */
    private static final Map<String, String> SECTIONS = Map.of(
            "clinic", "clinics", "service", "services", "offer", "offers", "special-offer", "offers",
            "save", "saves", "medical-offer", "saves", "discount", "discounts");

    private final AppServer s;
    /** Reports sent: rate_id, report_comment_id, user_id. */
    private final List<JsonObject> reports = new ArrayList<>();

    FavouritesRoutes(AppServer s) {
        this.s = s;
        s.route("POST add-favourite", this::toggle);
        s.route("GET my-favourites", this::favourites);
        s.route("POST add-rate", this::rate);
        s.route("GET report-comment", c -> s.ok(s.store().list("report_comments"), null));
        s.route("POST report-comment", this::report);
        s.route("POST get-share-link", this::shareLink);
    }

    /** An item of that kind by id, or by slug when it has one; null when none. */
    private JsonObject item(String type, String key) {
        String section = SECTIONS.get(type);
        if (section == null || key == null) {
            return null;
        }
        for (JsonElement e : s.store().list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(key) || o.has("slug") && o.get("slug").getAsString().equals(key)) {
                return o;
            }
        }
        return null;
    }

    /** POST add-favourite, @Body AddRemoveFavoriteRequest (favourite_type clinic | service, favourite_id). */
    private AppServer.Reply toggle(AppServer.Call call) {
        Store.User u = call.user();
        String type = call.str("favourite_type");
        Integer id = call.integer("favourite_id");
        if (type == null || !(type.equals("clinic") || type.equals("service"))) {
            throw new AppServer.ApiError(422, "The selected favourite type is invalid.");
        }
        if (id == null || item(type, String.valueOf(id)) == null) {
            throw new AppServer.ApiError(422, "The selected favourite id is invalid.");
        }
        boolean added = s.store().toggleFavourite(u, type, id);
        return s.ok(added ? "added" : "removed", added ? "Added to your favourites." : "Removed from your favourites.");
    }

    /** GET my-favourites?type=service|clinic&page=: FavouriteProduct or FavouriteStore of the user's favourites, latest first. */
    private AppServer.Reply favourites(AppServer.Call call) {
        Store.User u = call.user();
        String type = call.query.get("type");
        if (type == null || !(type.equals("clinic") || type.equals("service"))) {
            throw new AppServer.ApiError(422, "The selected type is invalid.");
        }
        JsonArray out = new JsonArray();
        for (int id : s.store().favourites(u, type)) {
            out.add(type.equals("clinic") ? clinic(s.store().find("clinics", id), u) : service(s.store().find("services", id)));
        }
        return s.paged(call, out, call.page());
    }

    private JsonObject clinic(JsonObject c, Store.User u) {
        JsonObject r = s.clinicCommon(c, u);
        r.add("furniture_id", c.get("clinic_id"));
        r.add("clinic_lat", c.get("lat"));
        r.add("clinic_lng", c.get("lng"));
        return r;
    }

    private JsonObject service(JsonObject o) {
        JsonObject c = s.store().find("clinics", o.get("clinic_id").getAsInt());
        double[] clinicRate = s.rating("clinic", c.get("id").getAsInt());
        JsonObject clinic = new JsonObject();
        for (String k : new String[]{"id", "clinic_id", "name", "logo", "address"}) {
            clinic.add(k, c.get(k));
        }
        clinic.addProperty("rate", AppServer.round(clinicRate[0], 1));
        clinic.addProperty("rate_count", (int) clinicRate[1]);
        JsonArray images = AppServer.icon(o);
        double[] rate = s.rating("service", o.get("id").getAsInt());
        JsonObject r = new JsonObject();
        for (String k : new String[]{"id", "service_id", "name", "description", "price"}) {
            r.add(k, o.get(k));
        }
        r.add("images", images);
        r.addProperty("rate", AppServer.round(rate[0], 1));
        r.addProperty("rate_count", (int) rate[1]);
        r.add("clinic", clinic);
        return r;
    }

    /**
     * POST add-rate, @Body AddRateRequest / AddRateRequest2 (rate_id = the item's id, rate_type, degree 1-5, comment):
     * the user's one rating of that item, added to the rates; answers RatesData.
     */
    private AppServer.Reply rate(AppServer.Call call) {
        Store.User u = call.user();
        String type = call.str("rate_type");
        Integer id = call.integer("rate_id");
        Integer degree = call.integer("degree");
        String comment = call.str("comment");
        StringBuilder errors = new StringBuilder();
        JsonObject item = type == null || type.contains("-") || id == null ? null : item(type, String.valueOf(id));
        if (item == null) {
            AppServer.add(errors, "The selected rate id is invalid.");
        }
        if (degree == null || degree < 1 || degree > 5) {
            AppServer.add(errors, "The degree must be between 1 and 5.");
        }
        if (comment == null) {
            AppServer.add(errors, "The comment field is required.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        int next = 0;
        for (JsonElement e : s.store().list("rates")) {
            JsonObject r = e.getAsJsonObject();
            JsonElement by = r.get("user_id");
            if (r.get("model_type").getAsString().equals(type) && r.get("model_id").getAsInt() == id
                    && by != null && !by.isJsonNull() && by.getAsInt() == u.id) {
                throw new AppServer.ApiError(422, "You have already rated this " + type + ".");
            }
            next = Math.max(next, r.get("id").getAsInt());
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", next + 1);
        r.addProperty("rate_id", next + 1);
        r.addProperty("model_type", type);
        r.addProperty("model_id", id);
        r.addProperty("degree", degree);
        r.addProperty("comment", comment);
        r.addProperty("date", LocalDate.now(s.zone()).toString());
        r.addProperty("user_id", u.id);
        r.addProperty("user_name", u.name);
        // a user without a photo gets the default one, as the app shows every rating's photo
        String avatar = u.avatar != null ? u.avatar : "http://127.0.0.1:9/storage/users/default.png";
        r.addProperty("user_avatar", avatar);
        r.addProperty("avatar", avatar);
        s.store().add("rates", r);

        JsonObject user = new JsonObject();
        user.addProperty("name", u.name);
        user.addProperty("avatar", avatar);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"id", "rate_id", "degree", "comment", "date"}) {
            data.add(k, r.get(k));
        }
        data.add("user", user);
        return s.ok(data, "Thank you for your rating.");
    }

    /** POST report-comment, @Body ReportRequest (rate_id, report_comment_id): the user's report of a rating, once per rating. */
    private AppServer.Reply report(AppServer.Call call) {
        Store.User u = call.user();
        Integer rate = call.integer("rate_id");
        Integer category = call.integer("report_comment_id");
        StringBuilder errors = new StringBuilder();
        if (rate == null || s.store().find("rates", rate) == null) {
            AppServer.add(errors, "The selected rate id is invalid.");
        }
        if (category == null || s.store().find("report_comments", category) == null) {
            AppServer.add(errors, "The selected report comment id is invalid.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        synchronized (reports) {
            for (JsonObject r : reports) {
                if (r.get("rate_id").getAsInt() == rate && r.get("user_id").getAsInt() == u.id) {
                    throw new AppServer.ApiError(422, "You have already reported this comment.");
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", reports.size() + 1);
            r.addProperty("rate_id", rate);
            r.addProperty("report_comment_id", category);
            r.addProperty("user_id", u.id);
            reports.add(r);
            return s.ok(r, "Thank you, your report was sent.");
        }
    }

    /**
     * POST get-share-link, @Body GetShareLinkCallRequest (type clinic | service | special-offer | medical-offer | discount,
     * redirect_url, item_id = slug or id): the link {link_website}/share/{type}/{slug, or id when the item has none}.
     */
    private AppServer.Reply shareLink(AppServer.Call call) {
        String type = call.str("type");
        String key = call.str("item_id");
        if (call.str("redirect_url") == null) {
            throw new AppServer.ApiError(422, "The redirect url field is required.");
        }
        JsonObject item = type == null || type.equals("offer") || type.equals("save") ? null : item(type, key);
        if (item == null) {
            throw new AppServer.ApiError(422, "The selected item id is invalid.");
        }
        String slug = item.has("slug") ? item.get("slug").getAsString() : item.get("id").getAsString();
        return s.ok(s.store().settings().get("link_website").getAsString() + "/share/" + type + "/" + slug, null);
    }
}
