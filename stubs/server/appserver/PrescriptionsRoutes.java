// Part of the stand-in of the app's server (stubs/server): prescriptions and the requests to read the health file.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.HashSet;
import java.util.Set;

/**
 * GET prescriptions (the signed-in user's: those written on the appointments, seed orders, whose user_email is theirs)
 * and GET prescription/{id} (one with its appointment's clinic, the patient, the service, files and details);
 * GET permissions (the clinics' requests to read the user's health file, paged), GET permissions/{id} (grant) and
 * DELETE permissions/{id} (deny, or remove a granted one: the request goes). Each request's state is kept here.
 */
final class PrescriptionsRoutes {
    private final AppServer s;
    /** Requests granted, and requests denied or removed, by id (each request belongs to one user). */
    private final Set<Integer> granted = new HashSet<>();
    private final Set<Integer> gone = new HashSet<>();

    PrescriptionsRoutes(AppServer s) {
        this.s = s;
        s.route("GET prescriptions", this::prescriptions);
        s.route("GET prescription/{id}", this::prescription);
        s.route("GET permissions", this::permissions);
        s.route("GET permissions/{id}", this::grant);
        s.route("DELETE permissions/{id}", this::deny);
    }

    private static boolean mine(JsonObject o, Store.User u) {
        JsonElement email = o.get("user_email");
        return email != null && !email.isJsonNull() && email.getAsString().equalsIgnoreCase(u.email);
    }

    /** GET prescriptions: Prescription (id, order with its order_code) of the user's appointments, newest first. */
    private AppServer.Reply prescriptions(AppServer.Call call) {
        Store.User u = call.user();
        JsonArray out = new JsonArray();
        JsonArray all = s.store().list("prescriptions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject p = all.get(i).getAsJsonObject();
            JsonObject order = s.store().find("orders", p.get("order_id").getAsInt());
            if (mine(order, u)) {
                JsonObject o = new JsonObject();
                o.add("order_id", order.get("id"));
                o.addProperty("order_code", code(order));
                JsonObject r = new JsonObject();
                r.add("id", p.get("id"));
                r.add("order", o);
                out.add(r);
            }
        }
        return s.ok(out, null);
    }

    /**
     * GET prescription/{id}: the Prescription with its order (code, clinic, customer: the patient's name, e-mail, age
     * on the appointment's birthday, the user's address, the date of their last appointment before today and their
     * number of appointments; order_detail.collection: the service booked), files and details. 404 when not theirs.
     */
    private AppServer.Reply prescription(AppServer.Call call) {
        Store.User u = call.user();
        JsonObject p = null;
        for (JsonElement e : s.store().list("prescriptions")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(call.param("id"))) {
                p = e.getAsJsonObject();
            }
        }
        JsonObject order = p == null ? null : s.store().find("orders", p.get("order_id").getAsInt());
        if (order == null || !mine(order, u)) {
            throw new AppServer.ApiError(404, "Prescription not found.");
        }
        LocalDate today = LocalDate.now(s.zone());
        LocalDate last = null;
        int count = 0;
        for (JsonElement e : s.store().list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (mine(o, u)) {
                count++;
                LocalDate d = LocalDate.parse(o.get("date").getAsString());
                if (d.isBefore(today) && (last == null || d.isAfter(last))) {
                    last = d;
                }
            }
        }
        JsonObject clinic = s.store().find("clinics", order.get("clinic_id").getAsInt());
        JsonObject c = new JsonObject();
        for (String key : new String[]{"id", "clinic_id", "name", "logo", "address"}) {
            c.add(key, clinic.get(key));
        }
        JsonObject customer = new JsonObject();
        customer.addProperty("name", order.get("first_name").getAsString() + " " + order.get("last_name").getAsString());
        customer.addProperty("email", u.email);
        customer.addProperty("age", String.valueOf(Period.between(LocalDate.parse(order.get("birthday").getAsString()), today).getYears()));
        customer.addProperty("address", u.address);
        customer.addProperty("last_order", last == null ? null : last.toString());
        customer.addProperty("orders_count", count);
        String type = order.get("model_type").getAsString();
        JsonObject model = type.equals("service") ? s.store().find("services", order.get("model_id").getAsInt()) : null;
        JsonObject collection = new JsonObject();
        collection.add("name", model == null ? null : model.get("name"));
        JsonObject detail = new JsonObject();
        detail.add("order_detail_id", order.get("id"));
        detail.add("collection", collection);
        detail.add("model_id", order.get("model_id"));
        detail.add("model_type", order.get("model_type"));

        JsonObject o = new JsonObject();
        o.add("order_id", order.get("id"));
        o.addProperty("order_code", code(order));
        o.add("clinic", c);
        o.add("customer", customer);
        o.add("date", order.get("date"));
        o.add("order_detail", detail);
        JsonObject r = new JsonObject();
        r.add("id", p.get("id"));
        r.add("order", o);
        r.add("details", p.get("details"));
        r.add("files", p.get("files"));
        return s.ok(r, null);
    }

    private static String code(JsonObject order) {
        return String.format("APT-%05d", order.get("id").getAsInt());
    }

    // ---- requests to read the health file ----------------------------------------------------

    /** GET permissions?page=: the user's open requests as HealthFileRequest (the doctor, their clinic's name and images, agree), paged. */
    private AppServer.Reply permissions(AppServer.Call call) {
        Store.User u = call.user();
        JsonArray all = new JsonArray();
        synchronized (this) {
            for (JsonElement e : s.store().list("permissions")) {
                JsonObject p = e.getAsJsonObject();
                if (mine(p, u) && !gone.contains(p.get("id").getAsInt())) {
                    all.add(view(p));
                }
            }
        }
        return s.paged(call, all, call.page());
    }

    /** GET permissions/{id}: grants the request; answers it. */
    private AppServer.Reply grant(AppServer.Call call) {
        JsonObject p = own(call);
        synchronized (this) {
            granted.add(p.get("id").getAsInt());
        }
        return s.ok(view(p), "Access granted to " + p.get("doctor").getAsString() + ".");
    }

    /** DELETE permissions/{id}: denies the request, or takes back a granted one; either way it goes. */
    private AppServer.Reply deny(AppServer.Call call) {
        JsonObject p = own(call);
        boolean was;
        synchronized (this) {
            was = granted.remove(p.get("id").getAsInt());
            gone.add(p.get("id").getAsInt());
        }
        return s.ok(null, (was ? "Access removed from " : "Request denied to ") + p.get("doctor").getAsString() + ".");
    }

    /** The signed-in user's open request of the path's id; 404 if none. */
    private JsonObject own(AppServer.Call call) {
        Store.User u = call.user();
        for (JsonElement e : s.store().list("permissions")) {
            JsonObject p = e.getAsJsonObject();
            synchronized (this) {
                if (p.get("id").getAsString().equals(call.param("id")) && mine(p, u) && !gone.contains(p.get("id").getAsInt())) {
                    return p;
                }
            }
        }
        throw new AppServer.ApiError(404, "Request not found.");
    }

    private JsonObject view(JsonObject p) {
        JsonObject clinic = s.store().find("clinics", p.get("clinic_id").getAsInt());
        JsonObject r = new JsonObject();
        r.add("id", p.get("id"));
        synchronized (this) {
            r.addProperty("agree", granted.contains(p.get("id").getAsInt()));
        }
        r.add("name", p.get("doctor"));
        r.add("brand_name", clinic.get("name"));
        r.add("phone", p.get("phone"));
        r.add("avatar", clinic.get("logo"));
        r.add("background_image", clinic.get("background_image"));
        return r;
    }
}
