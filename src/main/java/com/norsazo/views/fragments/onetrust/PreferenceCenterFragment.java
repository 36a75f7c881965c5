/*
 * Builds a bottom sheet that lists the consent SDK's groups as switches and writes the switches
 * back as consents. onCreate creates the SDK only if none was set beforehand. onCreateView binds
 * the views, and onViewCreated fills the title, the confirm button and one switch per group from
 * getDomainGroupData. Each switch carries its group id as its tag. acknowledge depends on those
 * tags and on the groups layout holding nothing but these switches; it saves the consent, then
 * reports position 1 to positionCallback when one is set.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ShowDispatcher;
import com.norsazo.adapters.PositionCallback;
import com.norsazo.es.procolor.R;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The consent preference center (cookie settings): one switch per consent category of the consent
 * SDK, always-active categories fixed on. Confirming stores the choices, tells the banner that
 * opened it (positionCallback, position 1: close) and closes.
 */
public class PreferenceCenterFragment extends BottomSheetDialogFragment {

    /**
     * Can be assigned before onCreate, in which case onCreate keeps it instead of building a new
     * one from the context.
     */
    public OTPublishersHeadlessSDK oneTrustSdk;
    public PositionCallback positionCallback;
    /**
     * Null until onCreateView; both onViewCreated and acknowledge read it.
     */
    public Views binding;

    /** The views of fragment_preference_center. */
    public static final class Views {
        public final LinearLayout contentLayout;
        public final TextView titleText;
        public final LinearLayout groupsLayout;
        public final Button confirmButton;

        Views(View root) {
            contentLayout = root.findViewById(R.id.preference_center_content);
            titleText = root.findViewById(R.id.preference_center_title);
            groupsLayout = root.findViewById(R.id.preference_center_groups);
            confirmButton = root.findViewById(R.id.preference_center_confirm);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value assigned before this point is kept as it is.
        if (oneTrustSdk == null) {
            oneTrustSdk = new OTPublishersHeadlessSDK(requireContext());
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new ShowDispatcher(this, 4));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_preference_center, container, false);
        binding = new Views(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(z0.c(requireContext(), "mainmenu_CookiesSettings"));
        binding.confirmButton.setText(z0.c(requireContext(), "workspace_ok"));
        binding.confirmButton.setOnClickListener(new ClickDispatcher2(this, 14));
        // When the Groups array is missing, this is null and the loop adds no switches.
        JSONArray groups = oneTrustSdk.getDomainGroupData().optJSONArray("Groups");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.optJSONObject(i);
            // The id is stored as the switch's tag so acknowledge can map each switch back to its
            // group.
            String groupId = group.optString("CustomGroupId");
            SwitchCompat groupSwitch = new SwitchCompat(requireContext());
            groupSwitch.setTag(groupId);
            groupSwitch.setText(group.optString("GroupName"));
            // Checked only when the SDK reports the group's local consent as exactly 1.
            groupSwitch.setChecked(oneTrustSdk.getPurposeConsentLocal(groupId) == 1);
            // A group whose Status is "always active", in any letter case, is still shown but
            // can't be toggled.
            groupSwitch.setEnabled(!"always active".equalsIgnoreCase(group.optString("Status")));
            binding.groupsLayout.addView(groupSwitch);
        }
    }

    /** Stores the choices of the switches and tells the banner that opened this. */
    public void acknowledge() {
        // Every child is cast to SwitchCompat, so nothing else may be added to groupsLayout.
        for (int i = 0; i < binding.groupsLayout.getChildCount(); i++) {
            SwitchCompat groupSwitch = (SwitchCompat) binding.groupsLayout.getChildAt(i);
            oneTrustSdk.updatePurposeConsent((String) groupSwitch.getTag(), groupSwitch.isChecked());
        }
        // All groups are updated first and the consent is saved once afterwards.
        oneTrustSdk.saveConsent("Preference Center - Confirm");
        if (positionCallback != null) {
            // When no callback was set, the choices are still saved but nothing is told.
            positionCallback.onPositionSelected(1);
        }
    }
}
