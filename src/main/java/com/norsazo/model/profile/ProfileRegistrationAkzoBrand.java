package com.norsazo.model.profile;

/**
 * A paint brand a professional can say they use.
 */
public class ProfileRegistrationAkzoBrand {

    public String id;
    public String name;

    public ProfileRegistrationAkzoBrand() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
