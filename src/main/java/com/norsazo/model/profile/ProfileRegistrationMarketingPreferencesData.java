package com.norsazo.model.profile;

/**
 * The marketing choices of a registration.
 */
public class ProfileRegistrationMarketingPreferencesData {

    public boolean optIntoMarketing;
    public boolean dataProcessingConsent;

    public ProfileRegistrationMarketingPreferencesData() {
    }
}
