/*
 * Runs the color-sensor screen: it connects the chosen sensor device, shows connection and battery
 * status, loads the colors of the saved collections and starts scans. Lifecycle code dispatches on
 * the shared NixScanState.current value: state 1 begins or resumes a connection and state 2 starts
 * a scan. The controller then reports back through the ScanCallbacks methods, which update the
 * status view, title and buttons. The controller, scanner and cache are static fields shared with
 * every instance of this fragment. The controller's callbacks point at this fragment only between
 * onResume and onPause, and the color-load subscription is dropped in onStop.
 */
package com.norsazo.nixcolorscanner;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.tasks.BundleFactory;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher3;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.DualButtonBinding;
import com.norsazo.datamigrators.DefaultFunction;
import com.norsazo.datamigrators.MultiTaskFunction;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.customviews.ErrorDialog;
import com.norsazo.nixcolorscanner.customviews.ScanStatusView;
import com.norsazo.nixcolorscanner.interfaces.ScanCallbacks;
import com.norsazo.nixcolorscanner.utils.NixScanState;
import com.norsazo.nixcolorscanner.viewmodels.ScanViewModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.SuggestionBottomSheet;
import com.nixsensor.universalsdk.o;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public class StartNixScanFragment extends BaseFragment
    implements ScanCallbacks, SuggestionBottomSheet.SuggestionListener {

  /**
   * Starts as 1 and is overwritten from the LAUNCH_TYPE extra in onActivityResult; any value other
   * than 1 makes onDeviceConnected show the connected message.
   */
  public int launchType = 1;
  /**
   * Set by onActivityResult for launch types 2 and 3; in state 1 it makes onViewCreated reattach
   * to the controller instead of connecting again, and it is cleared at the end of every
   * onViewCreated.
   */
  public boolean pendingRelaunch = false;
  /**
   * Set only for launch type 3; the next onDeviceDisconnected then closes this screen instead of
   * showing a suggestion sheet, and clears the flag.
   */
  public boolean finishOnDisconnect = false;

  /**
   * Holds the color-load subscription made in loadCollectionColors, so onStop can drop it together
   * with any load still running.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * startScan only scans when this map is non-empty, and it hands this same map and the colors
   * list to the controller.
   */
  public final HashMap colorMap = new HashMap<>();
  public List<Color> colors = new ArrayList<>();
  public com.nixsensor.universalsdk.p device;
  /**
   * Packed color int from the last scan: Color.rgb of the scanned channels, or 0 when there was no
   * usable reading.
   */
  public int sensorColor = 0;

  public ScanViewModel viewModel;
  public NixScanController scanController;
  public ConnectivityChecker ambientLightChecker;
  public ScanStatusView statusView;
  public String batteryTitle;

  public static final int DEFAULT_VALUE = 0;

  /**
   * Local copy of NixScanState.current, read in onCreateView and onViewCreated; 1 leads to
   * connecting and 2 to scanning.
   */
  public int scanState = 0;

  public Context context;

  public DualButtonBinding binding;

  /**
   * The controller and scanner are created only the first time any instance gets a non-null
   * device, and later instances reuse them. The shared cache is cleared for every such instance.
   * With a null device, scanController stays null.
   */
  public StartNixScanFragment(com.nixsensor.universalsdk.p device) {
    clickListener = new ClickDispatcher(this, 5);
    this.device = device;

    if (device != null) {
      Context scannerContext = context;
      if (NixScanController.instance == null) {
        NixScanController.instance = new NixScanController();
        NixScanController.scanner = new com.nixsensor.universalsdk.i_2(scannerContext);
      }
      // Clear NiX cache
      NixScanController.cache.clear();

      scanController = NixScanController.instance;
    }
  }

  /**
   * Leaves device and scanController null, so the device branch in onViewCreated does nothing for
   * this instance.
   */
  public StartNixScanFragment() {
    clickListener = new ClickDispatcher3(this, 11);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Cached here because the callbacks and dialogs use this field, and several of them cast it to
    // MainActivity.
    context = getContext();

    // Only checked for null in showBatteryPercent; the title text that is shown comes from a
    // different key.
    batteryTitle =
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_battery_title");

    // Read in onScanFinished, where isConnected() decides whether the survey is requested.
    ambientLightChecker = new ConnectivityChecker(getContext());
    AnalyticsTracker2.getInstance().trackScreen(ColourScanResultHolder.class, "nix_color_detector");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The binding is kept across view recreation, so returning from the back stack reuses the same
    // root view and status view instead of inflating again.
    if (binding == null) {
      scanState = NixScanState.current;
      binding =
          DataBindingUtil.inflate(
              inflater, R.layout.fragment_start_nix_color_scan, container, false);

      statusView = new ScanStatusView(getContext());
      ConstraintLayout vg = binding.buttonContainer;

      if (statusView.getParent() != null) {
        ((ConstraintLayout) statusView.getParent()).removeView(statusView);
      }
      // ConstraintSet.connect addresses views by id, so the new view needs a generated id before
      // the constraints are built.
      statusView.setId(View.generateViewId());

      // A size of 0 by 0 means match-constraint in ConstraintLayout, so the four connections below
      // stretch the view over the whole container.
      ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
      vg.addView(statusView, params);

      // Pin the status view to all four sides of the container
      ConstraintSet cs = new ConstraintSet();
      // The side constants 3, 4, 6 and 7 are ConstraintSet TOP, BOTTOM, START and END.
      cs.connect(statusView.getId(), 3, ConstraintSet.PARENT_ID, 3);
      cs.connect(statusView.getId(), 4, ConstraintSet.PARENT_ID, 4);
      cs.connect(statusView.getId(), 6, ConstraintSet.PARENT_ID, 6);
      cs.connect(statusView.getId(), 7, ConstraintSet.PARENT_ID, 7);

      cs.applyTo(vg);

      statusView.setVisibility(View.GONE);
      // Both buttons share the dispatcher built in the constructor that was used.
      binding.secondaryButton.setOnClickListener(clickListener);
      binding.primaryButton.setOnClickListener(clickListener);
    }

    return binding.getRoot();
  }

  public final View.OnClickListener clickListener;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This runs on every view creation, including a return from the back stack, so labels and the
    // state dispatch below run again each time.
    showToolbar(
        binding.cartContentBinding.getRoot(),
        com.google.android.gms.internal.measurement.z0.c(requireContext(), "homepage_sensor_text"));
    binding.secondaryButton.setText(
        com.google.android.gms.internal.measurement.z0.c(requireContext(), "scanner_scan_title"));
    binding.primaryButton.setText(
        com.google.android.gms.internal.measurement.z0.c(
            requireContext(), "scanner_statusdisconnectbutton"));

    // Stop a scan that is still running
    if (NixScanController.scanner.b() == 2) {
      NixScanController.scanner.c();
    }

    // Scoped to the activity, so every fragment of that activity sees the same ScanViewModel;
    // loadCollectionColors reads its colorsRepository.
    viewModel = new ViewModelProvider(getActivity()).get(ScanViewModel.class);
    scanState = NixScanState.current;

    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
    defaultAdapter.isEnabled();
    // With Bluetooth on and a device: state 1 connects or reattaches, state 2 starts a scan, and
    // any other state does nothing. With Bluetooth off, the controller is reset and this fragment
    // is popped from the parent's back stack.
    if (defaultAdapter.isEnabled()) {
      if (device != null) {
        int state = scanState;
        if (state != 1) {
          if (state == 2) {
            scanState = 2;
            startScan();
          }
        } else {
          com.nixsensor.universalsdk.p connectedDevice = scanController.device;
          if (connectedDevice != null) {
            connectedDevice.j();
          }
          // A fresh connection is made only when the controller is not connected and no relaunch
          // is pending; otherwise the callbacks are reattached, and the battery and colors are
          // refreshed from the existing connection.
          if (!scanController.connected && !pendingRelaunch) {
            scanController.device = null;
            Bundle bundle = BundleFactory.create("device_name", device.getName());
            AnalyticsTracker2.getInstance().logEvent(bundle, "nix_device_connect");
            scanController.callbacks = this;
            showConnectingStatus();
            device.A(scanController);
          } else {
            scanController.callbacks = this;
            showBatteryPercent(scanController.getBatteryPercent());
            loadCollectionColors();
          }
          // Only the local field changes here; NixScanState.current keeps its value.
          scanState = 2;
        }
      }
    } else if (getParentFragment() != null) {
      if (scanController != null) {
        scanController.reset();
      }
      getParentFragment().getChildFragmentManager().popBackStack();
    }
    pendingRelaunch = false;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  // region Device State

  @Override
  public void onBatteryPercentChanged(int percentage) {
    showBatteryPercent(percentage);
  }

  @Override
  public void onDeviceConnected() {
    // The controller adopts this fragment's device in the condition itself, and it is marked
    // connected only when that device is non-null.
    if ((scanController.device = device) != null) {
      scanController.connected = Boolean.TRUE;
    }
    // The activity subject receives TRUE on connect and FALSE on disconnect.
    if (context != null) {
      ((MainActivity) context).fragmentSubject.onNext(Boolean.TRUE);
    }

    // The default launch type 1 skips the connected message; types 2 and 3 show it.
    if (launchType != 1) {
      String msg =
          com.google.android.gms.internal.measurement.z0.c(context, "scanner_device_connected_msg");
      statusView.messageText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nix_tick, 0, 0, 0);
      // 5dp padding between the tick and the text
      statusView.messageText.setCompoundDrawablePadding(
          (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * 5.0F));
      statusView.messageText.setText(msg);
      statusView.finishProgress(null);
    }

    showBatteryPercent(scanController.getBatteryPercent());

    com.nixsensor.universalsdk.p activeDevice = scanController.device;
    // An empty string is logged when the controller has no device.
    com.facebook.internal.security.b_2.h0(
        "nix_active_device", activeDevice != null ? activeDevice.j() : "");

    loadCollectionColors();
  }

  @Override
  public void onDeviceDisconnected(String message) {
    if (context != null) {
      ((MainActivity) context).fragmentSubject.onNext(Boolean.FALSE);
    }
    // A later onViewCreated that reads state 4 neither connects nor scans.
    NixScanState.current = 4;

    com.facebook.internal.security.b_2.X(message);
    // Taken only after a type 3 relaunch: the controller is reset, the screen is popped, and the
    // target fragment is told about it.
    if (finishOnDisconnect) {
      statusView.finishProgress(null);
      isVisible();
      if (getParentFragment() != null) {
        if (scanController != null) {
          scanController.reset();
        }
        getParentFragment().getChildFragmentManager().popBackStack();
      }
      ((MainActivity) context).isCartVisible = true;
      finishOnDisconnect = false;
      // The result has the shape onActivityResult checks for: request 10, result -1, which is
      // Activity.RESULT_OK, and LAUNCH_TYPE 3.
      if (getTargetFragment() != null) {
        Intent intent = new Intent();
        intent.putExtra("LAUNCH_TYPE", 3);
        getTargetFragment().onActivityResult(10, -1, intent);
      }
    } else {
      // Show suggestion
      String msg =
          com.google.android.gms.internal.measurement.z0.c(context, "scanner_device_diconnected_msg");

      Bundle bundle = BundleFactory.create("description", msg);
      SuggestionBottomSheet suggestionBottomSheet = new SuggestionBottomSheet();
      suggestionBottomSheet.setArguments(bundle);

      FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
      // This fragment is the sheet's listener, and its onSuggestionDismissed does nothing.
      suggestionBottomSheet.listener = this;
      suggestionBottomSheet.show(fragmentManager, SuggestionBottomSheet.TAG);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request 10 with RESULT_OK and non-null data is handled. Type 1 resyncs scanState, type
    // 2 resets the controller and marks a relaunch, and type 3 also sets finishOnDisconnect. A
    // missing extra reads as 1.
    if (requestCode == 10) {
      if (resultCode == -1) {
        if (data != null) {
          scanController.callbacks = this;
          if (data.getIntExtra("LAUNCH_TYPE", 1) == 1) {
            launchType = 1;
            scanState = NixScanState.current;
          } else if (data.getIntExtra("LAUNCH_TYPE", 1) == 2) {
            launchType = 2;
            scanController.reset();
            pendingRelaunch = true;
          } else if (data.getIntExtra("LAUNCH_TYPE", 3) == 3) {
            launchType = 3;
            scanController.reset();
            pendingRelaunch = true;
            finishOnDisconnect = true;
          }
        }
      }
    }
  }

  public final void showConnectingStatus() {
    String msg =
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_connecting_device_msg");
    statusView.messageText.setText(msg);
    // Clears any tick drawable left from an earlier connected message.
    statusView.messageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    statusView.showProgress();
  }

  public final void showBatteryPercent(int batteryPercent) {
    // A percent of -1 is skipped. For example, 85 gives the title text, a space and "85%". Any
    // exception while building or setting the title, such as requireContext failing after detach,
    // is swallowed.
    if (batteryTitle != null && batteryPercent != -1) {
      try {
        String newTitle =
            com.google.android.gms.internal.measurement.z0.c(
                    requireContext(), "scanner_sikkens_color_sensor_title")
                + " "
                + batteryPercent
                + "%";
        binding.titleText.setText(newTitle);
      } catch (Exception ex) {
        ex.getMessage();
      }
    }
  }

  @Override
  public void showErrorMessage(String errorMessage) {
    com.facebook.internal.security.b_2.X(errorMessage);

    // Each of the three error dialogs dismisses itself on a click, and closes the screen only
    // while this fragment is visible and has a parent.
    ErrorDialog errorDialog = new ErrorDialog(context);
    errorDialog.dialogWidth = calculateDialogWidth();
    errorDialog.listener =
        new ErrorDialog.ErrorDialogListener() {
          @Override
          public void onIconClick(ImageView view) {
            onClick(view);
          }

          @Override
          public void onClick(View view) {
            errorDialog.dismiss();
            // When the fragment is no longer visible, the click only dismisses the dialog.
            if (isVisible()) {
              if (getParentFragment() != null) {
                if (scanController != null) {
                  scanController.reset();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
              }
            }
          }
        };
    errorDialog.setContent(
        R.drawable.ic_nix_error,
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_connection_error_msg"),
        "");
    errorDialog.actionButton.setText(
        com.google.android.gms.internal.measurement.z0.c(context, "workspace_ok"));
  }

  @Override
  public void showUnsupportedDeviceError(String errorMessage) {
    com.facebook.internal.security.b_2.X(errorMessage);

    ErrorDialog errorDialog = new ErrorDialog(context);
    errorDialog.dialogWidth = calculateDialogWidth();
    errorDialog.listener =
        new ErrorDialog.ErrorDialogListener() {
          @Override
          public void onIconClick(ImageView view) {
            onClick(view);
          }

          @Override
          public void onClick(View view) {
            errorDialog.dismiss();
            if (isVisible()) {
              if (getParentFragment() != null) {
                if (scanController != null) {
                  scanController.reset();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
              }
            }
          }
        };
    errorDialog.setContent(
        R.drawable.ic_nix_error,
        com.google.android.gms.internal.measurement.z0.c(
            context, "scanner_device_not_supported_error_msg"),
        "");
    errorDialog.actionButton.setText(
        com.google.android.gms.internal.measurement.z0.c(context, "workspace_ok"));
  }

  @Override
  public void showConnectionError() {
    com.facebook.internal.security.b_2.X(
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_connection_error_msg"));

    ErrorDialog errorDialog = new ErrorDialog(context);
    errorDialog.dialogWidth = calculateDialogWidth();
    errorDialog.listener =
        new ErrorDialog.ErrorDialogListener() {
          @Override
          public void onIconClick(ImageView view) {
            onClick(view);
          }

          @Override
          public void onClick(View view) {
            errorDialog.dismiss();
            if (isVisible()) {
              if (getParentFragment() != null) {
                if (scanController != null) {
                  scanController.reset();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
              }
            }
          }
        };
    errorDialog.setContent(
        R.drawable.ic_nix_error,
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_connection_error_msg"),
        "");
    errorDialog.actionButton.setText(
        com.google.android.gms.internal.measurement.z0.c(context, "workspace_ok"));
  }

  @Override
  public void showAmbientLightError(String errorMessage) {
    // Re-enables the scan button that startScan disabled, so the user can retry.
    binding.secondaryButton.setClickable(true);
    statusView.finishProgress(null);

    com.facebook.internal.security.b_2.X(errorMessage);

    ErrorDialog errorDialog = new ErrorDialog(context);
    errorDialog.dialogWidth = calculateDialogWidth();
    errorDialog.listener =
        new ErrorDialog.ErrorDialogListener() {
          // Unlike the other dialogs, the icon here only dismisses, while the action button
          // dismisses and scans again.
          @Override
          public void onIconClick(ImageView view) {
            errorDialog.dismiss();
          }

          @Override
          public void onClick(View view) {
            errorDialog.dismiss();
            startScan();
          }
        };
    errorDialog.setContent(
        R.drawable.ic_nix_ambient_light,
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_ambient_light_error_msg"),
        com.google.android.gms.internal.measurement.z0.c(
            context, "scanner_error_ambientlightdescription"));
    errorDialog.actionButton.setText(
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_scan_again_title"));
  }

  // endregion Device State

  public final void loadCollectionColors() {
    // The collection ids come from a JSON array stored as a string under "nixCollections"; the
    // default "[]" gives an empty list. If parsing fails, the stack trace is printed and the list
    // keeps whatever was added before the failure.
    statusView.showProgress();

    SharedPreferenceManager prefs =
        new SharedPreferenceManager(requireContext(), "norsazo_configurations", 0);

    ArrayList<String> collectionsToSort = new ArrayList<>();
    try {
      JSONArray preJsonCollectionsArray =
          new JSONArray(prefs.getString("nixCollections", "[]"));

      // Add pre collections
      for (int i = 0; i < preJsonCollectionsArray.length(); i++) {
        collectionsToSort.add(preJsonCollectionsArray.get(i).toString());
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    String preferredCollection = prefs.getString("onboarding_collection_id", null);

    // Move the onboarding collection to the front
    ArrayList<String> sortedCollectionArray = new ArrayList<>(collectionsToSort);
    // For example, ["A","B","C"] with preferred "C" becomes ["C","A","B"]; if the preferred id is
    // absent or null, the order is unchanged.
    if (sortedCollectionArray.contains(preferredCollection)) {
      sortedCollectionArray.remove(preferredCollection);
      sortedCollectionArray.add(0, preferredCollection);
    }

    // Get collection colors
    Observable observable =
        viewModel.colorsRepository
            .getAllColorsForCollectionIds(new HashSet<>(sortedCollectionArray))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    CollectionColorsConsumer colorsConsumer =
        new CollectionColorsConsumer(0, this, sortedCollectionArray);
    io.reactivex.Observable withColors =
        observable.doOnNext(colorsConsumer);
    DefaultFunction errorHandler = new DefaultFunction(4);
    io.reactivex.disposables.Disposable disposable =
        withColors.doOnError(errorHandler).subscribe();
    // Tracked so onStop can dispose of it; colors are loaded again on the next connect or
    // reattach.
    disposables.add(disposable);
  }

  @Override
  public void onScanFinished(o color, androidx.appcompat.widget.j palette) {
    binding.secondaryButton.setClickable(true);
    // Stop a scan that is still running
    if (NixScanController.scanner.b() == 2) {
      NixScanController.scanner.c();
    }
    // Marks the shared state as 3, so a later onViewCreated neither connects nor scans.
    NixScanState.current = 3;

    com.nixsensor.universalsdk.p scannedDevice = scanController.device;
    com.facebook.internal.security.b_2.h0(
        "nix_scan", scannedDevice != null ? scannedDevice.j() : "");

    if (((MainActivity) getActivity()) != null && ambientLightChecker.isConnected()) {
      ((MainActivity) getActivity()).lorroviaUtils.showSurveyForEvent("colorSensor");
    }

    // With a palette, empty b and a lists give DEFAULT_VALUE; otherwise a reading gives Color.rgb
    // of its channels and no reading gives 0. For example, channels 255, 128, 0 give 0xFFFF8000.
    // The callback passed to finishProgress differs depending on whether a palette exists.
    if (palette != null) {

      if (((List) palette.b).isEmpty() && ((List) palette.a).isEmpty()) {
        sensorColor = DEFAULT_VALUE;
      } else if (color != null) {
        int[] rgb = ((com.nixsensor.universalsdk.a_2) color).b();
        sensorColor = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2]);
      } else {
        sensorColor = 0;
      }

      statusView.finishProgress(new androidx.room.j(2, this, palette));
    } else {
      if (color != null) {
        int[] rgb = ((com.nixsensor.universalsdk.a_2) color).b();
        sensorColor = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2]);
      } else {
        sensorColor = 0;
      }

      statusView.finishProgress(new MultiTaskFunction(1, this, palette));
    }
  }

  @Override
  public void onResume() {
    // The controller's callbacks are attached here and detached in onPause, so they point at this
    // fragment only while it is resumed.
    super.onResume();
    if (scanController != null) {
      scanController.callbacks = this;
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (scanController != null) {
      scanController.callbacks = null;
    }
  }

  public final void startScan() {
    statusView.setMessage(
        com.google.android.gms.internal.measurement.z0.c(context, "scanner_devicescanning"));
    statusView.showProgress();

    // A scan starts only when the controller is connected and the color map is filled. Otherwise
    // the progress finishes at once and onScanFinished runs with nulls, which sets sensorColor to
    // 0 and state 3. The button stays disabled until onScanFinished or the ambient-light error
    // re-enables it.
    if (scanController.connected && colorMap != null && !colorMap.isEmpty()) {
      binding.secondaryButton.setClickable(false);
      try {
        if (device != null) {
          scanController.colorMap = colorMap;
          scanController.colors = colors;
          device.J(scanController);
        }
      } catch (Exception e) {
        e.getMessage();
      }
    } else {
      statusView.finishProgress(null);
      onScanFinished(null, null);
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    // Disposes of a color load still in flight, but keeps the container usable for later loads.
    disposables.clear();
  }

  public final int calculateDialogWidth() {
    Point point = new Point();
    getActivity().getWindowManager().getDefaultDisplay().getSize(point);
    // For example, a 1080-pixel-wide phone gives 1026 and a 1600-pixel tablet gives 1280.
    double newWidth = DeviceUtils.isTablet(context) ? 0.8 : 0.95;
    return (int) (point.x * newWidth);
  }

  @Override
  public void onSuggestionDismissed() {
    // No-Op
  }
}
