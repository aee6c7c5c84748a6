// Part of the stand-in of the app's server (stubs/server): live chat with clinics and the support chat.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * GET live-chat (the signed-in user's conversations with clinics, LiveChatRoomData, latest first), GET
 * live-chat/chats/{clinic_id} (the conversation's LiveMessageData, oldest first; it marks the clinic's messages seen; no
 * conversation yet: status false with an empty list), POST live-chat (SendLiveRequest: clinic_id, message), GET ticket
 * (the user's support messages, SupportTicketData) and POST ticket/send (TicketSendCallRequest: message). The store's
 * sections "live_chats" (conversations: id, user_email, clinic_id) and "live_messages" / "tickets" (messages with
 * user_email) keep them; the user's own messages carry sender_id = their user_id, a clinic's or the support team's
 * carry the seed's sender_id (a seed message whose sender_id is null is the user's).
 */
final class ChatRoutes {
    private static final DateTimeFormatter AT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final AppServer s;
    /** Ids of the clinics' messages that their user has opened. */
    private final java.util.Set<Integer> seen = java.util.concurrent.ConcurrentHashMap.newKeySet();

    ChatRoutes(AppServer s) {
        this.s = s;
        s.route("GET live-chat", this::rooms);
        s.route("GET live-chat/chats/{clinic_id}", this::messages);
        s.route("POST live-chat", this::sendLive);
        s.route("GET ticket", this::tickets);
        s.route("POST ticket/send", this::sendTicket);
    }

    private static boolean isOf(JsonObject o, Store.User u) {
        JsonElement e = o.get("user_email");
        return e != null && !e.isJsonNull() && e.getAsString().equalsIgnoreCase(u.email);
    }

    private JsonObject conversation(Store.User u, int clinic) {
        for (JsonElement e : s.store().list("live_chats")) {
            JsonObject c = e.getAsJsonObject();
            if (isOf(c, u) && c.get("clinic_id").getAsInt() == clinic) {
                return c;
            }
        }
        return null;
    }

    private JsonArray messagesOf(int conversation, Store.User u) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("live_messages")) {
            if (e.getAsJsonObject().get("conversation_id").getAsInt() == conversation) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("sender_id").isJsonNull()) {
                    m.addProperty("sender_id", u.userId);
                }
                if (seen.contains(m.get("id").getAsInt())) {
                    m.addProperty("seen", 1);
                }
                out.add(m);
            }
        }
        return out;
    }

    private static JsonObject info(Integer id, String name, String avatar) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("avatar", avatar);
        return o;
    }

    private AppServer.Reply rooms(AppServer.Call call) {
        Store.User u = call.user();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.store().list("live_chats")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray msgs = messagesOf(c.get("id").getAsInt(), u);
            if (!isOf(c, u) || msgs.size() == 0) {
                continue;
            }
            JsonObject clinic = s.store().find("clinics", c.get("clinic_id").getAsInt());
            JsonObject last = msgs.get(msgs.size() - 1).getAsJsonObject();
            int unseen = 0;
            for (JsonElement m : msgs) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("sender_id").getAsInt() != u.userId && o.get("seen").getAsInt() == 0 && !seen.contains(o.get("id").getAsInt())) {
                    unseen++;
                }
            }
            JsonObject r = new JsonObject();
            r.addProperty("conversation_id", c.get("id").getAsInt());
            r.add("sender_info", info(u.userId, u.name, u.avatar));
            r.add("receiver_info", info(clinic.get("id").getAsInt(), clinic.get("name").getAsString(), clinic.get("logo").getAsString()));
            r.addProperty("chats_un_seen", unseen);
            r.add("last_message", last.get("message"));
            r.add("format_date", last.get("created_at"));
            out.add(r);
        }
        out.sort((a, b) -> b.get("format_date").getAsString().compareTo(a.get("format_date").getAsString()));
        JsonArray data = new JsonArray();
        out.forEach(data::add);
        return s.ok(data, null);
    }

    private int clinic(String id) {
        Integer c = null;
        try {
            c = id == null ? null : Integer.valueOf(id.trim());
        } catch (NumberFormatException ex) {
            // reported below
        }
        if (c == null || s.store().find("clinics", c) == null) {
            throw new AppServer.ApiError(422, c == null ? "The clinic id field is required." : "The selected clinic id is invalid.");
        }
        return c;
    }

    private AppServer.Reply messages(AppServer.Call call) {
        Store.User u = call.user();
        JsonObject c = conversation(u, clinic(call.param("clinic_id")));
        JsonArray msgs = c == null ? new JsonArray() : messagesOf(c.get("id").getAsInt(), u);
        if (msgs.size() == 0) {
            AppServer.Reply r = s.ok(msgs, "No messages yet.");
            r.body.addProperty("status", false);
            return r;
        }
        for (JsonElement e : msgs) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("sender_id").getAsInt() != u.userId) {
                seen.add(m.get("id").getAsInt());
            }
        }
        return s.ok(msgs, null);
    }

    private static int nextId(JsonArray items) {
        int id = 0;
        for (JsonElement e : items) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        return id + 1;
    }

    private AppServer.Reply sendLive(AppServer.Call call) {
        Store.User u = call.user();
        Integer clinicId = call.integer("clinic_id");
        int clinic = clinic(clinicId == null ? null : clinicId.toString());
        String message = call.str("message");
        if (message == null) {
            throw new AppServer.ApiError(422, "The message field is required.");
        }
        JsonObject m = new JsonObject();
        synchronized (s.store()) {
            JsonObject c = conversation(u, clinic);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("id", nextId(s.store().list("live_chats")));
                c.addProperty("user_email", u.email);
                c.addProperty("clinic_id", clinic);
                s.store().add("live_chats", c);
            }
            m.addProperty("id", nextId(s.store().list("live_messages")));
            m.addProperty("conversation_id", c.get("id").getAsInt());
            m.addProperty("direction", "send");
            m.addProperty("sender_id", u.userId);
            m.addProperty("seen", 0);
            m.addProperty("message", message);
            m.addProperty("created_at", LocalDateTime.now(s.zone()).format(AT));
            s.store().add("live_messages", m);
        }
        return s.ok(m, "Message sent.");
    }

    private AppServer.Reply tickets(AppServer.Call call) {
        Store.User u = call.user();
        JsonArray out = new JsonArray();
        for (JsonElement e : s.store().list("tickets")) {
            JsonObject t = e.getAsJsonObject();
            if (isOf(t, u)) {
                t.remove("user_email");
                t.addProperty("user_id", u.userId);
                if (!t.has("sender_id")) {
                    t.addProperty("sender_id", u.userId);
                }
                out.add(t);
            }
        }
        return s.ok(out, null);
    }

    private AppServer.Reply sendTicket(AppServer.Call call) {
        Store.User u = call.user();
        String message = call.str("message");
        if (message == null) {
            throw new AppServer.ApiError(422, "The message field is required.");
        }
        LocalDateTime now = LocalDateTime.now(s.zone());
        JsonObject t = new JsonObject();
        synchronized (s.store()) {
            t.addProperty("id", nextId(s.store().list("tickets")));
            t.addProperty("user_email", u.email);
            t.addProperty("sender_id", u.userId);
            t.addProperty("receiver_id", (Number) null);
            t.addProperty("read", 0);
            t.addProperty("message", message);
            t.addProperty("date", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")));
            t.addProperty("time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
            t.addProperty("format_date", now.format(AT));
            s.store().add("tickets", t);
        }
        return s.ok(new JsonObject(), "Your message has been sent to support.");
    }
}
