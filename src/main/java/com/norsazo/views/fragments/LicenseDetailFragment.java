/*
 * Shows the licence text of one ProductListFragment.LICENSES row, chosen by the "license_index"
 * argument, by joining the row's three strings into one text.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.FragmentThirdPartyDetailBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;

/**
 * The licence of one piece of third-party software (argument "license_index" into
 * ProductListFragment.LICENSES).
 */
public class LicenseDetailFragment extends BaseFragment {

    public FragmentThirdPartyDetailBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_detail, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing key both give -1. The range check rejects that like any
        // index outside 0 to LICENSES.length - 1, and the text then stays as in the layout.
        int index = getArguments() == null ? -1 : getArguments().getInt("license_index", -1);
        if (index < 0 || index >= ProductListFragment.LICENSES.length) {
            return;
        }
        String[] license = ProductListFragment.LICENSES[index];
        // The parts are joined as name, blank line, licence, newline, third entry. For example,
        // index 3 gives the Gson row.
        binding.textView.setText(license[0] + "\n\n" + license[1] + "\n" + license[2]);
    }
}
