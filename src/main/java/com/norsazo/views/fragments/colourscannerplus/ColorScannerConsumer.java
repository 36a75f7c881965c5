/*
 * Handles single emitted results for the scanner and idea-detail screens; the mode selects both
 * the fragment type and the cast of the extra argument. Modes 0 and 1 count saved colours and show
 * a dialog with the argument string when the count reaches exactly five. Mode 2 passes the emitted
 * list to the visualizer. Any other mode reports a delete trigger, then calls saveIdeaItem for the
 * emitted product.
 */
package com.norsazo.views.fragments.colourscannerplus;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.IdeaItem;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ColorScannerConsumer implements Consumer {
    public final int mode;
    public final BaseFragment fragment;
    public final Object argument;

    public ColorScannerConsumer(BaseFragment baseFragment, Object argument, int mode) {
        this.mode = mode;
        this.fragment = baseFragment;
        this.argument = argument;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = (ColourScannerChooseImageFragment) this.fragment;
                String str = (String) this.argument;
                MyIdeaColors myIdeaColors = (MyIdeaColors) obj;
                // savedCount also feeds AddAssetsAction's five-step check together with
                // savingIndex. The dialog appears only at exactly 5; a sixth result raises the
                // count without showing it again.
                int i = colourScannerChooseImageFragment.savedCount + 1;
                colourScannerChooseImageFragment.savedCount = i;
                if (i == 5) {
                    colourScannerChooseImageFragment.showIdeaExistsDialog(str);
                    return;
                }
                return;
            case 1:
                ColourScannerPlusFragment colourScannerPlusFragment = (ColourScannerPlusFragment) this.fragment;
                String str2 = (String) this.argument;
                MyIdeaColors myIdeaColors2 = (MyIdeaColors) obj;
                // AddAssetsAction adds this counter to completedRequests for its own five-step
                // check, and the same exactly-five rule applies to the dialog here.
                int i2 = colourScannerPlusFragment.pendingRequests + 1;
                colourScannerPlusFragment.pendingRequests = i2;
                if (i2 == 5) {
                    colourScannerPlusFragment.showDuplicateIdeaDialog(str2);
                    return;
                }
                return;
            case 2:
                IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment) this.fragment;
                String str3 = (String) this.argument;
                List list = (List) obj;
                ideaDetailsFragment.showColorInVisualizer(str3, list);
                return;
            default:
                IdeaDetailsFragment ideaDetailsFragment2 = (IdeaDetailsFragment) this.fragment;
                IdeaItem ideaItem = (IdeaItem) this.argument;
                MyIdeaProduct myIdeaProduct = (MyIdeaProduct) obj;
                ideaDetailsFragment2.getClass();
                com.facebook.internal.security.b_2.c0("delete_project_asset_triggered_from", "idea_detail");
                // The space and asset ids come from the emitted product, while the idea item is
                // the one given at construction.
                ideaDetailsFragment2.saveIdeaItem(myIdeaProduct.getSpaceId(), myIdeaProduct.getAssetId(), ideaItem, false);
                return;
        }
    }
}
