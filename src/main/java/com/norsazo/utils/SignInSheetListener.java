package com.norsazo.utils;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.views.activities.MainActivity;

/**
 * The sign-in button of the sign-in prompt sheet (LoginHelper.showSignInPrompt): opens the account
 * flow of the main activity for the source that asked, as ActivityClickListener does for the
 * checkout prompt. kind 0 is the only kind.
 */
public final class SignInSheetListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final String source;
    public final String title;
    public final String issue;
    public final int kind;

    public SignInSheetListener(FragmentActivity activity, String source, String title, String issue, int kind) {
        this.activity = activity;
        this.source = source;
        this.title = title;
        this.issue = issue;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((MainActivity) activity).handleAccountClick(source, title);
    }
}
