/*
 * Holds one billing or shipping address of a ShoppingCart and compares addresses by content, so
 * two objects with the same entries count as one address. equals and hashCode read the same seven
 * fields.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;
import java.util.Objects;

/**
 * A billing or shipping address of a cart.
 */
public class CartAddress implements Serializable {

    /**
     * Integer rather than int, so a missing id stays null; it takes no part in equality.
     */
    public Integer id;
    public String firstname;
    public String lastname;
    /**
     * full_name is stored beside firstname and lastname but is not derived from them, and like
     * country_iso it is left out of equals and hashCode.
     */
    public String full_name;
    public String address1;
    public String address2;
    public String city;
    public String zipcode;
    public String phone;
    public String country_iso;

    public CartAddress() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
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

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry_iso() {
        return country_iso;
    }

    public void setCountry_iso(String country_iso) {
        this.country_iso = country_iso;
    }

    /**
     * Two addresses are equal when every field a person enters is equal; the id is left out.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; subclasses of CartAddress
        // also pass this check.
        if (!(o instanceof CartAddress)) {
            return false;
        }
        CartAddress other = (CartAddress) o;
        // Objects.equals treats two nulls as equal. For example, addresses with ids 3 and 7 but
        // the same names, lines, city, zipcode and phone are equal, and a differing country_iso
        // alone does not make them unequal.
        return Objects.equals(firstname, other.firstname) && Objects.equals(lastname, other.lastname)
                && Objects.equals(address1, other.address1) && Objects.equals(address2, other.address2)
                && Objects.equals(city, other.city) && Objects.equals(zipcode, other.zipcode)
                && Objects.equals(phone, other.phone);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal addresses always give equal
        // hashes; adding a field to one method without the other would break HashSet and HashMap
        // lookups.
        return Objects.hash(firstname, lastname, address1, address2, city, zipcode, phone);
    }
}
