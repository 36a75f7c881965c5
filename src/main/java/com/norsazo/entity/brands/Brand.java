package com.norsazo.entity.brands;

/**
 * A paint brand.
 */
public class Brand {

    public String name;

    public Brand() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
