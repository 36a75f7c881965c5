package com.norsazo.model.hatchmodel;

/**
 * The answer of the where-to-buy service.
 */
public class HatchResponse {

    public IceleadsInterface iceleadsInterface;

    public HatchResponse() {
    }
}
