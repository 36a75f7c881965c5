package com.norsazo.views.activities;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Waits for the navigation drawer to close, then opens the home tab with the given arguments.
 * It listens once: it removes itself when the drawer has closed.
 */
public final class MainDrawerListener implements DrawerLayout.DrawerListener {

    public final Bundle arguments;
    public final DrawerLayout drawerLayout;
    public final MainActivity activity;

    public MainDrawerListener(Bundle arguments, DrawerLayout drawerLayout, MainActivity activity) {
        this.arguments = arguments;
        this.drawerLayout = drawerLayout;
        this.activity = activity;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        drawerLayout.removeDrawerListener(this);
        activity.navigate(1, arguments);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
