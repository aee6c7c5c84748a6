// Part of the stand-in of the app's server (stubs/server): the static pages, join us and contact us.
package appserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET pages?page_name=terms_condition | about_us | privacy_policy | footer | sharing_point: PageData (description,
 * HTML) of the seed page of that name (422 without a name, 404 for an unknown one); GET specializations
 * (Specializations); POST join-us (JoinusRequest) and POST home/contact-us (ContactusRequest): checked, kept in the
 * store's sections join_requests and contact_messages (with the sender's user_id, null for a guest), answered with a
 * message.
 */
final class PagesRoutes {
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private final AppServer s;

    PagesRoutes(AppServer s) {
        this.s = s;
        s.route("GET pages", this::page);
        // the message is never null: JoinUsFragment reads message!! of this answer
        s.route("GET specializations", c -> s.ok(s.store().list("specializations"), "Specializations retrieved successfully."));
        s.route("POST join-us", this::joinUs);
        s.route("POST home/contact-us", this::contactUs);
    }

    private AppServer.Reply page(AppServer.Call call) {
        String name = call.query.get("page_name");
        if (name == null || name.isBlank()) {
            throw new AppServer.ApiError(422, "The page name field is required.");
        }
        for (JsonElement e : s.store().list("pages")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("page_name").getAsString().equals(name.trim())) {
                JsonObject data = new JsonObject();
                data.add("description", p.get("description"));
                return s.ok(data, null);
            }
        }
        throw new AppServer.ApiError(404, "Page not found.");
    }

    private AppServer.Reply joinUs(AppServer.Call call) {
        StringBuilder errors = new StringBuilder();
        required(call, errors, "clinic_name", "owner_name", "owner_phone", "address");
        Integer branches = call.integer("branches_count");
        if (branches == null || branches < 1) {
            AppServer.add(errors, "The branches count must be at least 1.");
        }
        JsonElement ids = call.body.get("specialization_id");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
            AppServer.add(errors, "The specialization id field is required.");
        } else {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (!id.isJsonPrimitive() || !id.getAsJsonPrimitive().isNumber() || find("specializations", "branch_type_id", id.getAsInt()) == null) {
                    AppServer.add(errors, "The selected specialization id is invalid.");
                    break;
                }
            }
        }
        Integer country = call.integer("country_id");
        Integer governorate = call.integer("governorate_id");
        Integer region = call.integer("region_id");
        JsonObject gov = governorate == null ? null : find("governorates", "governorate_id", governorate);
        JsonObject reg = region == null ? null : find("regions", "region_id", region);
        if (country == null || s.store().find("countries", country) == null) {
            AppServer.add(errors, "The selected country id is invalid.");
        } else if (gov == null || gov.get("country_id").getAsInt() != country) {
            AppServer.add(errors, "The selected governorate id is invalid.");
        } else if (reg == null || reg.get("governorate_id").getAsInt() != governorate) {
            AppServer.add(errors, "The selected region id is invalid.");
        }
        String email = call.str("owner_email");
        if (email != null && !email.matches(EMAIL)) {
            AppServer.add(errors, "The owner email must be a valid email address.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        AppServer.coordinate(call, "lat", 90);
        AppServer.coordinate(call, "lng", 180);
        keep(call, "join_requests");
        return s.ok(null, "Thank you, " + call.str("owner_name") + ". We have received the request for "
                + call.str("clinic_name") + " and will contact you soon.");
    }

    private AppServer.Reply contactUs(AppServer.Call call) {
        StringBuilder errors = new StringBuilder();
        required(call, errors, "first_name", "last_name", "email", "phone", "message");
        String email = call.str("email");
        if (email != null && !email.matches(EMAIL)) {
            AppServer.add(errors, "The email must be a valid email address.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        keep(call, "contact_messages");
        return s.ok(null, "Thank you, " + call.str("first_name") + ". We have received your message and will reply to "
                + email + ".");
    }

    private static void required(AppServer.Call call, StringBuilder errors, String... keys) {
        for (String key : keys) {
            if (call.str(key) == null) {
                AppServer.add(errors, "The " + key.replace('_', ' ') + " field is required.");
            }
        }
    }

    /** The request's body, with the sender's user_id (null for a guest), appended to the section. */
    private void keep(AppServer.Call call, String section) {
        JsonObject item = call.body.deepCopy();
        Store.User u = s.store().userByToken(call.token());
        item.addProperty("user_id", u == null ? null : u.id);
        s.store().add(section, item);
    }

    private JsonObject find(String section, String key, int id) {
        for (JsonElement e : s.store().list(section)) {
            if (e.getAsJsonObject().get(key).getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
