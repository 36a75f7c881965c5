/*
 * A clickable text span that opens its url in the given activity through StringUtils.openUrl,
 * adding an https scheme first when the url has none.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

public final class LinkClickSpan extends ClickableSpan {

    public final String url;
    public final Activity activity;

    public LinkClickSpan(FragmentActivity activity, String url) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public void onClick(View textView) {
        String urlString = url;
        if (!urlString.startsWith("http://") && !urlString.startsWith("https://")) {
            urlString = "https://" + urlString;
        }
        StringUtils.openUrl(activity, urlString);
    }
}
