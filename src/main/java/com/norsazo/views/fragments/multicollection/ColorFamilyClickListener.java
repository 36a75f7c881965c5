/*
 * Click handler for one hue bar in a row of colour families, shared by FamilyHueBarFragment (type
 * 0) and GroupHueBarFragment (any other type). A click either fetches colours for the clicked
 * family's colour uids, when a product is set, or loads the family's groups; it then shrinks the
 * previously selected bar back to its default size and records the new index on the fragment, its
 * view model and, unless opened from the home screen, the parent ColourHomeFragment before
 * highlighting the clicked bar. The group branch skips the resize when no view exists at the old
 * index and highlights last.
 */
package com.norsazo.views.fragments.multicollection;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.es.procolor.R;
import com.norsazo.utils.BitmapLoader;
import com.norsazo.views.fragments.colours.ColourHomeFragment;

import java.util.List;

 public final class ColorFamilyClickListener implements View.OnClickListener {
     /**
      * Items are ProductsToColorFamily, looked up by position.
      */
     public final List colorFamilies;
     /**
      * Index into colorFamilies, which can differ from selectedIndex.
      */
     public final int position;
     public final String colorName;
     /**
      * Child index of the clicked bar inside hueBarLayout; becomes the fragment's
      * selectedHueBarIndex.
      */
     public final int selectedIndex;
     public final View view;
     public final LinearLayout layout;
     public final MultiCollectionBaseFragment fragment;
     /**
      * 0 selects the FamilyHueBarFragment branch; every other value the GroupHueBarFragment
      * branch.
      */
     public final int type;

     public ColorFamilyClickListener(MultiCollectionBaseFragment fragment, List groups,
                       int position, String name, int index, View view, LinearLayout linearLayout, int type) {
         this.type = type;
         this.fragment = fragment;
         this.colorFamilies = groups;
         this.position = position;
         this.colorName = name;
         this.selectedIndex = index;
         this.view = view;
         this.layout = linearLayout;
     }

    @Override
    public final void onClick (View v) {
        switch (type){
            // The fragment passed in must really be a FamilyHueBarFragment for type 0, or this
            // cast throws.
            case 0:FamilyHueBarFragment hueBarFragment=(FamilyHueBarFragment)fragment;
            {
                // With a product set, the title and colour request come from the clicked family;
                // without one, the passed colorName is the title and the family's groups are
                // loaded by position.
                if (hueBarFragment.productId != null) {
                    hueBarFragment.selectedColorUids = ((ProductsToColorFamily) colorFamilies.get(position)).getColours();
                    List<String> mCollectionId = ((ProductsToColorFamily) colorFamilies.get(position)).getColours();
                    String mName = ((ProductsToColorFamily) colorFamilies.get(position)).getName();
                    hueBarFragment.fetchColoursForGroups(hueBarFragment.collectionId, mCollectionId);
                    hueBarFragment.setToolbarTitle(mName);
                } else {
                    hueBarFragment.setToolbarTitle(colorName);
                    hueBarFragment.loadGroupsForFamily(position);
                }
                // Reset the previously selected hue bar to its default size
                View childAt = hueBarFragment.hueBarLayout.getChildAt(hueBarFragment.selectedHueBarIndex);
                // selectedHueBarIndex still holds the old selection here, so this must run before
                // it is overwritten below.
                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.width = BitmapLoader.dpToPx(hueBarFragment.getContext(),
                        hueBarFragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                layoutParams.height = BitmapLoader.dpToPx(hueBarFragment.getContext(),
                        hueBarFragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                childAt.setLayoutParams(layoutParams);
                childAt.invalidate();
                // Stored on both the fragment and its view model.
                hueBarFragment.selectedHueBarIndex = selectedIndex;
                hueBarFragment.fragmentViewModel.selectedHueBarIndex = selectedIndex;
                hueBarFragment.selectHueBar(view, layout);
                Bundle bundle = hueBarFragment.getArguments();
                // When arguments are missing or fromHomeScreen is false, the parent fragment must
                // be a ColourHomeFragment or the cast throws.
                if (bundle == null || !bundle.getBoolean("fromHomeScreen")) {
                    ((ColourHomeFragment) hueBarFragment.getParentFragment()).hueBarIndex = hueBarFragment.selectedHueBarIndex;
                }
                break;
            }


            // Reached for any type other than 0; the fragment must be a GroupHueBarFragment.
            default:GroupHueBarFragment groupHueBarFragment=(GroupHueBarFragment) fragment;
            {
                if (groupHueBarFragment.productId != null) {
                    groupHueBarFragment.selectedColorUids = ((ProductsToColorFamily) colorFamilies.get(position)).getColours();
                    List<String> mCollectionId = ((ProductsToColorFamily) colorFamilies.get(position)).getColours();
                    String mName = ((ProductsToColorFamily) colorFamilies.get(position)).getName();
                    groupHueBarFragment.fetchColoursForGroups(groupHueBarFragment.collectionId, mCollectionId);
                    groupHueBarFragment.setToolbarTitle(mName);
                } else {
                    groupHueBarFragment.setToolbarTitle(colorName);
                    groupHueBarFragment.loadGroupsForFamily(position);
                }
                // Reset the previously selected hue bar to its default size
                View childAt = groupHueBarFragment.hueBarLayout.getChildAt(groupHueBarFragment.selectedHueBarIndex);
                // When there is no child at the old index the resize is skipped and the selection
                // still moves.
                if (childAt != null) {
                    ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                    layoutParams.width = BitmapLoader.dpToPx(groupHueBarFragment.getContext(),
                            groupHueBarFragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                    layoutParams.height = BitmapLoader.dpToPx(groupHueBarFragment.getContext(),
                            groupHueBarFragment.getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                    childAt.setLayoutParams(layoutParams);
                    childAt.invalidate();
                }
                groupHueBarFragment.selectedHueBarIndex = selectedIndex;

                groupHueBarFragment.fragmentViewModel.selectedHueBarIndex = selectedIndex;
                Bundle bundle = groupHueBarFragment.getArguments();
                if (bundle == null || !bundle.getBoolean("fromHomeScreen")) {
                    ((ColourHomeFragment) groupHueBarFragment.getParentFragment()).hueBarIndex = groupHueBarFragment.selectedHueBarIndex;
                }
                // Here the clicked bar is highlighted after the parent's index is updated.
                groupHueBarFragment.selectHueBar(view, layout);
                break;
            }

        }
    }
}
