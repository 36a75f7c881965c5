package com.norsazo.entity.feedback;

/**
 * A feedback entry.
 */
public class Feedback {

    public String id;
    public String message;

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
}
