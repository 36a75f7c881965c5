package com.norsazo.nixcolorscanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ProductActionsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * The colour sensor's scan result (fragment_nix_color_scan_result), with its toolbar. The clear
 * button of the main activity steps back from it one screen.
 */
public class ScannerResultFragment extends BaseFragment {

    public ProductActionsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_nix_color_scan_result, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(view, z0.c(requireContext(), "scanner_scan_title"));
    }
}
