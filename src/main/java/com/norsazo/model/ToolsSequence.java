/*
 * Holds one tool tile as an id, a localised name and a description, the form in which the tile
 * order comes from the configuration.
 */
package com.norsazo.model;

/**
 * A tool tile of the home and colours screens, in the order the configuration gives.
 */
public class ToolsSequence {

    /**
     * The id of the feature the tile opens.
     */
    public int featureId;
    public String localeName;
    public String description;

    public ToolsSequence() {
    }

    /**
     * Stores the values as given without checks.
     */
    public ToolsSequence(int featureId, String localeName, String description) {
        this.featureId = featureId;
        this.localeName = localeName;
        this.description = description;
    }

    public int getFeatureId() {
        return featureId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public String getLocaleName() {
        return localeName;
    }

    public void setLocaleName(String localeName) {
        this.localeName = localeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
