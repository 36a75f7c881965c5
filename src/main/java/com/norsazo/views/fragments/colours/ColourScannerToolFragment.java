/*
 * Shows the colour-scanner tool screen with up to three entry points, chosen by their view ids: a
 * Bluetooth device scan, a Colour Scanner Plus image picker and an AR colour picker, with stored
 * flags deciding which sections appear. The scan path always runs in the same order: permissions
 * (request 100), then Bluetooth enabled (request 12), then scanMode 1 and opening
 * ColourScanResultHolder. That final step is repeated in onClick, onRequestPermissionsResult and
 * onActivityResult, depending on where the chain resumes. The idea id and name read in onCreate
 * are only passed on to the AR picker.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.DialogFooterBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.nixcolorscanner.ColourScanResultHolder;
import com.norsazo.nixcolorscanner.utils.NixScanState;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.play.core.appupdate.d_2;

public class ColourScannerToolFragment extends Fragment implements View.OnClickListener {

    /**
     * Captured in onCreate and later cast to MainActivity to open the scan result screen.
     */
    public Context                    activityContext;
    public int                        ideaId;
    public String                     ideaName;
    /**
     * Despite its name this is a ConnectivityChecker; its sharedPreferences field supplies the
     * purchase-link and scanner-plus flags.
     */
    public ConnectivityChecker        preferences;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = getContext();
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
        }
        preferences = new ConnectivityChecker(getContext());
    }

    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        DialogFooterBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_picker_tab, container, false);

        binding.actionButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        Context context = requireContext();
        // When the scanner flag in "norsazo_configurations" is absent or false, the right-hand
        // section and its divider are hidden.
        boolean colourScannerEnabled = new SharedPreferenceManager(context, "norsazo_configurations", 0).getBoolean("colourScannerEnabled", false);
        if (!colourScannerEnabled) {
            binding.rightLayout.setVisibility(View.GONE);
            binding.divider2.setVisibility(View.GONE);
        }

        // The displayed text is the hint, a space, then the link text; buildLinkText receives the
        // link substring and URL separately, and LinkMovementMethod makes the link respond to
        // taps.
        if (preferences.sharedPreferences.getBoolean("showColorSensorPurchaseLink", false)) {
            binding.messageText.setVisibility(View.VISIBLE);
            String link = z0.c(requireContext(), "scanner_get_device_msg");
            String text = z0.c(
                    requireContext(),
                    "scanner_no_device_hint_msg") + " " + link;
            String linkUrl = z0.c(requireContext(), "scanner_getdeviceurl");
            binding.messageText.setText(StringUtils.buildLinkText(requireActivity(), text, link, linkUrl));
            binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // The left section and its divider are shown, and cancelButton gets a listener, only when
        // this flag is true.
        if (preferences.sharedPreferences.getBoolean("colourScannerPlusEnabled", false)) {
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.divider1.setVisibility(View.VISIBLE);
            binding.cancelButton.setOnClickListener(this);
        }
        return binding.getRoot();
    }

    @Override
    public final void onClick(final View v) {
        switch (v.getId()) {
            case R.id.btnScanDevices:

                // Missing permissions are requested with code 100, and the flow continues in
                // onRequestPermissionsResult.
                if (!NixScanState.hasPermissions(getActivity())) {
                    requestPermissions(NixScanState.getPermissions(), 100);
                } else {
                    // A disabled adapter sends the user to the system enable dialog with code 12,
                    // and the flow continues in onActivityResult.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, 12);
                    } else {
                        // scanMode is set before ColourScanResultHolder is opened.
                        NixScanState.scanMode = 1;
                        ColourScanResultHolder fragment = new ColourScanResultHolder();
                        ((MainActivity) activityContext).openFragment(fragment);
                        // Analytics event
                        d_2.K("Start Tool", "Click", "Color Scanner Tool");
                    }
                }
                break;
            case R.id.btn_colour_scanner_plus:
                AnalyticsTracker.getInstance().logEvent(null, "colour_scanner_plus_launched");
                ColourScannerChooseImageFragment colourScannerChooseImageFragment = new ColourScannerChooseImageFragment();
                ((MainActivity) getActivity()).openFragment(colourScannerChooseImageFragment);
                break;
            case R.id.launch_button:
                // Analytics event
                d_2.K("Start Tool", "Click", "Color Scanner Tool");
                // The AR picker receives the idea id and name read from this fragment's arguments.
                ColorPickerARFragment colorPickerARFragment = ColorPickerARFragment.getInstance(
                        ideaId,
                        ideaName);
                ((MainActivity) getActivity()).openFragment(colorPickerARFragment);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode,
                                           @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {

        // ANDs every result, so {GRANTED, DENIED} gives false; an empty results array leaves it
        // true.
        boolean shouldProceed = true;
        for (int grantResult : grantResults) {
            shouldProceed &= grantResult == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == 100) {
            if (shouldProceed) {
                if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 12);
                } else {
                    NixScanState.scanMode = 1;
                    ColourScanResultHolder fragment = new ColourScanResultHolder();
                    ((MainActivity) activityContext).openFragment(fragment);
                    // Analytics event
                    d_2.K("Start Tool", "Click", "Color Scanner Tool");
                }
            } else {
                // Below Android 12 (S) the message key covers location and Bluetooth, and from S
                // onward it covers Bluetooth only.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    Toast.makeText(
                                 requireContext(),
                                 z0.c(
                                         getActivity(),
                                         "permissions_nix_location_bluetooth"),
                                 Toast.LENGTH_LONG)
                            .show();

                } else {
                    Toast.makeText(
                                 requireContext(),
                                 z0.c(getActivity(), "permissions_nix_bluetooth"),
                                 Toast.LENGTH_LONG)
                            .show();

                }
            }
        }
        // The superclass is called after this fragment's own handling, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onActivityResult(final int requestCode,
                                       final int resultCode,
                                       final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12) {
            // Only RESULT_OK from the enable dialog opens the scanner; any other result shows the
            // enable-Bluetooth toast.
            if (resultCode == Activity.RESULT_OK) {
                NixScanState.scanMode = 1;
                ColourScanResultHolder fragment = new ColourScanResultHolder();
                ((MainActivity) activityContext).openFragment(fragment);
                // Analytics event
                d_2.K("Start Tool", "Click", "Color Scanner Tool");
            } else {
                String msg = z0.c(getContext(), "scanner_enable_bluetooth_msg");
                Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
            }
        }
    }

}
