// Part of the stand-in of the app's server (stubs/server): booking an appointment, the appointments and their chat.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Appointments (the app's "orders"): POST order/registration books one from a ConfirmReservation, GET order/current,
 * order/previous and order/detail/{order_id} read the signed-in user's, and GET chats, message/{order_id} and
 * POST message/send are the chat of each appointment. The seed's orders and order_messages belong to the user whose
 * email the order names (user_email). A clinic's timetable (StoreDetailsBranchesTime) is built here from the seed's
 * timetables and service_types, with the dates of the next booking_days_ahead days (settings).
 */
final class BookingRoutes {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy", Locale.ENGLISH);
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    private final AppServer s;
    /** Every appointment: the seed's first, then the booked ones, in the seed's keys plus user_id. */
    private final List<JsonObject> orders = new ArrayList<>();
    /** The messages of each appointment, oldest first: order_id, from ("user" | "clinic"), message, created_at, read. */
    private final List<JsonObject> messages = new ArrayList<>();

    BookingRoutes(AppServer s) {
        this.s = s;
        for (JsonElement e : s.store().list("orders")) {
            orders.add(e.getAsJsonObject());
        }
        for (JsonElement e : s.store().list("order_messages")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("read", false);
            messages.add(m);
        }
        s.route("POST order/registration", this::register);
        s.route("GET order/current", c -> s.ok(list(c.user(), true), null));
        s.route("GET order/previous", c -> s.ok(list(c.user(), false), null));
        s.route("GET order/detail/{order_id}", c -> s.ok(view(own(c.user(), c.param("order_id"), 404)), null));
        s.route("GET chats", this::rooms);
        s.route("GET message/{order_id}", this::history);
        s.route("POST message/send", this::send);
    }

    // ---- the timetable ----------------------------------------------------------------------

