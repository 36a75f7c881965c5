package com.norsazo.utils;

/**
 * Told when the user confirms an error or info sheet (DialogUtils.showInfoDialog).
 */
public interface ErrorSheetListener extends DialogUtils.ConfirmCallback {
}
