/*
 * A link span on SignUpTermsConsentFragment text that opens the terms and conditions address
 * stored in preferences, drawn like LinkClickableSpan.
 */
package com.norsazo.views.fragments.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.StringUtils;

public final class TermsClickableSpan extends ClickableSpan {
    public final SignUpTermsConsentFragment fragment;

    public TermsClickableSpan(final SignUpTermsConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        // The cast throws if preferences is not a SharedPreferenceManager; null is passed as the
        // lookup's default for termsAndConditionsURL.
        StringUtils.openUrl(this.fragment.requireContext(), ((SharedPreferenceManager) this.fragment.analytics.preferences).getString("termsAndConditionsURL", (String) null));
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
        ds.setTypeface(this.fragment.getResources().getFont(R.font.opensanssemibold));
        ds.setColor(this.fragment.getResources().getColor(R.color.darkblue));
    }
}
