package com.norsazo.network;

/**
 * Where the app reaches its services. Each address is the original one unless a system property
 * names another: the replacement backend (stubs/com/norsazo/backend) sets them when it starts in a
 * run or a test, so that no run reaches the original hosts.
 */
public final class ServiceUrls {

    /** Root of the account, configuration and spaces API (ends with "/"). */
    public static final String API_ROOT_PROPERTY = "norsazo.api.root";
    /** Root of the where-to-buy (retailer) service (ends with "/"). */
    public static final String RETAILER_ROOT_PROPERTY = "norsazo.retailer.root";

    private ServiceUrls() {
    }

    /** The API root, e.g. "https://api.service.example/api/". */
    public static String apiRoot() {
        return System.getProperty(API_ROOT_PROPERTY, "https://api.service.example/api/");
    }

    /** Version 1 of the API: accounts, configuration and spaces. */
    public static String apiV1() {
        return apiRoot() + "v1/";
    }

    /** The app configuration's address. */
    public static String configuration() {
        return apiV1() + "configuration";
    }

    /** The retailer service's root. */
    public static String retailerRoot() {
        return System.getProperty(RETAILER_ROOT_PROPERTY, "https://gethatch.com/");
    }
}
