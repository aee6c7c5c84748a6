// Part of the stand-in of the app's server (stubs/server): medical centres (owners) and opening a clinic or centre by QR code.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * GET owners (the centres of the header's country, paged, sort "asc" = the seed's order, "desc" turned round), GET
 * owner-detail/{id} (a centre with its clinics), POST owner-detail/qrcode and POST clinic/details-by-qrcode (a
 * centre's or a clinic's code, as the seed's qrcodes hold them).
 */
final class CentresRoutes {
    private final AppServer s;

    CentresRoutes(AppServer s) {
        this.s = s;
        s.route("GET owners", this::owners);
        s.route("GET owner-detail/{id}", c -> s.ok(detail(owner(ClinicsRoutes.number(c.param("id"), "id")), c), null));
        s.route("POST owner-detail/qrcode", c -> s.ok(detail(owner(coded(c, "owner", "medical centre")), c), null));
        s.route("POST clinic/details-by-qrcode", this::clinicByCode);
    }

    /** GET owners?page=&sort=: OwnerDetails (id, name, address, phone, avatar, image) of the header's country. */
    private AppServer.Reply owners(AppServer.Call call) {
        Integer country = call.countryId();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.store().list("owners")) {
            JsonObject o = e.getAsJsonObject();
            if (country == null || o.get("country_id").getAsInt() == country) {
                found.add(general(o));
            }
        }
        return s.paged(call, ClinicsRoutes.sorted(found, call.query.get("sort")), call.page());
    }

    /** POST clinic/details-by-qrcode, @Body StoreDetailsByQRCallRequest (JSON: code): the clinic's StoreDetailsData. */
    private AppServer.Reply clinicByCode(AppServer.Call call) {
        JsonObject c = s.store().find("clinics", coded(call, "clinic", "clinic"));
        return s.ok(ClinicsRoutes.details(s, c, s.store().userByToken(call.token())), null);
    }

    /** The id of the model of that type whose code the body's code is; 422 when missing or no such code. */
    private int coded(AppServer.Call call, String type, String name) {
        String code = call.str("code");
        if (code == null) {
            throw new AppServer.ApiError(422, "The code field is required.");
        }
        for (JsonElement e : s.store().list("qrcodes")) {
            JsonObject q = e.getAsJsonObject();
            if (q.get("model_type").getAsString().equals(type) && q.get("code").getAsString().equals(code)) {
                return q.get("model_id").getAsInt();
            }
        }
        throw new AppServer.ApiError(422, "The code does not belong to any " + name + ".");
    }

    private JsonObject owner(Integer id) {
        JsonObject o = id == null ? null : s.store().find("owners", id);
        if (o == null) {
            throw new AppServer.ApiError(422, "The selected medical centre is invalid.");
        }
        return o;
    }

    private static JsonObject general(JsonObject o) {
        JsonObject r = new JsonObject();
        for (String key : new String[]{"id", "name", "address", "phone", "avatar", "image"}) {
            r.add(key, o.get(key));
        }
        return r;
    }

    /** OwnerDetails with clinics: each of the centre's clinics as StoreDetailsGeneralData. */
    private JsonObject detail(JsonObject o, AppServer.Call call) {
        Store.User u = s.store().userByToken(call.token());
        JsonArray clinics = new JsonArray();
        for (JsonElement id : o.getAsJsonArray("clinic_ids")) {
            clinics.add(s.clinicGeneral(s.store().find("clinics", id.getAsInt()), u));
        }
        JsonObject r = general(o);
        r.add("clinics", clinics);
        return r;
    }
}
