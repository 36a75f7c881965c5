/*
 * Holds one address as eight text fields with no checks, so empty or null values pass through to
 * the request unchanged. Address carries it as both its bill and ship parts, and its field names
 * match those of CartAddress apart from CartAddress's id and full_name.
 */
package com.norsazo.model.shoppingcart.address;

/**
 * An address as the cart service takes it.
 */
public class AddressAttribute {

    public String address1;
    public String address2;
    public String city;
    public String country_iso;
    public String firstname;
    public String lastname;
    public String phone;
    public String zipcode;

    public AddressAttribute() {
    }

    /**
     * Parameters follow field order, not the order of a form: the two address lines, then city and
     * country_iso, then the names, phone and zipcode. All eight are String, so swapped arguments
     * compile without error.
     */
    public AddressAttribute(String address1, String address2, String city, String country_iso, String firstname, String lastname, String phone, String zipcode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.country_iso = country_iso;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
        this.zipcode = zipcode;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry_iso() {
        return country_iso;
    }

    public void setCountry_iso(String country_iso) {
        this.country_iso = country_iso;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }
}
