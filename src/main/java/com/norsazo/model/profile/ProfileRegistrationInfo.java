package com.norsazo.model.profile;

/**
 * How the account was registered.
 */
public class ProfileRegistrationInfo {

    public String registrationForm;

    public ProfileRegistrationInfo() {
    }
}