    /**
     * A clinic's timetable: per seed timetable row, its service type with the clinic's hours (information) and one
     * Schedule per month of the next booking_days_ahead days (today first, settings' timezone), whose opening hours
     * hold each working weekday's dates (dd-MM-yyyy) and time slots.
     */
    static JsonArray timetable(AppServer s, JsonObject clinic) {
        LocalDate today = LocalDate.now(s.zone());
        int ahead = s.store().settings().get("booking_days_ahead").getAsInt();
        JsonObject hours = new JsonObject();
        hours.add("from", clinic.get("opens"));
        hours.add("to", clinic.get("closes"));
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("timetables")) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("clinic_id").getAsInt() != clinic.get("id").getAsInt()) {
                continue;
            }
            JsonObject type = s.store().find("service_types", t.get("service_type_id").getAsInt());
            Map<String, JsonObject> months = new LinkedHashMap<>();
            for (int i = 0; i < ahead; i++) {
                LocalDate d = today.plusDays(i);
                if (!works(t, d)) {
                    continue;
                }
                JsonObject month = months.computeIfAbsent(d.getYear() + "-" + d.getMonthValue(), k -> {
                    JsonObject m = new JsonObject();
                    m.addProperty("month_id", d.getMonthValue());
                    m.addProperty("month_name", d.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                    m.addProperty("month", String.format("%02d", d.getMonthValue()));
                    m.addProperty("year", String.valueOf(d.getYear()));
                    m.add("opening_hours", new JsonArray());
                    m.add("information", hours);
                    return m;
                });
                JsonObject day = null;
                for (JsonElement h : month.getAsJsonArray("opening_hours")) {
                    if (h.getAsJsonObject().get("day_id").getAsInt() == d.getDayOfWeek().getValue()) {
                        day = h.getAsJsonObject();
                    }
                }
                if (day == null) {
                    day = new JsonObject();
                    day.addProperty("day_id", d.getDayOfWeek().getValue());
                    day.addProperty("day_name", d.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
                    day.add("dates", new JsonArray());
                    day.add("times", t.get("times"));
                    month.getAsJsonArray("opening_hours").add(day);
                }
                day.getAsJsonArray("dates").add(d.format(DAY));
            }
            JsonObject r = new JsonObject();
            r.add("service_type_id", type.get("service_type_id"));
            r.add("location", type.get("location"));
            r.add("service_type_slug", type.get("slug"));
            r.add("service_type_name", type.get("name"));
            r.add("information", hours);
            JsonArray schedule = new JsonArray();
            months.values().forEach(schedule::add);
            r.add("schedule", schedule);
            out.add(r);
        }
        return out;
    }

    private static boolean works(JsonObject timetable, LocalDate d) {
        for (JsonElement day : timetable.getAsJsonArray("days")) {
            if (day.getAsInt() == d.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    // ---- booking ----------------------------------------------------------------------------

    /**
     * POST order/registration, @Body ConfirmReservation: books the chosen model (service, package, special_offer,
     * medical_offer while it runs, or discount) of the clinic, for a service type, date (booking_date, dd-MM-yyyy) and time slot
     * (time_from, time_to) its timetable offers, with the patient's names, birthday and phone; a coupon (coupons) cuts
     * the price, which comes from the model; payment_method is stored as sent; a service type with location needs location_id, one of the user's addresses.
     * Answers the Order.
     */
    private AppServer.Reply register(AppServer.Call call) {
        Store.User u = call.user();
        StringBuilder errors = new StringBuilder();
        for (String key : new String[]{"first_name", "last_name", "birthday", "phone"}) {
            if (call.str(key) == null) {
                AppServer.add(errors, "The " + key.replace('_', ' ') + " field is required.");
            }
        }
        Integer clinicId = call.integer("clinic_id");
        JsonObject clinic = clinicId == null ? null : s.store().find("clinics", clinicId);
        if (clinic == null) {
            AppServer.add(errors, "The selected clinic id is invalid.");
        }
        String modelType = call.str("model_type");
        JsonObject model = clinic == null ? null : model(modelType, call.integer("model_id"), call.integer("service_id"), clinicId);
        if (clinic != null && (model == null || modelType.equals("medical_offer") && !s.running(model))) {
            AppServer.add(errors, "The selected model id is invalid.");
        }
        Integer typeId = call.integer("service_type_id");
        JsonObject slot = clinic == null ? null : slot(clinic, typeId, call.str("booking_date"), call.str("time_from"), call.str("time_to"));
        if (clinic != null && slot == null) {
            AppServer.add(errors, "The selected appointment is not available.");
        }
        Integer location = call.integer("location_id");
        JsonObject address = location == null ? null : s.addresses.location(location);
        if (location != null && (address == null || address.get("user_id").getAsInt() != u.id)) {
            AppServer.add(errors, "The selected location id is invalid.");
        } else if (slot != null && slot.get("location").getAsBoolean() && location == null) {
            AppServer.add(errors, "The location id field is required.");
        }
        String coupon = call.str("coupon_code");
        if (coupon != null && coupon(coupon, clinicId) == null) {
            AppServer.add(errors, "The selected coupon code is invalid.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }

        JsonObject o = new JsonObject();
        synchronized (orders) {
            int id = 0;
            for (JsonObject e : orders) {
                id = Math.max(id, e.get("id").getAsInt());
            }
            o.addProperty("id", id + 1);
            o.addProperty("user_id", u.id);
            o.addProperty("user_email", u.email);
            o.addProperty("clinic_id", clinicId);
            o.addProperty("service_type_id", typeId);
            o.addProperty("model_type", modelType);
            o.add("model_id", model.get("id"));
            o.addProperty("date", LocalDate.parse(call.str("booking_date"), DAY).toString());
            o.addProperty("time_from", call.str("time_from"));
            o.addProperty("time_to", call.str("time_to"));
            o.addProperty("status", "pending");
            for (String key : new String[]{"first_name", "last_name", "phone", "birthday", "coupon_code", "payment_method"}) {
                o.addProperty(key, call.str(key));
            }
            o.addProperty("location_id", location);
            o.addProperty("created_at", LocalDateTime.now(s.zone()).withNano(0).format(ISO));
            orders.add(o);
        }
        return s.ok(view(o), "The appointment was booked successfully.");
    }

    /** The booked item with its name and price, if it is of that clinic; a package is one of its service's. */
    private JsonObject model(String type, Integer id, Integer serviceId, int clinicId) {
        if (type == null || id == null) {
            return null;
        }
        JsonObject m;
        JsonObject service;
        switch (type) {
            case "service":
                m = s.store().find("services", id);
                service = m;
                break;
            case "package":
                m = s.store().find("packages", id);
                service = m == null ? null : s.store().find("services", m.get("service_id").getAsInt());
                if (service != null && serviceId != null && service.get("id").getAsInt() != serviceId) {
                    return null;
                }
                break;
            case "special_offer":
                m = s.store().find("offers", id);
                service = m;
                break;
            case "medical_offer":
                m = s.store().find("saves", id);
                service = m;
                break;
            case "discount":
                m = s.store().find("discounts", id);
                service = m == null ? null : s.store().find("services", m.get("service_id").getAsInt());
                if (service != null) {
                    double before = service.get("price").getAsDouble();
                    m.add("name", service.get("name"));
                    m.addProperty("price", AppServer.round(before * (100 - m.get("percent").getAsDouble()) / 100, 2));
                }
                break;
            default:
                return null;
        }
        return m == null || service == null || service.get("clinic_id").getAsInt() != clinicId ? null : m;
    }

    /** The service type (with its location flag) when the clinic's timetable offers that date and time slot, else null. */
    private JsonObject slot(JsonObject clinic, Integer typeId, String date, String from, String to) {
        if (typeId == null || date == null || from == null || to == null) {
            return null;
        }
        for (JsonElement e : timetable(s, clinic)) {
            JsonObject type = e.getAsJsonObject();
            if (type.get("service_type_id").getAsInt() != typeId) {
                continue;
            }
            for (JsonElement m : type.getAsJsonArray("schedule")) {
                for (JsonElement h : m.getAsJsonObject().getAsJsonArray("opening_hours")) {
                    JsonObject day = h.getAsJsonObject();
                    boolean onDate = false;
                    for (JsonElement d : day.getAsJsonArray("dates")) {
                        onDate |= d.getAsString().equals(date);
                    }
                    for (JsonElement t : day.getAsJsonArray("times")) {
                        JsonObject time = t.getAsJsonObject();
                        if (onDate && time.get("from").getAsString().equals(from) && time.get("to").getAsString().equals(to)) {
                            return type;
                        }
                    }
                }
            }
        }
        return null;
    }

    private JsonObject coupon(String code, Integer clinicId) {
        for (JsonElement e : s.store().list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            JsonElement only = c.get("clinic_id");
            if (c.get("code").getAsString().equalsIgnoreCase(code)
                    && (only == null || only.isJsonNull() || (clinicId != null && only.getAsInt() == clinicId))) {
                return c;
            }
        }
        return null;
    }

    // ---- the appointments -------------------------------------------------------------------

    private boolean mine(JsonObject o, Store.User u) {
        JsonElement by = o.get("user_id");
        JsonElement email = o.get("user_email");
        return (by != null && !by.isJsonNull() && by.getAsInt() == u.id)
                || (email != null && !email.isJsonNull() && email.getAsString().equalsIgnoreCase(u.email));
    }

    /** The user's appointment of that id; else an error with the given code. */
    private JsonObject own(Store.User u, String id, int code) {
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (o.get("id").getAsString().equals(id) && mine(o, u)) {
                    return o;
                }
            }
        }
        throw new AppServer.ApiError(code, code == 404 ? "Order not found." : "The selected order id is invalid.");
    }

    private LocalDateTime start(JsonObject o) {
        return LocalDate.parse(o.get("date").getAsString()).atTime(LocalTime.parse(o.get("time_from").getAsString()));
    }

    /** Current: pending or processing and not yet begun, soonest first; previous: the rest, latest first. */
    private JsonArray list(Store.User u, boolean current) {
        LocalDateTime now = LocalDateTime.now(s.zone());
        List<JsonObject> found = new ArrayList<>();
        synchronized (orders) {
            for (JsonObject o : orders) {
                String status = o.get("status").getAsString();
                boolean open = (status.equals("pending") || status.equals("processing")) && start(o).isAfter(now);
                if (mine(o, u) && open == current) {
                    found.add(o);
                }
            }
        }
        Comparator<JsonObject> byStart = Comparator.comparing(this::start);
        found.sort(current ? byStart : byStart.reversed());
        JsonArray out = new JsonArray();
        found.forEach(o -> out.add(view(o)));
        return out;
    }

    /** An appointment as the app's Order. */
    private JsonObject view(JsonObject o) {
        JsonObject clinic = s.store().find("clinics", o.get("clinic_id").getAsInt());
        double[] rate = s.rating("clinic", clinic.get("id").getAsInt());
        JsonObject c = new JsonObject();
        c.add("id", clinic.get("id"));
        c.add("clinic_id", clinic.get("clinic_id"));
        c.add("name", clinic.get("name"));
        c.add("logo", clinic.get("logo"));
        c.add("address", clinic.get("address"));
        c.addProperty("rate", AppServer.round(rate[0], 1));
        c.addProperty("rate_count", (int) rate[1]);

        String first = o.get("first_name").getAsString();
        String last = o.get("last_name").getAsString();
        LocalDate birthday = LocalDate.parse(o.get("birthday").getAsString());
        int age = java.time.Period.between(birthday, LocalDate.now(s.zone())).getYears();
        JsonObject customer = new JsonObject();
        customer.addProperty("name", first + " " + last);
        customer.add("email", o.get("user_email"));
        customer.addProperty("age", String.valueOf(age));
        customer.add("address", JsonNull.INSTANCE);
        JsonObject location = new JsonObject();
        location.addProperty("first_name", first);
        location.addProperty("second_name", last);
        JsonObject note = new JsonObject();
        note.add("case_description", JsonNull.INSTANCE);
        note.addProperty("first_name", first);
        note.addProperty("last_name", last);
        note.addProperty("full_name", first + " " + last);
        note.add("phone", o.get("phone"));
        note.add("birthday", o.get("birthday"));
        note.addProperty("age", age);

        JsonObject model = model(o.get("model_type").getAsString(), o.get("model_id").getAsInt(), null, clinic.get("id").getAsInt());
        double price = model.get("price").getAsDouble();
        JsonElement code = o.get("coupon_code");
        JsonObject coupon = code == null || code.isJsonNull() ? null : coupon(code.getAsString(), clinic.get("id").getAsInt());
        int cut = coupon == null ? 0 : (int) Math.round(price * coupon.get("percent").getAsDouble() / 100);

        JsonObject type = s.store().find("service_types", o.get("service_type_id").getAsInt());
        JsonObject serviceType = new JsonObject();
        serviceType.add("id", type.get("id"));
        serviceType.add("service_type_id", type.get("service_type_id"));
        serviceType.add("name", type.get("name"));
        serviceType.add("location", type.get("location"));
        JsonObject collection = new JsonObject();
        collection.add("name", model.get("name"));
        JsonObject detail = new JsonObject();
        detail.add("order_detail_id", o.get("id"));
        detail.add("service_type", serviceType);
        detail.add("collection", collection);
        detail.add("booking_details", new JsonObject());
        detail.add("model_id", o.get("model_id"));
        detail.add("model_type", o.get("model_type"));

        LocalDate date = LocalDate.parse(o.get("date").getAsString());
        JsonObject r = new JsonObject();
        r.add("order_id", o.get("id"));
        r.addProperty("order_code", String.format("APT-%05d", o.get("id").getAsInt()));
        r.add("clinic", c);
        r.add("customer", customer);
        r.add("location_info", location);
        r.add("coupon_code", code == null ? JsonNull.INSTANCE : code);
        r.addProperty("coupon_price", cut);
        r.addProperty("price", (int) Math.round(price));
        r.add("order_status", o.get("status"));
        r.addProperty("status_pay", o.get("status").getAsString().equals("completed") ? "paid" : "unpaid");
        r.add("payment_method", o.get("payment_method"));
        r.add("note", note);
        r.addProperty("amount", String.valueOf((int) Math.round(price) - cut));
        r.addProperty("date", date.toString());
        r.addProperty("time", o.get("time_from").getAsString() + " - " + o.get("time_to").getAsString());
        r.addProperty("format_date", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + ", " + date.format(DAY));
        r.add("order_detail", detail);
        return r;
    }

    // ---- the chat of an appointment ---------------------------------------------------------

    private List<JsonObject> messagesOf(int orderId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (messages) {
            for (JsonObject m : messages) {
                if (m.get("order_id").getAsInt() == orderId) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    private boolean chatEnabled(JsonObject o) {
        return s.store().find("clinics", o.get("clinic_id").getAsInt()).get("chat_enable").getAsBoolean();
    }

    /** GET chats: OrderRoomsData of the user's appointments at clinics with chat, latest activity first. */
    private AppServer.Reply rooms(AppServer.Call call) {
        Store.User u = call.user();
        List<JsonObject> rooms = new ArrayList<>();
        Map<JsonObject, String> last = new LinkedHashMap<>();
        synchronized (orders) {
            for (JsonObject o : orders) {
                if (!mine(o, u) || !chatEnabled(o)) {
                    continue;
                }
                JsonObject view = view(o);
                List<JsonObject> ms = messagesOf(o.get("id").getAsInt());
                JsonObject latest = ms.isEmpty() ? null : ms.get(ms.size() - 1);
                int unseen = 0;
                for (JsonObject m : ms) {
                    unseen += m.get("from").getAsString().equals("clinic") && !m.get("read").getAsBoolean() ? 1 : 0;
                }
                JsonObject r = new JsonObject();
                r.add("order_id", view.get("order_id"));
                r.add("order_code", view.get("order_code"));
                r.add("clinic", view.get("clinic"));
                r.addProperty("chats_un_seen", unseen);
                r.add("last_message", latest == null ? JsonNull.INSTANCE : latest.get("message"));
                r.addProperty("format_date", latest == null ? null : LocalDateTime.parse(latest.get("created_at").getAsString()).format(SHOWN));
                rooms.add(r);
                last.put(r, latest == null ? o.get("created_at").getAsString() : latest.get("created_at").getAsString());
            }
        }
        rooms.sort(Comparator.comparing(last::get).reversed());
        JsonArray out = new JsonArray();
        rooms.forEach(out::add);
        return s.ok(out, null);
    }

    /**
     * GET message/{order_id}: OrderMessageData of the user's appointment: info_orders (code, the booking time,
     * location_info) and the messages, newest first; the clinic's messages are read from now on.
     */
    private AppServer.Reply history(AppServer.Call call) {
        Store.User u = call.user();
        JsonObject o = own(u, call.param("order_id"), 404);
        JsonObject view = view(o);
        JsonObject info = new JsonObject();
        info.add("code", view.get("order_code"));
        info.add("date", o.get("created_at"));
        info.add("location_info", view.get("location_info"));
        JsonArray list = new JsonArray();
        List<JsonObject> ms = messagesOf(o.get("id").getAsInt());
        int clinicSender = 100000 + o.get("clinic_id").getAsInt();
        for (int i = ms.size() - 1; i >= 0; i--) {
            JsonObject m = ms.get(i);
            boolean byUser = m.get("from").getAsString().equals("user");
            LocalDateTime at = LocalDateTime.parse(m.get("created_at").getAsString());
            JsonObject r = new JsonObject();
            r.addProperty("sender_id", byUser ? u.id : clinicSender);
            r.addProperty("receiver_id", byUser ? clinicSender : u.id);
            r.addProperty("user_id", u.id);
            r.addProperty("read", m.get("read").getAsBoolean() ? 1 : 0);
            r.add("message", m.get("message"));
            r.addProperty("date", at.toLocalDate().toString());
            r.addProperty("time", at.toLocalTime().toString());
            r.addProperty("format_date", at.format(SHOWN));
            r.add("last_message", JsonNull.INSTANCE);
            r.add("count_unread", JsonNull.INSTANCE);
            list.add(r);
            if (!byUser) {
                m.addProperty("read", true);
            }
        }
        JsonObject data = new JsonObject();
        data.add("info_orders", info);
        data.add("messages", list);
        return s.ok(data, null);
    }

    /** POST message/send, @Body OrderSendCallRequest (message, order_id): adds the user's message to that appointment's chat. */
    private AppServer.Reply send(AppServer.Call call) {
        Store.User u = call.user();
        String text = call.str("message");
        if (text == null) {
            throw new AppServer.ApiError(422, "The message field is required.");
        }
        String orderId = call.str("order_id");
        JsonObject o = own(u, orderId == null ? "" : orderId, 422);
        if (!chatEnabled(o)) {
            throw new AppServer.ApiError(422, "The clinic of this appointment has no chat.");
        }
        JsonObject m = new JsonObject();
        synchronized (messages) {
            int id = 0;
            for (JsonObject e : messages) {
                id = Math.max(id, e.get("id").getAsInt());
            }
            m.addProperty("id", id + 1);
            m.add("order_id", o.get("id"));
            m.addProperty("from", "user");
            m.addProperty("message", text);
            m.addProperty("created_at", LocalDateTime.now(s.zone()).withNano(0).format(ISO));
            m.addProperty("read", true);
            messages.add(m);
        }
        return s.ok(m, "The message was sent.");
    }
}
