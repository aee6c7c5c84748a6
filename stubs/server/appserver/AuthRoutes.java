// Part of the stand-in of the app's server (stubs/server): social sign-in, password recovery and change, sign-out.
package appserver;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * POST login/social (SocialRequest -> User, the account found by provider, else by e-mail, else a new one);
 * password recovery: POST forget-password-web (ForgetPasswordRequest by e-mail: a reset link "mailed"),
 * POST forget-password (by phone: ForgetPasswordResponseData, the code sent), POST confirm-password
 * (ForgetPasswordConfirmRequest -> ForgetPasswordConfirmResponseData, a reset token for that code),
 * POST reset-password (ForgetPasswordResetRequest, the token's user gets the new password);
 * POST update-password (UpdatePasswordRequest, the signed-in user) and GET logout (the token asked with ends).
 * Passwords follow register's rule: at least 8 characters, confirmed.
 */
final class AuthRoutes {
    private final AppServer s;
    private final SecureRandom random = new SecureRandom();
    /** Social accounts, "provider_type:provider_id", to their user. */
    private final Map<String, Store.User> social = new HashMap<>();
    /** The code forget-password last sent to a user (by user id). */
    private final Map<Integer, String> codes = new HashMap<>();
    /** Reset tokens confirm-password issued, to the user whose password they reset. */
    private final Map<String, Store.User> resetTokens = new HashMap<>();

    AuthRoutes(AppServer s) {
        this.s = s;
        s.route("POST login/social", this::loginSocial);
        s.route("POST forget-password-web", this::forgetPasswordByEmail);
        s.route("POST forget-password", this::forgetPasswordByPhone);
        s.route("POST confirm-password", this::confirmPassword);
        s.route("POST reset-password", this::resetPassword);
        s.route("POST update-password", this::updatePassword);
        s.route("GET logout", this::logout);
    }

    private synchronized AppServer.Reply loginSocial(AppServer.Call call) {
        String type = call.str("provider_type");
        String id = call.str("provider_id");
        String name = call.str("name");
        String email = call.str("email");
        StringBuilder errors = new StringBuilder();
        if (type == null) {
            AppServer.add(errors, "The provider type field is required.");
        } else if (!type.equals("google") && !type.equals("facebook")) {
            AppServer.add(errors, "The selected provider type is invalid.");
        }
        if (id == null) {
            AppServer.add(errors, "The provider id field is required.");
        }
        if (email == null) {
            AppServer.add(errors, "The email field is required.");
        }
        if (errors.length() > 0) {
            throw new AppServer.ApiError(422, errors.toString());
        }
        String key = type + ":" + id;
        Store.User u = social.get(key);
        if (u == null) {
            u = s.store().userByEmail(email);
        }
        if (u == null) {
            Integer country = call.countryId();
            // a social account has no password of its own: an unguessable one keeps password sign-in closed
            u = s.store().addUser(name == null ? email : name, email, "", hex(20), null, null, country == null ? 0 : country);
        }
        social.put(key, u);
        return s.ok(u.withToken(s.store().issueToken(u)), "Logged in successfully.");
    }

    private synchronized AppServer.Reply forgetPasswordByEmail(AppServer.Call call) {
        String email = call.str("username");
        if (email == null) {
            throw new AppServer.ApiError(422, "The username field is required.");
        }
        Store.User u = s.store().userByEmail(email);
        if (u == null) {
            throw new AppServer.ApiError(422, "We can't find a user with that email address.");
        }
        return s.ok(null, "We have emailed your password reset link to " + u.email + ".");
    }

    private synchronized AppServer.Reply forgetPasswordByPhone(AppServer.Call call) {
        Store.User u = byPhone(call);
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(u.id, code);
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        return s.ok(data, "The code has been sent to " + u.phone + ".");
    }

    private synchronized AppServer.Reply confirmPassword(AppServer.Call call) {
        Store.User u = byPhone(call);
        String code = call.str("code");
        if (code == null || !code.equals(codes.get(u.id))) {
            throw new AppServer.ApiError(422, "The code is invalid.");
        }
        codes.remove(u.id);
        String token = hex(20);
        resetTokens.put(token, u);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return s.ok(data, "The code is confirmed.");
    }

    private synchronized AppServer.Reply resetPassword(AppServer.Call call) {
        String token = call.str("token");
        Store.User u = token == null ? null : resetTokens.get(token);
        if (u == null) {
            throw new AppServer.ApiError(422, "This password reset token is invalid.");
        }
        u.password = newPassword(call);
        resetTokens.remove(token);
        return s.ok(null, "Your password has been reset.");
    }

    private synchronized AppServer.Reply updatePassword(AppServer.Call call) {
        Store.User u = call.user();
        String old = call.str("old_password");
        boolean check = !"false".equals(call.str("check"));
        if (check && (old == null || !old.equals(u.password))) {
            throw new AppServer.ApiError(422, "The old password is incorrect.");
        }
        u.password = newPassword(call);
        return s.ok(null, "Password updated successfully.");
    }

    private AppServer.Reply logout(AppServer.Call call) {
        call.user();
        s.store().revokeToken(call.token());
        return s.ok(null, "Logged out successfully.");
    }

    /** The user of the body's username (a phone of country_code); 422 when none. */
    private Store.User byPhone(AppServer.Call call) {
        String phone = call.str("username");
        if (phone == null) {
            throw new AppServer.ApiError(422, "The username field is required.");
        }
        Store.User u = s.store().userByPhone(phone, call.str("country_code"));
        if (u == null) {
            throw new AppServer.ApiError(422, "We can't find a user with that phone number.");
        }
        return u;
    }

    /** The body's password when it keeps the rule and matches password_confirmation; 422 otherwise. */
    private static String newPassword(AppServer.Call call) {
        String password = call.str("password");
        if (password == null) {
            throw new AppServer.ApiError(422, "The password field is required.");
        }
        if (password.length() < 8) {
            throw new AppServer.ApiError(422, "The password must be at least 8 characters.");
        }
        if (!password.equals(call.str("password_confirmation"))) {
            throw new AppServer.ApiError(422, "The password confirmation does not match.");
        }
        return password;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }
}
