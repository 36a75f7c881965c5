/*
 * Builds the web view in onCreateView and, once the view exists, reads the configured address and
 * loads it, so the field must be set before onViewCreated runs.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.AppConfig;

/**
 * The online shop (the configured "buy_now" page) in a web view, over the whole screen.
 */
public class ShopOnlineFragment extends BaseFragment {

    public WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        return webView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no stored address, or only whitespace, nothing is loaded and the web view stays
        // blank; otherwise the trimmed address is loaded.
        String url = new AppConfig(requireContext()).preferences.getString("buy_now", null);
        if (url != null && !url.trim().isEmpty()) {
            webView.loadUrl(url.trim());
        }
    }
}
