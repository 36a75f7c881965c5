package com.norsazo.viewmodels.fragmentviewmodel;

import com.norsazo.utils.AuthManager;

/**
 * What a password-reset request reports to (LoginHelper.forgotPassword): the forgot-password
 * screen's LoginCallbackAdapter.
 */
public interface ResetCallback extends AuthManager.LoginCallback {
}
