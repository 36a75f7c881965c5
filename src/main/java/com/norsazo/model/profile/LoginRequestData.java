/*
 * Holds the sign-in request fields.
 */
package com.norsazo.model.profile;

/**
 * The sign-in request.
 */
public class LoginRequestData {

    public String email;
    public String password;
    public String siteCode;
    public String type;

    public LoginRequestData() {
    }
}
