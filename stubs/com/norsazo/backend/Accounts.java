// Part of the stand-in for the app's backend (see BackendServer): the accounts of the account API.
// Passwords are kept as salted PBKDF2 hashes; a sign-in opens a session (its id expires after
// sessionTtlMillis) and hands out a refresh token that opens new sessions until the account goes.
package com.norsazo.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

final class Accounts {

    static final class Account {
        String userId;
        String email;
        String salt;
        String hash;
        /** The profile as the app reads it (ProfileRegistrationData), without the password. */
        JsonObject profile;
        boolean verified;
        int verificationMails;
        String resetToken;
        /** The options chosen in the golden questions (GoldenQuestions). */
        final java.util.List<String> goldenAnswers = new java.util.ArrayList<>();
    }

    private static final class Session {
        final String userId;
        final long expires;

        Session(String userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    /** The profile fields whose filling makes up progressBarPercent. */
    private static final String[][] PROGRESS_FIELDS = {
            {"details", "title"}, {"details", "firstNames"}, {"details", "surname"},
            {"details", "address", "address1"}, {"details", "address", "town"},
            {"details", "address", "postcode"}, {"details", "address", "mobile"}, {"customerType"}};

    final Map<String, Account> byEmail = new HashMap<>();
    final Map<String, Account> byId = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** How long a session id stays valid. */
    volatile long sessionTtlMillis = 30 * 60 * 1000L;
    private int nextUserId = 1;

    JsonObject register(JsonObject body, String siteCode) {
        String email = Call.required(body, "email").toLowerCase(Locale.ROOT);
        String password = Call.required(body, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Call.Refusal(400, "invalid e-mail");
        if (password.length() < 8 || password.equals(password.toLowerCase(Locale.ROOT))
                || password.chars().allMatch(Character::isLetter)) {
            throw new Call.Refusal(400, "the password needs 8 characters, an upper-case letter and a non-letter");
        }
        if (byEmail.containsKey(email)) throw new Call.Refusal(409, "an account with this e-mail exists");
        Account account = new Account();
        account.userId = "u" + (nextUserId++);
        account.email = email;
        account.salt = Call.token(16);
        account.hash = hash(password, account.salt);
        account.profile = body.deepCopy();
        account.profile.remove("password");
        // the profile keeps every section (details, its address and company), empty until filled in
        if (!(account.profile.get("details") instanceof JsonObject)) account.profile.add("details", new JsonObject());
        for (String section : new String[]{"address", "companyDetail"}) {
            if (!(Call.obj(account.profile, "details").get(section) instanceof JsonObject)) {
                Call.obj(account.profile, "details").add(section, new JsonObject());
            }
        }
        account.profile.addProperty("email", email);
        account.profile.addProperty("userId", account.userId);
        if (siteCode != null && !account.profile.has("siteCode")) account.profile.addProperty("siteCode", siteCode);
        updateProgress(account.profile);
        byEmail.put(email, account);
        byId.put(account.userId, account);
        return account.profile.deepCopy();
    }

    /** Signs in: the answer the app keeps (LoginResponseData, in a list). */
    JsonArray login(JsonObject body) {
        Account account = byEmail.get(Call.required(body, "email").toLowerCase(Locale.ROOT));
        if (account == null) throw new Call.Refusal(404, "no account with this e-mail");
        String password = Call.required(body, "password");
        if (!MessageDigest.isEqual(hash(password, account.salt).getBytes(), account.hash.getBytes())) {
            throw new Call.Refusal(401, "wrong password");
        }
        String refreshToken = Call.token(32);
        refreshTokens.put(refreshToken, account.userId);
        return sessionAnswer(account, refreshToken);
    }

    /** A new session for a refresh token. */
    JsonArray refresh(JsonObject body) {
        String userId = refreshTokens.get(Call.required(body, "refreshToken"));
        if (userId == null) throw new Call.Refusal(401, "the refresh token is not valid");
        return sessionAnswer(byId.get(userId), Call.str(body, "refreshToken"));
    }

    private JsonArray sessionAnswer(Account account, String refreshToken) {
        String sessionId = Call.token(24);
        sessions.put(sessionId, new Session(account.userId, System.currentTimeMillis() + sessionTtlMillis));
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", sessionId);
        answer.addProperty("accessToken", sessionId);
        answer.addProperty("refreshToken", refreshToken);
        answer.addProperty("userId", account.userId);
        answer.addProperty("email", account.email);
        JsonObject details = Call.obj(account.profile, "details");
        answer.addProperty("firstNames", Call.str(details, "firstNames"));
        JsonArray list = new JsonArray();
        list.add(answer);
        return list;
    }

    /** The user of a session id ("Bearer " may lead it); 401 when unknown or expired. */
    Account sessionUser(String sessionId) {
        if (sessionId != null && sessionId.startsWith("Bearer ")) sessionId = sessionId.substring(7);
        Session session = sessions.get(sessionId);
        if (session == null) throw new Call.Refusal(401, "no such session");
        if (session.expires <= System.currentTimeMillis()) {
            sessions.remove(sessionId);
            throw new Call.Refusal(401, "the session has expired");
        }
        return byId.get(session.userId);
    }

    /** The user of a refresh token; 401 when unknown. */
    Account refreshUser(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (userId == null) throw new Call.Refusal(401, "the refresh token is not valid");
        return byId.get(userId);
    }

    JsonObject profile(Account account) {
        return account.profile.deepCopy();
    }

    /** Saves the fields of the body into the profile; e-mail, user id and password stay. */
    JsonObject updateProfile(String userId, String refreshToken, JsonObject body) {
        Account account = refreshUser(refreshToken);
        if (!account.userId.equals(userId)) throw new Call.Refusal(403, "not this user's profile");
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("email") && !field.getKey().equals("userId") && !field.getKey().equals("password")) {
                account.profile.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        updateProgress(account.profile);
        return profile(account);
    }

    /** Deletes the session's own account with its sessions and refresh tokens. */
    Account delete(String sessionId, String userId) {
        Account account = sessionUser(sessionId);
        if (!account.userId.equals(userId)) throw new Call.Refusal(403, "not this user's account");
        byEmail.remove(account.email);
        byId.remove(account.userId);
        sessions.values().removeIf(session -> session.userId.equals(account.userId));
        refreshTokens.values().removeIf(id -> id.equals(account.userId));
        return account;
    }

    /** Starts a password reset: the reset mail would carry the token. 404 for an unknown e-mail. */
    void forgotPassword(JsonObject body) {
        Account account = byEmail.get(Call.required(body, "email").toLowerCase(Locale.ROOT));
        if (account == null) throw new Call.Refusal(404, "no account with this e-mail");
        account.resetToken = Call.token(24);
    }

    /** Sets the new password of the reset token's account; the token and all sessions go. */
    void resetPassword(JsonObject body) {
        String token = Call.required(body, "token");
        for (Account account : byId.values()) {
            if (token.equals(account.resetToken)) {
                account.salt = Call.token(16);
                account.hash = hash(Call.required(body, "password"), account.salt);
                account.resetToken = null;
                sessions.values().removeIf(session -> session.userId.equals(account.userId));
                refreshTokens.values().removeIf(id -> id.equals(account.userId));
                return;
            }
        }
        throw new Call.Refusal(400, "the reset token is not valid");
    }

    JsonObject resendVerification(String email) {
        Account account = email == null ? null : byEmail.get(email.toLowerCase(Locale.ROOT));
        if (account == null) throw new Call.Refusal(404, "no account with this e-mail");
        if (account.verified) throw new Call.Refusal(409, "the account is verified");
        account.verificationMails++;
        return profile(account);
    }

    private static void updateProgress(JsonObject profile) {
        int filled = 0;
        for (String[] field : PROGRESS_FIELDS) {
            JsonObject at = profile;
            for (int i = 0; i < field.length - 1 && at != null; i++) at = Call.obj(at, field[i]);
            String value = Call.str(at, field[field.length - 1]);
            if (value != null && !value.trim().isEmpty()) filled++;
        }
        profile.addProperty("progressBarPercent", String.valueOf(filled * 100 / PROGRESS_FIELDS.length));
    }

    private static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10000, 256);
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(key);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
