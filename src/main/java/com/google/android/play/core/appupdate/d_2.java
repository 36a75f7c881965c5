package com.google.android.play.core.appupdate;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.z0;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.views.fragments.colours.ColourFragment;
import com.norsazo.views.fragments.colours.ColourScannerToolFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;

import java.util.LinkedHashMap;
import java.util.Locale;

/** The app's category/action/label events, the tablet check and the colour page factories. */
public final class d_2 {

    private d_2() {
    }

    /** An event named by its action, e.g. ("Start Tool", "Click", "Color Scanner Tool"). */
    public static void K(String action, String category, String label) {
        Bundle bundle = new Bundle();
        bundle.putString("event_action", action);
        bundle.putString("event_category", category);
        bundle.putString("event_label", label);
        AnalyticsTracker2.getInstance().logEvent(bundle, action.trim().toLowerCase(Locale.ROOT).replace(' ', '_'));
    }

    /** True on a tablet: the smallest width is at least 600 dp, as the layout-sw600dp layouts. */
    public static boolean B(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** A colour wall opened on its own screen, for the collection and the idea the colours go to. */
    public static MultiCollectionBaseFragment w(int hueBarIndex, int ideaId, String ideaName, String collectionId,
                                                String collectionTypeId, String ideaSpace) {
        MultiCollectionBaseFragment fragment = (MultiCollectionBaseFragment) androidx.cardview.a_2.t(collectionTypeId);
        Bundle bundle = collectionArguments(hueBarIndex, ideaId, ideaName, collectionId, collectionTypeId, ideaSpace);
        bundle.putBoolean("fromHomeScreen", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The pages of the colour home, titled by their texts: all colours, colour trends, colour picker. */
    public static LinkedHashMap<String, Fragment> v(Context context, int hueBarIndex, int ideaId, String ideaName,
                                                    String collectionId, String collectionTypeId, String ideaSpace) {
        LinkedHashMap<String, Fragment> pages = new LinkedHashMap<>();
        Fragment allColours = androidx.cardview.a_2.t(collectionTypeId);
        Bundle bundle = collectionArguments(hueBarIndex, ideaId, ideaName, collectionId, collectionTypeId, ideaSpace);
        bundle.putString("FLOW_INITIATOR", "home");
        allColours.setArguments(bundle);
        pages.put(z0.c(context, "akzo_letscolour_colourpalette_allcolours"), allColours);
        pages.put(z0.c(context, "key_colour_trends"), withIdea(new ColourFragment(), ideaId, ideaName, ideaSpace));
        pages.put(z0.c(context, "scanner_colour_picker_title"), withIdea(new ColourScannerToolFragment(), ideaId, ideaName, ideaSpace));
        return pages;
    }

    private static Bundle collectionArguments(int hueBarIndex, int ideaId, String ideaName, String collectionId,
                                              String collectionTypeId, String ideaSpace) {
        Bundle bundle = new Bundle();
        bundle.putInt("selected_hue_bar_index", hueBarIndex);
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        bundle.putString("idea_space_key", ideaSpace);
        bundle.putString("collectionId", collectionId);
        bundle.putString("collection_type_id", collectionTypeId);
        return bundle;
    }

    private static Fragment withIdea(Fragment fragment, int ideaId, String ideaName, String ideaSpace) {
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id", ideaId);
        bundle.putString("idea_name", ideaName);
        bundle.putString("idea_space", ideaSpace);
        fragment.setArguments(bundle);
        return fragment;
    }
}
