// Part of the stand-in of the app's server (stubs/server): asking a doctor and the user's questions with their answers.
package appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * GET home/all-categories (every Category), GET question (the signed-in user's questions, newest first, each with its
 * answers) and POST question (SendQuestionRequest: question_type yourself | another_person, category_id, question; for
 * another person also name, age and gender male | female). Questions live in the store's "questions" section, which a
 * clinic's Q&A (GET clinic/questions/{id}) reads too; a user's are those whose user_email is theirs; their answers
 * (answer, date, time, doctor {name, phone, avatar}) are the ones the store holds, none for a new question.
 */
final class QuestionsRoutes {
    private final AppServer s;

    QuestionsRoutes(AppServer s) {
        this.s = s;
        s.route("GET home/all-categories", c -> s.ok(s.store().list("categories"), null));
        s.route("GET question", this::mine);
        s.route("POST question", this::send);
    }

    private AppServer.Reply mine(AppServer.Call call) {
        Store.User u = call.user();
        JsonArray out = new JsonArray();
        JsonArray all = s.store().list("questions");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject q = all.get(i).getAsJsonObject();
            if (isOf(q, u)) {
                if (!q.has("answers") || q.get("answers").isJsonNull()) {
                    q.add("answers", new JsonArray());
                }
                q.remove("user_email");
                out.add(q);
            }
        }
        return s.ok(out, null);
    }

    private static boolean isOf(JsonObject q, Store.User u) {
        JsonElement email = q.get("user_email");
        return email != null && !email.isJsonNull() && email.getAsString().equalsIgnoreCase(u.email);
    }

    private AppServer.Reply send(AppServer.Call call) {
        Store.User u = call.user();
        String type = call.str("question_type");
        Integer category = call.integer("category_id");
        String question = call.str("question");
        StringBuilder errors = new StringBuilder();
        if (type == null) {
            AppServer.add(errors, "The question type field is required.");
        } else if (!type.equals("yourself") && !type.equals("another_person")) {
            AppServer.add(errors, "The selected question type is invalid.");
        }
        if (category == null) {
            AppServer.add(errors, "The category id field is required.");
        } else if (s.store().find("categories", category) == null) {
            AppServer.add(errors, "The selected category id is invalid.");
        }
        if (question == null) {
            AppServer.add(errors, "The question field is required.");
        }
        String name = null;
        Integer age = null;
        String gender = null;
        if ("another_person".equals(type)) {
            name = call.str("name");
            age = call.integer("age");
            gender = call.str("gender");
            if (name == null) {
                AppServer.add(errors, "The name field is required.");
            }
            if (age == null || age < 0 || age > 150) {
                AppServer.add(errors, call.str("age") == null ? "The age field is required." : "The age must be between 0 and 150.");
            }
            if (gender == null) {
                AppServer.add(errors, "The gender field is required.");
            } else if (!gender.equals("male") && !gender.equals("female")) {
                AppServer.add(errors, "The selected gender is invalid.");
            }
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        JsonObject q = new JsonObject();
        synchronized (s.store()) {
            int id = 0;
            for (JsonElement e : s.store().list("questions")) {
                id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            }
            q.addProperty("id", id + 1);
            q.addProperty("user_email", u.email);
            q.add("clinic_id", null);
            q.addProperty("category_id", category);
            q.addProperty("question_type", type);
            q.addProperty("name", name);
            q.addProperty("age", age);
            q.addProperty("gender", gender);
            q.addProperty("question", question);
            q.addProperty("created_at", LocalDateTime.now(s.zone()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            q.add("answers", new JsonArray());
            s.store().add("questions", q);
        }
        q.remove("user_email");
        return s.ok(q, "Your question has been sent; a doctor will answer it soon.");
    }
}
