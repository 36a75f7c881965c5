package com.norsazo.ar.models;

/**
 * A titled message in the visualizer's wall information list.
 */
public class Header {
    public final String title;
    public final String message;

    public Header(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
