/*
 * Inflates the device-list layout and binds it through data binding. Once the view exists, it
 * shows the toolbar title and sets the no-device hint and the scanning text from string keys.
 */
package com.norsazo.nixcolorscanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.AbstractNixDeviceBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * The colour sensor's device list (fragment_nix_devices_list_fragment), with its toolbar. The clear
 * button of the main activity steps back from it one screen.
 */
public class ScannerDeviceFragment extends BaseFragment {

    public AbstractNixDeviceBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind works on the already inflated root. The binding is kept for onViewCreated, which
        // fills its two text views.
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_nix_devices_list_fragment, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(view, z0.c(requireContext(), "scanner_sikkens_color_sensor_title"));
        binding.noNixText.setText(z0.c(requireContext(), "scanner_no_device_hint_msg"));
        binding.refreshText.setText(z0.c(requireContext(), "scanner_devicescanning"));
    }
}
