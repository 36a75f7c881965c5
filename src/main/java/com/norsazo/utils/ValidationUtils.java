/*
 * Static checks for the registration and sign-in fields: email format, letters-only names and
 * password strength.
 */
package com.norsazo.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public final class ValidationUtils {

    /**
     * Finds an ASCII upper-case letter anywhere; accented capitals don't count.
     */
    public static final Pattern UPPERCASE_PATTERN = Pattern.compile("(?=.*[A-Z])");
    /**
     * Letters and spaces only, at least one character, so an empty string fails.
     */
    public static final Pattern LETTERS_PATTERN = Pattern.compile("[a-zA-Z ]+");
    /**
     * With CASE_INSENSITIVE, this finds any character that is neither an ASCII letter nor a space,
     * such as a digit or symbol.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);

    public static boolean isValidEmail(String email) {
        // Null or empty input returns false before the matcher runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isLettersOnly(String value) {
        return LETTERS_PATTERN.matcher(value).matches();
    }

    // At least 8 characters, one that is not a letter and one upper-case letter
    public static boolean isValidPassword(String password) {
        // For example, "Abcdefg1" passes, "Abcdefgh" fails for lack of a non-letter, and
        // "abcdefg1" fails for lack of a capital; a null password throws NullPointerException.
        return password.length() >= 8 &&
                PASSWORD_PATTERN.matcher(password).find() &&
                UPPERCASE_PATTERN.matcher(password).find();
    }
}
