// Stand-in for Firebase In-App Messaging's triggering condition (not served), under the name the moved
// library code uses: A() the analytics event (B() its name), B() the built-in trigger.
package com.google.firebase.inappmessaging;

public final class g implements java.io.Serializable {
    public enum Trigger { UNKNOWN_TRIGGER, APP_LAUNCH, ON_FOREGROUND }

    public static final class Event implements java.io.Serializable {
        private final String name;

        public Event(String name) { this.name = name; }

        public String B() { return name; }
    }

    private final Event event;
    private final Trigger trigger;

    public g(Event event, Trigger trigger) {
        this.event = event;
        this.trigger = trigger;
    }

    public Event A() { return event; }

    public Trigger B() { return trigger; }
}
