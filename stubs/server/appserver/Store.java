// Part of the stand-in of the app's server (stubs/server): the in-memory store, seeded from appserver/seed.json.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Holds everything the server knows. Seed sections (settings, countries, ...) are kept as JSON in
 * the keys the app's pojos read; users are records whose serialized keys are those of
 * com.quanovan.data.model.pojo.User. All methods are synchronized: one store per server.
 */
public final class Store {

    /** A user as the app sees it (keys of pojo/User.kt); transient fields stay on the server. */
    static final class User {
        @SerializedName("id") int id;
        @SerializedName("user_id") int userId;
        @SerializedName("token") String token;
        @SerializedName("name") String name;
        @SerializedName("email") String email;
        @SerializedName("phone") String phone;
        @SerializedName("avatar") String avatar;
        @SerializedName("birthday") String birthday;
        @SerializedName("gender") String gender;
        @SerializedName("unread_support_chats") int unreadSupportChats;
        @SerializedName("all_unread") int allUnread;

        transient String password;
        transient String address;
        transient String countryCode;
        transient int countryId;
        /** Ids of the seed notifications this user has read. */
        transient Set<Integer> readNotifications = new HashSet<>();

        /** A copy carrying the given token, for answers. */
        User withToken(String t) {
            User u = new User();
            u.id = id;
            u.userId = userId;
            u.token = t;
            u.name = name;
            u.email = email;
            u.phone = phone;
            u.avatar = avatar;
            u.birthday = birthday;
            u.gender = gender;
            u.unreadSupportChats = unreadSupportChats;
            u.allUnread = allUnread;
            return u;
        }
    }

    /** A device's Firebase token as POST firebase-token sends it; user is null for a guest. */
    static final class Device {
        final String fcmToken;
        final String deviceName;
        final int countryId;
        final User user;

        Device(String fcmToken, String deviceName, int countryId, User user) {
            this.fcmToken = fcmToken;
            this.deviceName = deviceName;
            this.countryId = countryId;
            this.user = user;
        }
    }

