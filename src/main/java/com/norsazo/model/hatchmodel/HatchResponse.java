package com.norsazo.model.hatchmodel;

import java.util.List;

/**
 * The answer of the where-to-buy service: its status with the retailers found, and the answer body shown in the retailers dialog.
 */
public class HatchResponse {

    public IceleadsInterface iceleadsInterface;
    public Response response;

    public HatchResponse() {
    }

    /** The retailers of the answer body and its tags. */
    public static class Response {

        public List<Retailer> retailers;
        public Tags tags;

        public Response() {
        }

    }
}
