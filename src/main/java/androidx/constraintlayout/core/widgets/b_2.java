package androidx.constraintlayout.core.widgets;

import com.norsazo.utils.UserDetails;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contact sync of the marketing-automation lead: a the tracker the lead is handed to, b the lead being filled;
 * c sets one of its custom fields, d puts the signed-in user's details on a lead. Both stay null until contact
 * sync is given a tracker and a lead, and then nothing is synced.
 */
public final class b_2 {

    /** Takes a filled lead (the marketing-automation client). */
    public interface Tracker {
        void associateLead(Lead lead);
    }

    /** A lead: its custom fields by name. */
    public static final class Lead {
        public final Map<String, String> fields = new LinkedHashMap<>();

        public void setCustomField(String name, String value) {
            fields.put(name, value);
        }

        @Override
        public String toString() {
            return "Lead" + fields;
        }
    }

    public static Tracker a;
    public static Lead b;

    private b_2() {
    }

    /** Sets a field of the current lead; an empty value leaves the field as it was. */
    public static void c(String name, String value) {
        if (b != null && value != null && !value.isEmpty()) b.setCustomField(name, value);
    }

    /** Puts the user's id, first name and e-mail on the lead (the e-mail given, else the user's). */
    public static void d(Lead lead, UserDetails user, String email) {
        if (lead == null || user == null) return;
        if (user.userId != null) lead.setCustomField("userId", user.userId);
        if (user.firstName != null) lead.setCustomField("firstName", user.firstName);
        String address = email != null && !email.isEmpty() ? email : user.email;
        if (address != null) lead.setCustomField("email", address);
    }
}
