package androidx.cardview;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.views.fragments.multicollection.GroupHueBarFragment;
import com.norsazo.views.fragments.multicollection.ListCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.multicollection.PagedCollectionFragment;

/** The colour wall page for a collection type. */
public final class a_2 {

    private a_2() {
    }

    /**
     * The number after the last "-" of the type id is the wall's view type, the one its fragment
     * reports from getCollectionViewType(): "x-3" gives the paged wall. Other ids give the row wall.
     */
    public static Fragment t(String collectionTypeId) {
        int viewType = 1;
        if (collectionTypeId != null) {
            try {
                viewType = Integer.parseInt(collectionTypeId.substring(collectionTypeId.lastIndexOf('-') + 1).trim());
            } catch (NumberFormatException e) {
                viewType = 1;
            }
        }
        switch (viewType) {
            case 2:
                return new FamilyHueBarFragment();
            case 3:
                return new PagedCollectionFragment();
            case 4:
                return new GroupHueBarFragment();
            case 5:
                return new ListCollectionFragment();
            default:
                return new MultiCollectionFragment();
        }
    }
}
