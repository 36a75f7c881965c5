/*
 * Holds one feedback entry as a plain object with an id, a message and the passive form id it asks
 * for; it is neither a Room entity nor Parcelable.
 */
package com.norsazo.entity.feedback;

/**
 * A feedback entry.
 */
public class Feedback {

    public String id;
    public String message;
    /** The feedback module's passive form this entry asks for. */
    public String passiveFormId;

    public Feedback() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }
}
