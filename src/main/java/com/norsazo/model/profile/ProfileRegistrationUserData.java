/*
 * Groups a person's name with address and company details; ProfileRegistrationData.copy clones it
 * along with the rest of the profile through Gson.
 */
package com.norsazo.model.profile;

/**
 * The personal details of a profile.
 */
public class ProfileRegistrationUserData {

    public String title;
    public String firstNames;
    public String surname;
    public ProfileRegistrationAddressData address;
    public ProfileRegistrationCompanyData companyDetail;

    public ProfileRegistrationUserData() {
    }
}
