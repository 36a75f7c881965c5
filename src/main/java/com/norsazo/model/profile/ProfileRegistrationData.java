package com.norsazo.model.profile;

import com.google.gson.Gson;

/**
 * A profile as the accounts service takes and returns it.
 */
public class ProfileRegistrationData {

    public String userId;
    public String email;
    public String password;
    public String siteCode;
    public String language;
    public String customerType;
    public boolean admin;
    public String progressBarPercent;
    public ProfileRegistrationUserData details;
    public ProfileRegistrationInfo registrationInfo;
    public ProfileRegistrationMarketingPreferencesData marketingPreferences;

    public ProfileRegistrationData() {
    }

    /**
     * A deep copy, made through its JSON form.
     */
    public static ProfileRegistrationData copy(ProfileRegistrationData data) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(data), ProfileRegistrationData.class);
    }
}
