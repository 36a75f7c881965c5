/*
 * Holds the three values that ask for a password reset mail: the email address, the language and
 * the reset page URL.
 */
package com.norsazo.model.profile;

/**
 * The request that sends a password reset mail.
 */
public class ForgotPasswordModel {

    public String email;
    public String language;
    /**
     * The page address that the mail points the user to.
     */
    public String resetPasswordUrl;

    public ForgotPasswordModel() {
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getResetPasswordUrl() {
        return resetPasswordUrl;
    }

    public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }
}
