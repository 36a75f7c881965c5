package com.norsazo.model.profile;

import com.norsazo.utils.ValidationUtils;

/**
 * What the sign-up form holds.
 */
public class SignupUserData {

    public String name;
    public String email;
    public String password;
    public boolean optIntoMarketing;

    public SignupUserData() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getOptIntoMarketing() {
        return optIntoMarketing;
    }

    public void setOptIntoMarketing(boolean optIntoMarketing) {
        this.optIntoMarketing = optIntoMarketing;
    }

    public boolean isNameEmpty() {
        return name == null || name.trim().isEmpty();
    }

    public boolean isEmailEmpty() {
        return email == null || email.trim().isEmpty();
    }

    public boolean isPasswordEmpty() {
        return password == null || password.isEmpty();
    }

    /** The sign-up rules of ValidationUtils, one by one: an upper-case letter... */
    public boolean passwordCapitalLetterCheck() {
        return password != null && ValidationUtils.UPPERCASE_PATTERN.matcher(password).find();
    }

    /** ...a character that is not a letter... */
    public boolean passwordSpecialCharCheck() {
        return password != null && ValidationUtils.PASSWORD_PATTERN.matcher(password).find();
    }

    /** ...and at least eight characters. */
    public boolean passwordMinCharCheck() {
        return password != null && password.length() >= 8;
    }

    /** A name is valid when it is filled and has only the characters a name can have. */
    public boolean isValidName() {
        return !isNameEmpty() && com.norsazo.utils.ValidationUtils.isLettersOnly(name.trim());
    }

    /** An e-mail is valid when it is filled and has the form of an address. */
    public boolean isValidEmail() {
        return !isEmailEmpty() && com.norsazo.utils.ValidationUtils.isValidEmail(email.trim());
    }

    /** A password is valid when it meets all three criteria shown under the field. */
    public boolean isValidPassword() {
        return !isPasswordEmpty() && passwordCapitalLetterCheck() && passwordSpecialCharCheck() && passwordMinCharCheck();
    }
}