    private final JsonObject seed;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    /**
     * Loads the classpath resource appserver/seed.json and merges each seed-*.json beside it (a section that is in both
     * gets the other file's items appended, or its keys added).
     */
    static Store fromSeed() {
        try {
            URL url = Store.class.getResource("/appserver/seed.json");
            if (url == null) {
                throw new IllegalStateException("appserver/seed.json is not on the classpath");
            }
            Path dir = Paths.get(url.toURI()).getParent();
            JsonObject seed = read(dir.resolve("seed.json"));
            try (Stream<Path> more = Files.list(dir)) {
                for (Path p : (Iterable<Path>) more.sorted()::iterator) {
                    String name = p.getFileName().toString();
                    if (!name.startsWith("seed-") || !name.endsWith(".json")) {
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> e : read(p).entrySet()) {
                        JsonElement have = seed.get(e.getKey());
                        if (have != null && have.isJsonArray()) {
                            have.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
                        } else if (have != null && have.isJsonObject()) {
                            e.getValue().getAsJsonObject().entrySet().forEach(k -> have.getAsJsonObject().add(k.getKey(), k.getValue()));
                        } else {
                            seed.add(e.getKey(), e.getValue());
                        }
                    }
                }
            }
            return new Store(seed);
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject read(Path path) throws IOException {
        try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    synchronized JsonObject settings() {
        return seed.getAsJsonObject("settings").deepCopy();
    }

    /** Changes one setting, as the server's operator would. */
    public synchronized void setSetting(String key, JsonElement value) {
        seed.getAsJsonObject("settings").add(key, value);
    }

    /**
     * A copy of a seed list (countries, specializations, categories, governorates, regions, clinics,
     * services, offers, saves, discounts, rates, partners, banners, notifications).
     */
    public synchronized JsonArray list(String section) {
        JsonArray a = seed.getAsJsonArray(section);
        return a == null ? new JsonArray() : a.deepCopy();
    }

    synchronized JsonObject find(String section, int id) {
        for (JsonElement e : list(section)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Appends an item to a section (a rate a user posts, ...), making the section when there is none. */
    public synchronized void add(String section, JsonObject item) {
        if (!seed.has(section)) {
            seed.add(section, new JsonArray());
        }
        seed.getAsJsonArray(section).add(item.deepCopy());
    }

    /** Each user's favourites, "type:id" (type clinic or service), oldest first. */
    private final Map<Integer, java.util.LinkedHashSet<String>> favourites = new HashMap<>();

    /** Adds the item to the user's favourites, or takes it out when it is there; whether it is a favourite now. */
    synchronized boolean toggleFavourite(User u, String type, int id) {
        java.util.LinkedHashSet<String> mine = favourites.computeIfAbsent(u.id, k -> new java.util.LinkedHashSet<>());
        if (mine.remove(type + ":" + id)) {
            return false;
        }
        mine.add(type + ":" + id);
        return true;
    }

    /** Whether the item is one of the user's favourites; false for a guest (null). */
    synchronized boolean isFavourite(User u, String type, int id) {
        return u != null && favourites.getOrDefault(u.id, new java.util.LinkedHashSet<>()).contains(type + ":" + id);
    }

    /** The ids of the user's favourites of that type, latest first. */
    synchronized List<Integer> favourites(User u, String type) {
        List<Integer> out = new ArrayList<>();
        for (String f : favourites.getOrDefault(u.id, new java.util.LinkedHashSet<>())) {
            if (f.startsWith(type + ":")) {
                out.add(0, Integer.valueOf(f.substring(type.length() + 1)));
            }
        }
        return out;
    }

    /** How many users have the item among their favourites. */
    synchronized int favouriteCount(String type, int id) {
        int n = 0;
        for (java.util.LinkedHashSet<String> f : favourites.values()) {
            n += f.contains(type + ":" + id) ? 1 : 0;
        }
        return n;
    }

    synchronized User userByEmail(String email) {
        for (User u : users) {
            if (u.email.equalsIgnoreCase(email)) {
                return u;
            }
        }
        return null;
    }

    synchronized User userByPhone(String phone, String countryCode) {
        for (User u : users) {
            if (u.phone.equals(phone) && (countryCode == null || countryCode.equalsIgnoreCase(u.countryCode))) {
                return u;
            }
        }
        return null;
    }

    synchronized User addUser(String name, String email, String phone, String password,
                              String address, String countryCode, int countryId) {
        User u = new User();
        u.id = nextUserId++;
        u.userId = u.id;
        u.name = name;
        u.email = email;
        u.phone = phone;
        u.password = password;
        u.address = address;
        u.countryCode = countryCode;
        u.countryId = countryId;
        users.add(u);
        return u;
    }

    /** Issues a fresh token for the user; earlier tokens stay valid. */
    synchronized String issueToken(User u) {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder(u.id + "|");
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        String token = sb.toString();
        tokens.put(token, u);
        return token;
    }

    synchronized User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Ends one token (logout); the user's other tokens stay valid. */
    synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** Keeps the device's Firebase token, for the signed-in user or (user null) a guest; the same token again replaces it. */
    synchronized Device saveDevice(String fcmToken, String deviceName, int countryId, User user) {
        Device d = new Device(fcmToken, deviceName, countryId, user);
        devices.put(fcmToken, d);
        return d;
    }

    /** Seed notifications sent to everyone (user_id null) or to this user that the user has not read. */
    synchronized int unreadNotifications(User u) {
        int n = 0;
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject o = e.getAsJsonObject();
            JsonElement to = o.get("user_id");
            if ((to == null || to.isJsonNull() || to.getAsInt() == u.id)
                    && !u.readNotifications.contains(o.get("id").getAsInt())) {
                n++;
            }
        }
        return n;
    }
}
