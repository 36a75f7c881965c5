/*
 * Holds a profile's postal address and mobile number as plain text, reached through
 * ProfileRegistrationUserData.address.
 */
package com.norsazo.model.profile;

/**
 * The address of a profile.
 */
public class ProfileRegistrationAddressData {

    public String address1;
    public String town;
    public String postcode;
    public String countryCode;
    public String mobile;

    public ProfileRegistrationAddressData() {
    }
}
