// Part of the stand-in of the app's server (stubs/server): the profile, countries, languages and delivery addresses.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * GET countries (names in the request's Accept-Language when the seed's translations have them), GET languages,
 * POST update-profile (multipart: the signed-in user's names, e-mail, phone, gender, birthday, country and avatar),
 * the signed-in user's delivery addresses: GET location (those in a country), GET location/show, GET location/delete,
 * POST location/store, POST location/update; and a clinic's delivery areas for the booking's address form:
 * GET home/delivery-area/{clinicId}, GET home/governorate-areas/{deliveryId}, GET home/region/{govId}/{deliveryId}.
 * Addresses are kept here, per user, in the keys of pojo/Locations (location(id) hands one to other routes).
 */
final class ProfileRoutes {
    private final AppServer s;
    private final List<JsonObject> locations = new ArrayList<>();
    private int nextLocation = 1;
    private int nextAvatar = 1;

    ProfileRoutes(AppServer s) {
        this.s = s;
        s.route("GET countries", this::countries);
        s.route("GET languages", c -> s.ok(s.store().list("languages"), null));
        s.route("POST update-profile", this::updateProfile);
        s.route("GET location", this::list);
        s.route("GET location/show", c -> s.ok(view(own(c)), null));
        s.route("GET location/delete", this::delete);
        s.route("POST location/store", c -> save(c, null));
        s.route("POST location/update", c -> save(c, own(c)));
        s.route("GET home/delivery-area/{clinicId}", this::deliveryAreas);
        s.route("GET home/governorate-areas/{deliveryId}", this::deliveryGovernorates);
        s.route("GET home/region/{govId}/{deliveryId}", this::deliveryRegions);
    }

    /** The request's language: the first tag of Accept-Language, "en" when absent. */
    private static String language(AppServer.Call call) {
        String l = call.headers.getFirst("Accept-Language");
        // Only the first language tag is used, cut at its first hyphen, so "en-US" becomes "en".
        // Quality weights and later tags are ignored, unlike HTTP, which ranks Accept-Language
        // tags by their q values.
        return l == null || l.isBlank() ? "en" : l.split("[,;-]")[0].trim().toLowerCase();
    }

    /** GET countries: Country (id, country_id, name, flag, country_code), named in the request's language. */
    private AppServer.Reply countries(AppServer.Call call) {
        String lang = language(call);
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("countries")) {
            JsonObject c = e.getAsJsonObject();
            for (JsonElement t : s.store().list("translations")) {
                JsonObject tr = t.getAsJsonObject();
                if (tr.get("section").getAsString().equals("countries") && tr.get("id").getAsInt() == c.get("id").getAsInt()
                        && tr.get("locale").getAsString().equals(lang)) {
                    c.add("name", tr.get("name"));
                }
            }
            out.add(c);
        }
        return s.ok(out, null);
    }

    /**
     * POST update-profile?country_id=, multipart parts name, email, phone, avatar (optional image file), address, gender
     * (male|female), birthday (yyyy-MM-dd or empty), country_code: the signed-in user, updated.
     */
    private AppServer.Reply updateProfile(AppServer.Call call) {
        Store.User u = call.user();
        String name = call.str("name");
        String email = call.str("email");
        String phone = call.str("phone");
        String gender = call.str("gender");
        String birthday = call.str("birthday");
        String countryCode = call.str("country_code");
        Integer country = number(call.query.get("country_id"));
        JsonElement avatar = call.body.get("avatar");

        StringBuilder errors = new StringBuilder();
        if (name == null) {
            AppServer.add(errors, "The name field is required.");
        }
        if (email == null) {
            AppServer.add(errors, "The email field is required.");
        } else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            AppServer.add(errors, "The email must be a valid email address.");
        } else if (s.store().userByEmail(email) != null && s.store().userByEmail(email) != u) {
            AppServer.add(errors, "The email has already been taken.");
        }
        if (phone == null) {
            AppServer.add(errors, "The phone field is required.");
        } else {
            Store.User other = s.store().userByPhone(phone, countryCode);
            if (other != null && other != u) {
                AppServer.add(errors, "The phone has already been taken.");
            }
        }
        if (gender != null && !gender.equals("male") && !gender.equals("female")) {
            AppServer.add(errors, "The selected gender is invalid.");
        }
        if (birthday != null) {
            try {
                if (!LocalDate.parse(birthday).isBefore(LocalDate.now(s.zone()))) {
                    AppServer.add(errors, "The birthday must be a date before today.");
                }
            } catch (DateTimeParseException ex) {
                AppServer.add(errors, "The birthday does not match the format Y-m-d.");
            }
        }
        if (country == null || s.store().find("countries", country) == null) {
            AppServer.add(errors, country == null ? "The country id field is required." : "The selected country id is invalid.");
        }
        boolean image = avatar != null && avatar.isJsonObject();
        if (image && (avatar.getAsJsonObject().get("size").getAsInt() == 0
                || !avatar.getAsJsonObject().get("content_type").getAsString().startsWith("image/"))) {
            AppServer.add(errors, "The avatar must be an image.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        synchronized (s.store()) {
            u.name = name;
            u.email = email;
            u.phone = phone;
            u.gender = gender;
            u.birthday = birthday;
            u.countryId = country;
            if (countryCode != null) {
                u.countryCode = countryCode;
            }
            if (call.str("address") != null) {
                u.address = call.str("address");
            }
            if (image) {
                u.avatar = "http://127.0.0.1:9/storage/avatars/" + u.id + "-" + nextAvatar++ + ".jpg";
            }
        }
        return s.ok(u.withToken(call.token()), "Profile updated successfully.");
    }

    // ---- addresses ---------------------------------------------------------------------------

    /** GET location?country_id=&country_code=: the signed-in user's addresses in that country, oldest first. */
    private AppServer.Reply list(AppServer.Call call) {
        Store.User u = call.user();
        Integer country = number(call.query.get("country_id"));
        JsonArray out = new JsonArray();
        synchronized (locations) {
            for (JsonObject l : locations) {
                if (l.get("user_id").getAsInt() == u.id && (country == null || l.get("country_id").getAsInt() == country)) {
                    out.add(view(l));
                }
            }
        }
        return s.ok(out, null);
    }

    /** GET location/delete?location_id=: removes the signed-in user's address. */
    private AppServer.Reply delete(AppServer.Call call) {
        JsonObject l = own(call);
        synchronized (locations) {
            locations.remove(l);
        }
        return s.ok(l.get("location_id").getAsString(), "Address deleted successfully.");
    }

    /** The signed-in user's address named by the query's location_id (the body's for location/update); 422 if none. */
    private JsonObject own(AppServer.Call call) {
        Store.User u = call.user();
        Integer id = call.method.equals("POST") ? call.integer("location_id") : number(call.query.get("location_id"));
        synchronized (locations) {
            for (JsonObject l : locations) {
                if (id != null && l.get("location_id").getAsInt() == id && l.get("user_id").getAsInt() == u.id) {
                    return l;
                }
            }
        }
        throw new AppServer.ApiError(422, id == null ? "The location id field is required." : "The selected location id is invalid.");
    }

    /**
     * POST location/store and location/update, @Body AddLoactionRequest / UpdateLocationRequest (JSON: first_name,
     * last_name, phone, lat, lng, address, country_id, governorate_id (of that country), region_id (of that
     * governorate), building_type, building_number, floor_no, apartment_number, notes, phone_verified (the dial code),
     * country_code): a new address, or the given one changed.
     */
    private AppServer.Reply save(AppServer.Call call, JsonObject existing) {
        Store.User u = call.user();
        StringBuilder errors = new StringBuilder();
        for (String key : new String[]{"first_name", "last_name", "phone", "address", "building_type"}) {
            if (call.str(key) == null) {
                AppServer.add(errors, "The " + key.replace('_', ' ') + " field is required.");
            }
        }
        Double lat = null;
        Double lng = null;
        try {
            lat = AppServer.coordinate(call, "lat", 90);
            lng = AppServer.coordinate(call, "lng", 180);
        } catch (AppServer.ApiError ex) {
            AppServer.add(errors, ex.getMessage());
        }
        Integer country = call.integer("country_id");
        Integer gov = call.integer("governorate_id");
        Integer region = call.integer("region_id");
        JsonObject g = gov == null ? null : s.store().find("governorates", gov);
        JsonObject r = region == null ? null : s.store().find("regions", region);
        if (country == null || s.store().find("countries", country) == null) {
            AppServer.add(errors, country == null ? "The country id field is required." : "The selected country id is invalid.");
        } else if (g == null || g.get("country_id").getAsInt() != country) {
            AppServer.add(errors, gov == null ? "The governorate id field is required." : "The selected governorate id is invalid.");
        } else if (r == null || r.get("governorate_id").getAsInt() != gov) {
            AppServer.add(errors, region == null ? "The region id field is required." : "The selected region id is invalid.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        synchronized (locations) {
            JsonObject l = existing;
            if (l == null) {
                l = new JsonObject();
                l.addProperty("location_id", nextLocation++);
                l.addProperty("user_id", u.id);
                locations.add(l);
            }
            for (String key : new String[]{"first_name", "last_name", "phone", "address", "building_type", "building_number",
                    "floor_no", "apartment_number", "notes", "phone_verified", "country_code"}) {
                l.addProperty(key, call.str(key));
            }
            l.addProperty("lat", lat);
            l.addProperty("lng", lng);
            l.addProperty("country_id", country);
            l.addProperty("governorate_id", gov);
            l.addProperty("region_id", region);
            return s.ok(l.get("location_id").getAsString(),
                    existing == null ? "Address added successfully." : "Address updated successfully.");
        }
    }

    /** An address as pojo/Locations: its country (Country), governorate and region (id, *_id, name). */
    private JsonObject view(JsonObject l) {
        JsonObject r = new JsonObject();
        synchronized (locations) {
            for (String key : new String[]{"location_id", "first_name", "last_name", "phone", "building_type", "building_number",
                    "floor_no", "apartment_number", "notes", "lat", "lng", "address"}) {
                r.add(key, l.get(key));
            }
            r.add("country", s.store().find("countries", l.get("country_id").getAsInt()));
            r.add("governorate", area(s.store().find("governorates", l.get("governorate_id").getAsInt()), "governorate_id"));
            r.add("region", area(s.store().find("regions", l.get("region_id").getAsInt()), "region_id"));
        }
        return r;
    }

    /** The address of that id (any user's), as stored, or null: for routes that take a location_id. */
    JsonObject location(int id) {
        synchronized (locations) {
            for (JsonObject l : locations) {
                if (l.get("location_id").getAsInt() == id) {
                    return l.deepCopy();
                }
            }
        }
        return null;
    }

    // ---- a clinic's delivery areas -----------------------------------------------------------

    /** GET home/delivery-area/{clinicId}?country_id=: DeliveryAreaId (id, delivery_area_id, country) of each area the clinic serves. */
    private AppServer.Reply deliveryAreas(AppServer.Call call) {
        Integer clinic = number(call.param("clinicId"));
        if (clinic == null || s.store().find("clinics", clinic) == null) {
            throw new AppServer.ApiError(404, "Clinic not found.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("delivery_areas")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("clinic_id").getAsInt() == clinic) {
                JsonObject r = new JsonObject();
                r.add("id", a.get("id"));
                r.add("delivery_area_id", a.get("delivery_area_id"));
                r.add("country", s.store().find("countries", a.get("country_id").getAsInt()));
                out.add(r);
            }
        }
        return s.ok(out, null);
    }

    /** GET home/governorate-areas/{deliveryId}?country_id=: the governorates (id, governorate_id, name) the area covers. */
    private AppServer.Reply deliveryGovernorates(AppServer.Call call) {
        JsonObject a = deliveryArea(call.param("deliveryId"));
        JsonArray out = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("governorate_ids")) {
            out.add(area(s.store().find("governorates", id.getAsInt()), "governorate_id"));
        }
        return s.ok(out, null);
    }

    /** GET home/region/{govId}/{deliveryId}?country_id=: the regions (id, region_id, name) of that governorate the area covers. */
    private AppServer.Reply deliveryRegions(AppServer.Call call) {
        JsonObject a = deliveryArea(call.param("deliveryId"));
        Integer gov = number(call.param("govId"));
        boolean covered = false;
        for (JsonElement id : a.getAsJsonArray("governorate_ids")) {
            covered |= gov != null && id.getAsInt() == gov;
        }
        if (!covered) {
            throw new AppServer.ApiError(422, "The selected governorate id is invalid.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement id : a.getAsJsonArray("region_ids")) {
            JsonObject r = s.store().find("regions", id.getAsInt());
            if (r.get("governorate_id").getAsInt() == gov) {
                out.add(area(r, "region_id"));
            }
        }
        return s.ok(out, null);
    }

    private JsonObject deliveryArea(String id) {
        Integer n = number(id);
        for (JsonElement e : s.store().list("delivery_areas")) {
            if (n != null && e.getAsJsonObject().get("delivery_area_id").getAsInt() == n) {
                return e.getAsJsonObject();
            }
        }
        throw new AppServer.ApiError(404, "Delivery area not found.");
    }

    private static JsonObject area(JsonObject o, String idKey) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        r.add(idKey, o.get(idKey));
        r.add("name", o.get("name"));
        return r;
    }

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
