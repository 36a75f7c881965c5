package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.es.procolor.R;
import com.norsazo.views.AddNoteBottomSheet;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.NewProjectBottomSheet;
import com.norsazo.views.fragments.multicollection.ListCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;
import com.norsazo.views.fragments.myideas.MyProjectsFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.products.AssetResponseCallback;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes the result of a project, note or colour lookup; kind picks the screen (target) and what
 * is done with the result.
 */
public final class ColorLoadCallback implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public ColorLoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 2: {
                // The note was saved; the sheet has closed, so the toast goes on its activity.
                Activity activity = ((AddNoteBottomSheet) target).getActivity();
                if (activity != null) {
                    StringUtils.showToast(activity, z0.c(activity, "homepage_notes_updated"), Toast.LENGTH_SHORT);
                }
                return;
            }
            case 3: {
                // A project with this name exists already.
                NewProjectBottomSheet sheet = (NewProjectBottomSheet) target;
                sheet.binding.secondInput.setBackground(sheet.getResources().getDrawable(R.drawable.rounded_error_edit_text));
                sheet.binding.secondLabel.setText(z0.c(sheet.requireContext(), "homepage_name_in_use"));
                sheet.binding.inputContainer.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                // The saved colour was found: its asset goes from the project's space.
                MyIdeaColors colour = (MyIdeaColors) obj;
                ((MoreOptionsBottomSheet) target).verifyThenDelete(colour.getSpaceId(), colour.getAssetId(), true);
                return;
            }
            case 5: {
                // The collection shown: its layout type decides the views.
                MultiCollectionBaseFragment fragment = (MultiCollectionBaseFragment) target;
                Collection collection = (Collection) obj;
                if (collection.getLayout() != null) {
                    fragment.collectionTypeId = collection.getLayout().getCollectionTypeId();
                }
                // The wall's title (which opens the collections) names it; a hue bar titles it by family.
                if (!fragment.isHueBarLayoutVisible()) {
                    fragment.setToolbarTitle(collection.getName());
                }
                return;
            }
            case 6: {
                // The product's colour families: their colours are the ones to show.
                ListCollectionFragment fragment = (ListCollectionFragment) target;
                List<ProductsToColorFamily> families = (List<ProductsToColorFamily>) obj;
                if (families == null || families.isEmpty()) {
                    return;
                }
                List<String> colourUids = new ArrayList<>();
                for (ProductsToColorFamily family : families) {
                    colourUids.addAll(family.getColours());
                }
                fragment.selectedColorUids = colourUids;
                fragment.fetchColoursForGroups(fragment.collectionId, colourUids);
                return;
            }
            case 7: {
                // The copied project's notes are stored; the projects load again.
                MyProjectsFragment fragment = (MyProjectsFragment) target;
                fragment.notesCopied = true;
                fragment.tryLoadUserData();
                return;
            }
            case 8:
                // The project of the space found was stored: it is the one picked.
                NewProjectFragment.onIdeaSelected((NewProjectFragment) target, (MyIdeaName) obj);
                return;
            default: {
                // The project of the space the product was saved to: the product is stored in it
                // with its asset (the product page's result for a signed-in project, 501).
                AssetResponseCallback callback = (AssetResponseCallback) target;
                List<MyIdeaName> ideas = (List<MyIdeaName>) obj;
                if (!ideas.isEmpty()) {
                    callback.fragment.onActivityResult(501, Activity.RESULT_OK,
                            new Intent().putExtra("my_logged_in_idea_color_product", ideas.get(0)));
                }
            }
        }
    }
}
