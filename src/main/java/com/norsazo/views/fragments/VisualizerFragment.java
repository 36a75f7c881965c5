/*
 * Hosts the visualizer's camera view and decides once, in onCreate, whether that view is an
 * ArFragment or a plain CameraFragment. onCreateView makes the window fullscreen and hides
 * MainActivity's cart badge, navigation items and close button, and onDestroyView reverses this.
 * onStart puts the chosen fragment into R.id.frame as a child when the camera permission is held;
 * otherwise it shows a settings dialog or a denial dialog, or requests the permission.
 * onRequestPermissionsResult handles the answer to that request. Every dialog button ends in
 * goBack.
 */
package com.norsazo.views.fragments;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.databinding.BaseTextBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseCallbacks;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.SpaceMatchPredicate;
import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.internal.measurement.z0;
import com.google.ar.core.ArCoreApk;

import java.text.MessageFormat;
import java.util.Arrays;

public class VisualizerFragment extends BaseFragment implements BaseCallbacks {

    public static final String TAG = VisualizerFragment.class.getName();
    /**
     * Every path through onCreate sets it, so onStart and the permission result always have a
     * fragment to place; it carries this fragment's arguments.
     */
    public BaseFragment cameraFragment;
    public BaseTextBinding binding;
    /**
     * Requested with code 200, the code onRequestPermissionsResult checks for.
     */
    public String[] cameraPermissions = {Manifest.permission.CAMERA};

