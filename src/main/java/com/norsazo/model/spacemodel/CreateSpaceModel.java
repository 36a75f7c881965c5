/*
 * Request body of SpaceApi's createSpace and updateSpace; Gson writes spaces under the JSON key
 * "spaces".
 */
package com.norsazo.model.spacemodel;

import java.util.List;

/**
 * The request that creates spaces.
 */
public class CreateSpaceModel {

    /**
     * updateSpace reads only the first space's name and description.
     */
    public List<Spaces> spaces;

    public CreateSpaceModel() {
    }

    public List<Spaces> getSpaces() {
        return spaces;
    }

    public void setSpaces(List<Spaces> spaces) {
        this.spaces = spaces;
    }
}
