package com.norsazo.views;

import com.norsazo.utils.DialogUtils;

/**
 * A dismiss callback that takes the user back (RepositoryCallback backs it with its activity's back press).
 */
public interface BackActionListener extends DialogUtils.DismissCallback {
}
