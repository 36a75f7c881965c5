/*
 * An RxJava Action that runs one of two UI follow-ups on the fragment it holds, chosen by
 * actionType. Each branch casts the fragment to a specific class, so the fragment passed in must
 * match the type given.
 */
package com.norsazo.views;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.utils.ApiHelper;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Action;

public final class FragmentActionRunnable implements Action {

    public final int actionType;

    public final Fragment fragment;

    /**
     * For actionType 0 the fragment must be a NewProjectBottomSheet; for any other value it must
     * be a ProductDetailsFragment.
     */
    public FragmentActionRunnable(Fragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        // 0 renames the idea in NewProjectBottomSheet; any other type hides the product details content
        switch (actionType){
            case 0: {
                NewProjectBottomSheet bcdt = (NewProjectBottomSheet) this.fragment;
                // A logged-in user's trimmed name (secondInput) and description (firstInput) are
                // sent through updateProjectName with the idea's space id. Otherwise the sheet's
                // renameProject runs and the keyboard is hidden from secondInput.
                if (ApiHelper.getInstance(bcdt.requireContext()).isUserLoggedIn()) {
                    MyIdeaName createAndUpdateProjectNameRequest = new MyIdeaName();
                    createAndUpdateProjectNameRequest.setIdeaName(bcdt.binding.secondInput.getEditableText().toString().trim());
                    createAndUpdateProjectNameRequest.setIdeaDesc(bcdt.binding.firstInput.getEditableText().toString().trim());
                    bcdt.updateProjectName(bcdt.ideaToUpdate.getSpaceId(), createAndUpdateProjectNameRequest);
                } else {
                    bcdt.renameProject();
                    StringUtils.hideKeyboard(bcdt.binding.secondInput);
                }
            }
            break;

            default:
                ((ProductDetailsFragment)this.fragment).binding.detailsSection.setVisibility(View.GONE);
                break;
        }
    }
}
