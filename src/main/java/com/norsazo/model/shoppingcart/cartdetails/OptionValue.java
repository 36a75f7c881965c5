/*
 * Holds one entry of a ProductVariant's optionValues list, with a name and a presentation kept
 * apart, plus the presentation of the option's type. Nothing ties name to presentation, so either
 * may be null on its own.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import java.io.Serializable;

/**
 * An option (such as the pack size) of a product variant.
 */
public class OptionValue implements Serializable {

    /**
     * Integer, so an absent id stays null instead of 0.
     */
    public Integer id;
    public String name;
    public String presentation;
    public String optionTypePresentation;

    public OptionValue() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getOptionTypePresentation() {
        return optionTypePresentation;
    }

    public void setOptionTypePresentation(String optionTypePresentation) {
        this.optionTypePresentation = optionTypePresentation;
    }
}
