/*
 * Holds whether consent was given and the list of consent categories the banner reports.
 */
package com.norsazo.model.ontrust;

import java.util.List;

/**
 * The consent choices the consent banner reports.
 */
public class ResponseModel {

    public boolean consentGiven;
    public List<String> categories;

    public ResponseModel() {
    }

    /**
     * Named get rather than is; bean tools that look only for isConsentGiven will not find it.
     */
    public boolean getConsentGiven() {
        return consentGiven;
    }

    public void setConsentGiven(boolean consentGiven) {
        this.consentGiven = consentGiven;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }
}
