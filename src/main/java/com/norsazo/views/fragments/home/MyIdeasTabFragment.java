/*
 * My ideas tab of the main screen. In onCreate it makes MyProjectsFragment the base class's
 * default child, and it returns the tab's title from z0.c with mainmenu_userspacetitle, the
 * bottom_menu_tab_idea drawable and the value 4.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.google.android.gms.internal.measurement.z0;

public class MyIdeasTabFragment extends BaseParentFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultFragment = new MyProjectsFragment();
    }

    @Override
    public final String getTitle(MainActivity mainActivity) {
        return z0.c(mainActivity, "mainmenu_userspacetitle");
    }

    @Override
    public final int getLayoutResId() {
        return R.drawable.bottom_menu_tab_idea;
    }

    @Override
    public final int getTitleResId() {
        return 4;
    }


}
