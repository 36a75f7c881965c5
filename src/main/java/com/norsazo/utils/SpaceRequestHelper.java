package com.norsazo.utils;

import com.norsazo.network.SpaceApi;

/** The spaces API (spaceService) with the credentials its calls carry, as SpaceManager offers them. */
public final class SpaceRequestHelper {

    public final SpaceApi spaceService;
    public final SpaceService service;

    public SpaceRequestHelper(SpaceService service) {
        this.service = service;
        this.spaceService = service.api;
    }

    public String getAuthorization() {
        return service.getAuthorization();
    }

    public String getApiKey() {
        return service.getApiKey();
    }
}
