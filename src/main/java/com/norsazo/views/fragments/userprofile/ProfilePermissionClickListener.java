/*
 * Handles profile clicks that need a permission or a confirmation, by action code. Code 0 closes
 * the photo dialog, checks the camera permission, and either requests it (code 101) or opens the
 * camera right away. Any other code shows a confirmation dialog with localized text, styles the
 * yes button with the accent color, and wires both buttons to separate listeners.
 */
package com.norsazo.views.fragments.userprofile;

import android.view.View;

import androidx.core.app.ActivityCompat;

import app.ui.listeners.ClickHandler;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.DialogClickListener;
import com.norsazo.views.fragments.SearchFilterPredicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class ProfilePermissionClickListener implements View.OnClickListener {

    public final UserProfileFragment fragment;
    public final int action;
    public ProfilePermissionClickListener(UserProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.action) {
            case 0:{
                fragment.photoDialog.dismiss();
                // A one-item stream holding the camera permission, filtered by the fragment-bound
                // predicate; whatever it keeps is treated as still needing a request.
                Stream<String> notGrantedPermissions = new ArrayList<>(Collections.singletonList("android.permission.CAMERA"))
                        .stream().filter(new SearchFilterPredicate(fragment, 1));
                List<String> notGrantedPermissionList = notGrantedPermissions.collect(Collectors.toList());
                boolean allPermissionsGranted = true;
                // If anything still needs granting, the camera is not opened here. The request
                // result comes back through the fragment's permission-result callback under
                // request code 101.
                if (!notGrantedPermissionList.isEmpty()) {
                    allPermissionsGranted = false;
                    this.fragment.requestPermissions(notGrantedPermissionList.toArray(new String[0]), 101);
                }
                // Reached as true only when the filtered list was empty, so the camera opens
                // without a prompt.
                if (allPermissionsGranted) {
                    fragment.photoPicker.openCamera();
                }
                break;
            }
            default:{
                // Each click builds a new dialog helper, and showAlert is called before its
                // buttons are relabeled and restyled.
                AlertDialogHelper dialogMessage = new AlertDialogHelper();
                dialogMessage.showAlert(this.fragment.getActivity(), this.fragment.localize("login_continue_without_save"));
                dialogMessage.noButton.setText(this.fragment.localize("web_canceleditcancelbutton"));
                dialogMessage.yesButton.setText(this.fragment.localize("login_save_yes_text"));
                dialogMessage.yesButton.setBackgroundTintList(this.fragment.requireActivity().getResources().getColorStateList(R.color.colorAccent, null));
                dialogMessage.yesButton.setTextColor(this.fragment.requireActivity().getColor(R.color.colorAccent));

                // The yes button gets a ClickHandler built from code 11, the fragment and this
                // dialog. The no button gets a DialogClickListener with code 1 on the same dialog.
                dialogMessage.yesButton.setOnClickListener(new ClickHandler(11, this.fragment, dialogMessage));
                dialogMessage.noButton.setOnClickListener(new DialogClickListener(dialogMessage, 1));
                break;
            }
        }
    }
}
