package com.norsazo.model.profile;

import java.util.List;

/**
 * The company of a professional profile.
 */
public class ProfileRegistrationCompanyData {

    public String companyName;
    public String numberOfEmployees;
    public List<String> brandUsed;

    public ProfileRegistrationCompanyData() {
    }
}
