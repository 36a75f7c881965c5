/*
 * A link span on SignUpTermsConsentFragment text that opens the privacy policy address from the
 * fragment's analytics and is drawn as semibold dark blue text.
 */
package com.norsazo.views.fragments.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.norsazo.es.procolor.R;
import com.norsazo.utils.StringUtils;

public final class LinkClickableSpan extends ClickableSpan {
    public final SignUpTermsConsentFragment fragment;

    public LinkClickableSpan(final SignUpTermsConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View widget) {
        StringUtils.openUrl(this.fragment.requireContext(), this.fragment.analytics.getPrivacyPolicyUrl());
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        // Same styling as TermsClickableSpan, so both link spans look alike.
        ds.setUnderlineText(false);
        ds.setTypeface(this.fragment.getResources().getFont(R.font.opensanssemibold));
        ds.setColor(this.fragment.getResources().getColor(R.color.darkblue));
    }
}
