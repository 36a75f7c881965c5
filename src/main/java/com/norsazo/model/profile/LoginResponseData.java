/*
 * Holds the answer to a sign-in: the session id, the refresh and access tokens, and the user's id,
 * first names and email, as plain fields with getters and setters.
 */
package com.norsazo.model.profile;

/**
 * The answer to a sign-in: the session and the user it is for.
 */
public class LoginResponseData {

    public String sessionId;
    /**
     * Kept apart from accessToken, which it sits beside in the same answer.
     */
    public String refreshToken;
    public String accessToken;
    /**
     * The id of the user this session belongs to.
     */
    public String userId;
    public String firstNames;
    public String email;

    public LoginResponseData() {
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstNames() {
        return firstNames;
    }

    public void setFirstNames(String firstNames) {
        this.firstNames = firstNames;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
