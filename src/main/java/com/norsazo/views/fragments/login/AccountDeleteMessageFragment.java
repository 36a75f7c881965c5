/*
 * Screen shown after an account deletion succeeds. It inflates a layout with a toolbar and one
 * button and fills the toolbar title and button label from z0.c keys. A click asks the host
 * activity's current parent fragment to pop its stack back to the root.
 */
package com.norsazo.views.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ButtonWithToolbarBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;

public class AccountDeleteMessageFragment extends BaseFragment {
    public ButtonWithToolbarBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_delete_message, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subtitle is hidden so that only the title set by showToolbar appears.
        binding.includedToolbar.subtitleText.setVisibility(View.GONE);
        showToolbar(binding.includedToolbar.getRoot(), z0.c(getActivity(), "account_deleteaccounttitle"));
        binding.button.setText(z0.c(getActivity(), "delete_account_redirect_homepage"));
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // currentFragment is read when the button is clicked, not at setup, so it is
                // whatever parent fragment the MainActivity holds then. When it is null, the click
                // does nothing.
                BaseParentFragment baseParentFragment = ((MainActivity) getActivity()).currentFragment;
                if (baseParentFragment != null) {
                    baseParentFragment.popToRoot();
                }
            }
        });

    }
}
