// Part of the stand-in of the app's server (stubs/server): a service's details and a deal's details.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * GET service/{id} (ProductData: the service by id or slug with its images, video, packages, clinic and rates), GET
 * home/special-offer/{id} (Offer), home/medical-offer/{id} (Save) by id or slug and home/discount/{id} (Discount).
 * An unknown id or slug is a 404. A service's extra images and video are the seed's service_media; its packages the
 * seed's packages (service_id).
 */
final class ServicesRoutes {
    private final AppServer s;

    ServicesRoutes(AppServer s) {
        this.s = s;
        s.route("GET service/{id}", this::service);
        s.route("GET home/special-offer/{id}", this::offer);
        s.route("GET home/medical-offer/{id}", this::save);
        s.route("GET home/discount/{id}", this::discount);
    }

    /** The item of a seed section whose id or slug is the path's id; 404 when none. */
    private JsonObject find(AppServer.Call call, String section) {
        String key = call.param("id");
        for (JsonElement e : s.store().list(section)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsString().equals(key) || o.has("slug") && o.get("slug").getAsString().equals(key)) {
                return o;
            }
        }
        throw new AppServer.ApiError(404, "Not found.");
    }

    private JsonObject clinic(JsonObject o) {
        return s.store().find("clinics", o.get("clinic_id").getAsInt());
    }

    private Store.User user(AppServer.Call call) {
        return s.store().userByToken(call.token());
    }

    private AppServer.Reply offer(AppServer.Call call) {
        JsonObject o = find(call, "offers");
        return s.ok(s.bundle(o, "offer_id", clinic(o), user(call)), null);
    }

    private AppServer.Reply save(AppServer.Call call) {
        JsonObject o = find(call, "saves");
        JsonObject save = s.bundle(o, "save_id", clinic(o), user(call));
        for (String k : new String[]{"start_date", "end_date", "from_time", "to_time"}) {
            save.add(k, o.get(k));
        }
        return s.ok(save, null);
    }

    private AppServer.Reply discount(AppServer.Call call) {
        JsonObject d = find(call, "discounts");
        JsonObject service = s.store().find("services", d.get("service_id").getAsInt());
        return s.ok(s.discount(d, service, clinic(service), user(call)), null);
    }

    /** GET service/{id}: {service: ProductDetailsDto, rates: [Rates]}, the rates newest first. */
    private AppServer.Reply service(AppServer.Call call) {
        JsonObject o = find(call, "services");
        int id = o.get("id").getAsInt();
        JsonArray images = AppServer.icon(o);
        JsonElement video = null;
        for (JsonElement e : s.store().list("service_media")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("service_id").getAsInt() == id) {
                images.addAll(m.getAsJsonArray("images"));
                video = m.get("video");
            }
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : s.store().list("packages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("service_id").getAsInt() == id) {
                JsonObject r = new JsonObject();
                for (String k : new String[]{"id", "package_id", "name", "number", "price"}) {
                    r.add(k, p.get(k));
                }
                packages.add(r);
            }
        }
        List<JsonObject> rates = new ArrayList<>();
        for (JsonElement e : s.store().list("rates")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("model_type").getAsString().equals("service") && r.get("model_id").getAsInt() == id) {
                JsonObject by = new JsonObject();
                by.add("name", r.get("user_name"));
                by.add("avatar", r.get("avatar"));
                JsonObject rate = new JsonObject();
                for (String k : new String[]{"id", "rate_id", "degree", "comment", "date", "avatar"}) {
                    rate.add(k, r.get(k));
                }
                rate.add("user", by);
                rates.add(rate);
            }
        }
        rates.sort(Comparator.comparing((JsonObject r) -> r.get("date").getAsString()).reversed());
        JsonArray newest = new JsonArray();
        rates.forEach(newest::add);

        double[] rating = s.rating("service", id);
        JsonObject dto = new JsonObject();
        for (String k : new String[]{"id", "service_id", "slug", "name", "description", "price"}) {
            dto.add(k, o.get(k));
        }
        dto.add("images", images);
        dto.add("video", video);
        dto.addProperty("favourite", s.store().isFavourite(user(call), "service", id));
        dto.addProperty("rate", AppServer.round(rating[0], 1));
        dto.addProperty("rate_count", (int) rating[1]);
        dto.add("clinic", s.clinicGeneral(clinic(o), user(call)));
        dto.add("packages", packages);
        JsonObject data = new JsonObject();
        data.add("service", dto);
        data.add("rates", newest);
        return s.ok(data, null);
    }
}
