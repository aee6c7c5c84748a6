// Part of the stand-in of the app's server (stubs/server): specialities, the deal lists and the notifications list.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET home/categories (Category), the paged deal lists home/special-offers (Offer), home/medical-offers (Save, running
 * ones only) and home/discounts (Discount) of the clinics in the header's country (every country without one), sorted
 * by price (query price = asc | desc), and GET notifications (Notification) of the signed-in user, newest first; the
 * notifications a page shows count as read.
 */
final class SectionsRoutes {
    private final AppServer s;

    SectionsRoutes(AppServer s) {
        this.s = s;
        s.route("GET home/categories", c -> s.ok(s.store().list("categories"), null));
        s.route("GET home/special-offers", c -> deals(c, "offers"));
        s.route("GET home/medical-offers", c -> deals(c, "saves"));
        s.route("GET home/discounts", c -> deals(c, "discounts"));
        s.route("GET notifications", this::notifications);
    }

    /** One page of offers, running saves or discounts, by price. */
    private AppServer.Reply deals(AppServer.Call call, String section) {
        String order = call.query.getOrDefault("price", "asc");
        if (!order.equals("asc") && !order.equals("desc")) {
            throw new AppServer.ApiError(422, "The selected price is invalid.");
        }
        Integer country = call.countryId();
        Store.User u = s.store().userByToken(call.token());
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store().list(section)) {
            JsonObject d = deal(section, e.getAsJsonObject(), country, u);
            if (d != null) {
                found.add(d);
            }
        }
        String key = section.equals("discounts") ? "price_after" : "price";
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(o -> o.get(key).getAsDouble());
        found.sort(order.equals("asc") ? byPrice : byPrice.reversed());
        JsonArray all = new JsonArray();
        found.forEach(all::add);
        return s.paged(call, all, call.page());
    }

    /** A seed offer, save or discount in the app's keys; null when its clinic is outside the country or a save isn't running. */
    JsonObject deal(String section, JsonObject o, Integer country, Store.User u) {
        if (section.equals("discounts")) {
            JsonObject service = s.store().find("services", o.get("service_id").getAsInt());
            JsonObject clinic = s.store().find("clinics", service.get("clinic_id").getAsInt());
            return AppServer.inCountry(clinic, country) ? s.discount(o, service, clinic, u) : null;
        }
        JsonObject clinic = s.store().find("clinics", o.get("clinic_id").getAsInt());
        if (!AppServer.inCountry(clinic, country)) {
            return null;
        }
        if (section.equals("offers")) {
            return s.bundle(o, "offer_id", clinic, u);
        }
        if (!s.running(o)) {
            return null;
        }
        JsonObject save = s.bundle(o, "save_id", clinic, u);
        for (String k : new String[]{"start_date", "end_date", "from_time", "to_time"}) {
            save.add(k, o.get(k));
        }
        return save;
    }

    /** GET notifications?page=N: the user's and everyone's, newest first, created_at as ISO date-time. */
    private AppServer.Reply notifications(AppServer.Call call) {
        Store.User u = call.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : s.store().list("notifications")) {
            JsonObject n = e.getAsJsonObject();
            JsonElement to = n.get("user_id");
            if (to == null || to.isJsonNull() || to.getAsInt() == u.id) {
                mine.add(n);
            }
        }
        mine.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString()).reversed());
        JsonArray all = new JsonArray();
        for (JsonObject n : mine) {
            JsonObject data = new JsonObject();
            data.add("title", n.get("title"));
            data.add("description", n.get("description"));
            data.add("clinic_id", n.get("clinic_id"));
            JsonObject r = new JsonObject();
            r.add("id", n.get("id"));
            r.add("notify_type", n.get("notify_type"));
            r.addProperty("created_at", n.get("created_at").getAsString().replace(' ', 'T') + ".000000Z");
            r.add("data", data);
            all.add(r);
        }
        AppServer.Reply reply = s.paged(call, all, call.page());
        synchronized (s.store()) {
            for (JsonElement e : reply.body.getAsJsonArray("data")) {
                u.readNotifications.add(e.getAsJsonObject().get("id").getAsInt());
            }
        }
        return reply;
    }
}
