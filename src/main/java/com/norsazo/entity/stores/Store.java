/*
 * Holds the details of one store for the store finder. These are the name and address parts, phone
 * and mobile numbers, email, website, a list of opening-hour strings, a position as latitude and
 * longitude, and a list of sub-filter strings. The class is neither a Room entity nor Parcelable,
 * and nothing here stores or parcels it.
 */
package com.norsazo.entity.stores;

import java.util.List;

/**
 * A store of the store finder.
 */
public class Store {

    public String storeId;
    public String companyName;
    public String address;
    public String zipcode;
    public String city;
    public String phone;
    public String mobile;
    public String emailAddress;
    public String websiteUrl;
    /**
     * One string per entry, kept as given; nothing here parses them into times.
     */
    public List<String> hours;
    /**
     * These are primitive doubles, so a store with no position reads as 0.0, 0.0, which is a real
     * point on the map rather than a missing value.
     */
    public double latitude;
    public double longitude;
    /**
     * Kept as plain strings. A store with no filters may hold either null or an empty list, so
     * callers must allow for both.
     */
    public List<String> subFilters;

    public Store() {
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public List<String> getHours() {
        return hours;
    }

    public void setHours(List<String> hours) {
        this.hours = hours;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public List<String> getSubFilters() {
        return subFilters;
    }

    public void setSubFilters(List<String> subFilters) {
        this.subFilters = subFilters;
    }
}