    /**
     * Device names checked in onCreate; a match against any of the generated name variants forces
     * CameraFragment even when ARCore is installed.
     */
    public String[] unsupportedDevices = {
            "Realme 9 Pro 5G", "Samsung Galaxy TAB A9+ 64GB", "Samsung Galaxy TAB A9+ 128GB", "Motorola moto g52",
            "Motorola moto g(9)", "moto g71 5G", "RMX3471", "MOTO G62 5G",
            "Motorola moto g84 5G", "Motorola moto g82 5G", "Motorola moto g(30)", "Motorola Moto g10",
            "Motorola Moto g62 5G", "Samsung Galaxy A23", "CPH2467", "Motorola edge 30 neo",
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ConnectivityChecker(getActivity());

        // Only SUPPORTED_INSTALLED counts, so states such as supported but not installed, or still
        // checking, also lead to CameraFragment.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(getActivity());
        boolean has_arcore = availability == ArCoreApk.Availability.SUPPORTED_INSTALLED;
        Log.d(TAG, "has_arcore = " + has_arcore);
        if (ARGlobals.USE_ARCORE && has_arcore) {
            String device = android.os.Build.DEVICE;
            String model = android.os.Build.MODEL;
            String brand = android.os.Build.BRAND;
            String manufacturer = android.os.Build.MANUFACTURER;
            String productName = android.os.Build.PRODUCT;
            // MessageFormat writes a null argument as the text null, so a missing property still
            // yields a candidate string.
            String versionName = System.getProperty("os.version");
            String basebandVersion = android.os.Build.VERSION.BASE_OS;

            // There are 21 name variants. For example, manufacturer Acme and model X1 give "Acme
            // X1" from the seventh pattern, and "Acme X1 (OS: v)" from the eighth when os.version
            // is v.
            String[] names = {
                    MessageFormat.format("{0}", model),
                    MessageFormat.format("{0} {1}", device, model),
                    MessageFormat.format("{0} {1} (OS: {2})", device, model, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", device, model, basebandVersion),
                    MessageFormat.format("{0} {1}", brand, model),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, model, versionName),
                    MessageFormat.format("{0} {1}", manufacturer, model),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, model, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, model, basebandVersion),
                    MessageFormat.format("{0} {1}", manufacturer, productName),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, productName, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, productName, basebandVersion),
                    MessageFormat.format("{0} {1}", brand, productName),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, productName, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, productName, basebandVersion),
                    MessageFormat.format("{0} {1}", brand, device),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, device, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", brand, device, basebandVersion),
                    MessageFormat.format("{0} {1}", manufacturer, device),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, device, versionName),
                    MessageFormat.format("{0} {1} (OS: {2})", manufacturer, device, basebandVersion)};

            boolean matchFound = false;
            // Stops at the first candidate for which any list entry satisfies SpaceMatchPredicate.
            for (String name : names) {
                if (Arrays.stream(unsupportedDevices).anyMatch(new SpaceMatchPredicate(name, 1))) {
                    matchFound = true;
                    break;
                }
            }

            if (!matchFound) {
                cameraFragment = new ArFragment();
                cameraFragment.setArguments(this.getArguments());
                // The return ends onCreate early; the other two branches reach the end anyway.
                return;
            } else {
                cameraFragment = new CameraFragment();
                cameraFragment.setArguments(this.getArguments());
            }
        } else {
            cameraFragment = new CameraFragment();
            cameraFragment.setArguments(this.getArguments());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_page_visualizer, container, false);

        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Only FULLSCREEN is cleared again in onDestroyView; this flag stays on the activity
        // window.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        ((MainActivity) getActivity()).hideCartBadge();
        ((MainActivity) getActivity()).hideNavigationItems();
        ((MainActivity) getActivity()).lockDrawer();
        ((MainActivity) getActivity()).hideCloseButton();
        AnalyticsTracker2.getInstance().trackScreen(VisualizerFragment.class, "visualizer");

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onDestroy is called directly on the chosen fragment, whether or not onStart ever placed
        // it.
        if (cameraFragment != null) {
            cameraFragment.onDestroy();
        }

        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((MainActivity) getActivity()).showCartButton();
        ((MainActivity) getActivity()).showNavigationItems();
        ((MainActivity) getActivity()).unlockDrawer();
        ((MainActivity) getActivity()).closeDrawer();
        ((MainActivity) getActivity()).closeDrawer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {

        // 200 pairs with the requestPermissions call in onStart; other codes go to the base class.
        if (requestCode == 200) {
            for (int i = 0; i < grantResults.length; i++) {
                String permission = permissions[i];
                // With no activity, a denial does nothing, because the else branch only handles a
                // grant.
                if (getActivity() != null && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission);
                    // A rationale means the user may still be asked, so the dialog appears;
                    // without one, the denial is recorded with ARUtils.saveToPreferences and the
                    // screen is left.
                    if (showRationale) {
                        showPermissionDeniedDialog();
                    } else {
                        ARUtils.saveToPreferences(getActivity());
                        goBack();
                    }
                } else if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                    BaseFragment fragment = cameraFragment;
                    FragmentManager fm = getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // replace removes whatever R.id.frame holds, so repeated placement does not
                    // stack camera fragments.
                    ft.replace(R.id.frame, fragment, "CameraFragTag");
                    ft.commit();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() != null) {
            // onStart runs again on return from the settings screen, so a permission granted there
            // is picked up here.
            int grantResults = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
            if (grantResults == PackageManager.PERMISSION_GRANTED) {
                BaseFragment fragment = cameraFragment;
                FragmentManager fm = getChildFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.frame, fragment, "CameraFragTag");
                ft.commit();

            } else if (ARUtils.getFromPref(getActivity())) {

                FragmentActivity context = getActivity();

                if (context != null) {
                    AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
                    String message = z0.c(context, "permissions_cameradeniedmessage");
                    alertDialogHelper.showAlertWithMargin(context, message);

                    String buttonMessage = z0.c(context, "permissions_customsettingsbutton");
                    alertDialogHelper.noButton.setText(buttonMessage);
                    alertDialogHelper.noButton.setOnClickListener(
                            (View view) -> {
                                // Opens this app's details page in the system settings; the
                                // fragment then leaves through goBack.
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);

                                alertDialogHelper.dismiss();
                                goBack();
                            });
                    alertDialogHelper.yesButton.setText(z0.c(context, "web_cancelbutton"));
                    alertDialogHelper.yesButton.setOnClickListener(view -> {
                        goBack();
                        alertDialogHelper.dismiss();
                    });
                }
            } else {
                int permissionResult = ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
                if (permissionResult != PackageManager.PERMISSION_GRANTED) {
                    // Despite the name, this holds the rationale answer: true shows the denial
                    // dialog, and false sends a fresh request.
                    boolean granted = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
                    if (granted) {
                        showPermissionDeniedDialog();
                    } else {
                        requestPermissions(cameraPermissions, 200);
                    }

                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(z0.c(getContext(), "mainmenu_bottomNavBar_Visualizer"));
    }

    /**
     * Uses the activity's back handling; does nothing when the fragment is detached.
     */
    public void goBack() {
        MainActivity mainActivity = (MainActivity) getActivity();
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }

    /**
     * Both buttons dismiss the dialog and leave the screen; the permission is not requested again
     * from here.
     */
    public void showPermissionDeniedDialog() {
        FragmentActivity context = getActivity();

        if (context != null) {
            AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
            String message = z0.c(context, "permissions_cameradeniedmessage");
            alertDialogHelper.showAlertWithMargin(context, message);

            String buttonMessage = z0.c(context, "workspace_dialogs_ok");
            alertDialogHelper.noButton.setText(buttonMessage);
            alertDialogHelper.noButton.setOnClickListener(view -> {
                alertDialogHelper.dismiss();
                goBack();
            });
            alertDialogHelper.yesButton.setText(z0.c(context, "web_cancelbutton"));
            alertDialogHelper.yesButton.setOnClickListener(view -> {
                goBack();
                alertDialogHelper.dismiss();
            });
        }
    }
}
