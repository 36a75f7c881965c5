package com.norsazo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-up and profile rules: e-mail, password strength, letters-only names. */
@RunWith(RobolectricTestRunner.class)
// MainApplication is still on build-excluded.txt: a plain Application hosts these rule tests until it builds.
public class ValidationUtilsTest {

    @Test
    public void emailMustBeAFullAddress() {
        assertTrue(ValidationUtils.isValidEmail("jane.doe@example.com"));
        assertFalse(ValidationUtils.isValidEmail("jane.doe@"));
        assertFalse(ValidationUtils.isValidEmail(""));
        assertFalse(ValidationUtils.isValidEmail(null));
    }

    @Test
    public void passwordNeedsEightCharactersAnUpperCaseLetterAndANonLetter() {
        assertTrue(ValidationUtils.isValidPassword("Secret12"));
        assertFalse(ValidationUtils.isValidPassword("Secr1t"));      // too short
        assertFalse(ValidationUtils.isValidPassword("secret123"));   // no upper case
        assertFalse(ValidationUtils.isValidPassword("SecretWord"));  // letters only
    }

    @Test
    public void namesAreLettersAndSpacesOnly() {
        assertTrue(ValidationUtils.isLettersOnly("Anna Maria"));
        assertFalse(ValidationUtils.isLettersOnly("Anna2"));
    }
}
