/*
 * Hosts the store finder screen: a layout with search, map and info slots that are filled with
 * child fragments, plus the permission and settings flow that decides whether the map starts from
 * the user's GPS position. onViewCreated subscribes this package's two observers to the event hub,
 * places the search fragment and starts requestLocationPermission. That leads to a permission
 * prompt, answered in onRequestPermissionsResult, or to checkLocationSettings. Several paths end
 * in showStoreMaps, directly or from a dialog button, which records the choice in mapBundle and
 * replaces all three slots. The public fields are shared state that the observers in this package
 * read and write.
 */
package com.norsazo.views.fragments.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.tasks.BundleFactory;

import com.norsazo.databinding.BaseSearchMapBinding;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ClickListener;
import com.norsazo.framework.base.ScreenListener;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DialogUtils;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;
import com.norsazo.views.SimpleErrorBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ScreenClickListener;
import com.norsazo.views.fragments.stores.interfaces.StoreLocationListener;
import com.norsazo.views.fragments.stores.utils.StoreEventHub;
import com.norsazo.views.fragments.stores.utils.StoreLocationHelper;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.gms.location.LocationRequest;
import com.google.common.base.Optional;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class StoreFinderFragment extends StoreBaseFragment implements ScreenListener,
    ClickListener, BaseFragment.ToolbarFilterListener, ScreenClickListener.Listener,
    DialogUtils.ConfirmCallback {

  public static final int DEFAULT_FLAG = 0;
  /**
   * Holds the view-model update subscription. clear() in onDestroyView disposes it but leaves the
   * container usable, so the next onViewCreated can add again.
   */
  public CompositeDisposable disposables = new CompositeDisposable();
  public AlertDialogHelper progressDialog;
  public BaseSearchMapBinding binding;
  public StoreViewModel viewModel;
  /**
   * One bundle is reused as the arguments of every map child fragment. Keys written by an earlier
   * showStoreMaps call stay in it, so USER_LAT and USER_LONG from a GPS load remain after a later
   * load with USE_GPS false.
   */
  public Bundle mapBundle = new Bundle();
  /**
   * These start at 0.0, and the permission-denied dialog treats both being 0 as no known position.
   */
  public double userLat, userLong;
  /**
   * Set in onAttach and nulled in onDestroy; the permission checks and dialog buttons read it.
   */
  public Context context;

  /**
   * SearchTriggerObserver reads and sets this guard so that only one 20-tick timer starts.
   */
  public boolean searchStarted = false;
  /**
   * Holds that timer's subscription; it stays null until a trigger arrives, and onDestroy disposes
   * it.
   */
  public LambdaObserver searchDisposable;
  public StoreLocationHelper locationHelper;
  /**
   * Boxed, so null until showStoreMaps runs with GPS and copies the user position into them.
   */
  public Double savedLat, savedLong;
  public List<StoreSubFilter> filters = new ArrayList<>();
  public ArrayList results;
  /** The stores of the last search (null before the first). */
  public List stores;
  public ConnectivityChecker networkHelper;
  /**
   * The last GPS choice, reused by onConfirm and the location-off dialog to reload the maps the
   * same way.
   */
  public Boolean useGps = false;

  /**
   * Replaces one slot, chosen by tag, and sets the toolbar title to match. SEARCH_MAP_TAG goes to
   * search_component and MAP_COMP_TAG to map_component. Any other tag, such as INFO_MAP_TAG or
   * MAP_STORELIST_FRAGMENT, goes to info_component.
   */
  public final void showFragment(StoreBaseFragment fragment, String tag, Bundle bundle) {
    if (bundle != null) {
      fragment.setArguments(bundle);
    }
    FragmentManager fragmentManager = getChildFragmentManager();
    androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
    fragment.setArguments(bundle);
    if (TextUtils.equals(tag, "SEARCH_MAP_TAG")) {
      binding.toolbarBinding.titleView.setText(
          z0.c(
              requireContext(),
              "homepage_store_list"));
      transaction.replace(R.id.search_component, fragment, tag);
    } else if (TextUtils.equals(tag, "MAP_COMP_TAG")) {
      binding.toolbarBinding.titleView.setText(
          z0.c(
              requireContext(),
              "productdetails_Findastore"));
      transaction.replace(R.id.map_component, fragment, tag);
    } else {
      binding.toolbarBinding.titleView.setText(
          z0.c(
              requireContext(),
              "productdetails_Findastore"));
      transaction.replace(R.id.info_component, fragment, tag);
    }
    // commitAllowingStateLoss does not throw if the activity has already saved its state, but the
    // change can then be lost on restore.
    transaction.commitAllowingStateLoss();
  }

  /**
   * Coordinates are copied only when GPS is used. The slots are then filled map, search, info, and
   * each call sets the title again. The search fragment sets homepage_store_list and the info
   * fragment sets productdetails_Findastore, so the last one is what stays shown.
   */
  public final void showStoreMaps(boolean useGps) {
    this.useGps = useGps;
    mapBundle.putBoolean("USE_GPS", useGps);
    if (useGps) {
      savedLat = userLat;
      savedLong = userLong;
      mapBundle.putDouble("USER_LAT", userLat);
      mapBundle.putDouble("USER_LONG", userLong);
    }
    binding.toolbarBinding.titleView.setText(
        z0.c(
            requireContext(),
            "productdetails_Findastore"));
    showFragment(new MapComponentFragment(), "MAP_COMP_TAG", mapBundle);
    showFragment(new SearchMapFragment(), "SEARCH_MAP_TAG", mapBundle);
    showFragment(new InfoMapFragment(), "INFO_MAP_TAG", mapBundle);
  }

  /**
   * useGps is stored before the network check, so a later onConfirm, for example from the
   * no-network sheet, reloads with the same choice.
   */
  public final void checkNetworkAndLoad(boolean useGps) {
    this.useGps = useGps;
    if (DialogUtils.isNetworkAvailable(getContext())) {
      showStoreMaps(useGps);
    } else {
      showNoNetworkBottomSheet();
    }
  }

  /**
   * The description joins two messages, each followed by a period. It is shown on the activity's
   * fragment manager with this fragment as the listener. Nothing is shown once the fragment is
   * detached, and the cast requires the host to be MainActivity.
   */
  private void showNoNetworkBottomSheet() {
    if (getActivity() == null) {
      return;
    }
    progressDialog = new AlertDialogHelper();

    String details = z0.c(
        context,
        "akzo_storelocator_network_error_msg")
        + "." + z0.c(
        context,
        "akzo_storelocator_connection_error_msg") + ".";

    Bundle bundle = BundleFactory.create("description", details);
    SimpleErrorBottomSheet bottomSheet = new SimpleErrorBottomSheet();
    bottomSheet.setArguments(bundle);
    FragmentManager supportFragmentManager = ((MainActivity) requireContext())
        .getSupportFragmentManager();
    bottomSheet.listener = this;
    bottomSheet.show(supportFragmentManager, SimpleErrorBottomSheet.TAG);
  }

  /**
   * The prompt appears only when neither fine nor coarse location is granted; if either one is
   * already granted, the flow goes straight to the settings check. Request code 44 routes the
   * answer to onRequestPermissionsResult, and context must already be set by onAttach.
   */
  public final void requestLocationPermission() {
    if (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_COARSE_LOCATION) !=
        PackageManager.PERMISSION_GRANTED) {
      // Ask For Permission
      requestPermissions(
          new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
              Manifest.permission.ACCESS_FINE_LOCATION}, 44);
    } else {
      // Permission Already Granted
      checkLocationSettings();
    }
  }

  /**
   * Decides whether location is usable and passes true or false to settingsCallback, which is
   * bound to this fragment. locationHelper, created in onCreate, must exist before this runs. On
   * the Play Services path with GPS off, the answer arrives later from the settings task, so the
   * helper's context must then be an Activity for the cast.
   */
  public final void checkLocationSettings() {
    StoreLocationHelper helper = locationHelper;
    androidx.core.app.b_2 settingsCallback = new androidx.core.app.b_2(this, 8);
    Context helperContext = helper.context;
    // With Play Services available the settings client is asked; otherwise the GPS provider state is used directly
    if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(helperContext) == 0) {
      LocationManager locationManager =
          (LocationManager) helperContext.getSystemService("location");
      com.google.android.gms.location.SettingsClient settingsClient =
          com.google.android.gms.location.LocationServices.getSettingsClient(helperContext);
      LocationRequest request = LocationRequest.create();
      // Priority 100 is high accuracy, with updates every 10 s and 2 s as the fastest rate. These
      // values only describe the settings to check and request no updates here.
      request.setPriority(100);
      request.setInterval(10000L);
      request.setFastestInterval(2000L);
      ArrayList<LocationRequest> requests = new ArrayList<>();
      requests.add(request);
      com.google.android.gms.location.LocationSettingsRequest settingsRequest =
          new com.google.android.gms.location.LocationSettingsRequest.Builder().addAllLocationRequests(requests).build();
      // When the GPS provider is already on, the settings client is skipped and the callback gets
      // true at once.
      if (locationManager.isProviderEnabled("gps")) {
        settingsCallback.c(true);
      } else {
        com.google.android.gms.tasks.Task task = settingsClient.checkLocationSettings(settingsRequest);
        Activity activity = (Activity) helperContext;
        androidx.core.app.b_2 successListener = new androidx.core.app.b_2(settingsCallback, 9);
        // Both listeners are scoped to the activity and dropped when it stops.
        task.addOnSuccessListener(activity, successListener);
        com.adyen.checkout.bacs.h_2 failureListener = new com.adyen.checkout.bacs.h_2(this, 10);
        task.addOnFailureListener(activity, failureListener);
      }
    } else if (helper.locationTracker.locationManager.isProviderEnabled("gps")) {
      settingsCallback.c(true);
    } else {
      settingsCallback.c(false);
    }
  }

  @Override
  public final void onConfirm() {
    showStoreMaps(useGps);
  }

  /**
   * Only request code 999 is handled; other codes just reach the superclass. RESULT_OK checks the
   * settings again. Any other result shows a dialog whose no button loads the maps with the stored
   * useGps and whose yes button checks the settings again.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 999) {
      if (resultCode == Activity.RESULT_OK) {
        // Check Location Settings if user switched on Location
        checkLocationSettings();
      } else {
        if (getActivity() != null) {
          progressDialog = new AlertDialogHelper();
          progressDialog.showAlertWithMargin(
              getActivity(),
              z0.c(
                  context,
                  "akzo_storelocator_device_location_permission_msg"));
          progressDialog.noButton.setOnClickListener(
              v -> showStoreMaps(useGps));
          progressDialog.yesButton.setOnClickListener(
              v -> checkLocationSettings());
        }
      }
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Set Context
    this.context = getContext();
  }

  /**
   * Back is always consumed. onPress runs first, so a connected device sends the storeSearch event
   * on every press. An open result list or empty view is closed with its focus and title reset;
   * otherwise the child back stack is popped first, then the parent's. The ids are looked up
   * through the activity, so those views must exist there.
   */
  @Override
  public final boolean onBackPressed() {
    onPress();
    if (getActivity().findViewById(R.id.rvSearchResults).getVisibility() == View.VISIBLE
        || getActivity().findViewById(R.id.llEmptyView).getVisibility() == View.VISIBLE) {
      binding.toolbarBinding.titleView.setText(
          z0.c(
              requireContext(),
              "productdetails_Findastore"));
      getActivity().findViewById(R.id.edStoreSearch).clearFocus();
      getActivity().findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
      getActivity().findViewById(R.id.llEmptyView).setVisibility(View.GONE);
    } else {
      if (getChildFragmentManager().getBackStackEntryCount() > 0) {
        getChildFragmentManager().popBackStackImmediate();
      } else {
        getFragmentManager().popBackStackImmediate();
      }
    }
    return true;
  }

  /**
   * The helper is created before any view exists, because checkLocationSettings reads it. The
   * listener passed to it adds no methods of its own.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    locationHelper = new StoreLocationHelper(
        getContext(),
        new StoreLocationListener() {
        });
  }

  /**
   * The layout is inflated without attaching it to the container. The view model comes from a
   * provider on this fragment, so it lives as long as the fragment rather than the view.
   */
  @Override
  public final View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_store_finder,
        container,
        false);
    binding.listButton.setText(z0.c(
        requireContext(),
        "homepage_store_list"));

    progressDialog = new AlertDialogHelper();
    setHasOptionsMenu(true);
    // Using local ViewModel here
    viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
    // Log the screen view
    com.google.android.play.core.appupdate.d_2.K("Screen View", "View", "stores");
    return binding.getRoot();
  }

  /**
   * Only the view-model subscription stops here; the search timer keeps running until onDestroy.
   */
  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    disposables.clear();
  }

  /**
   * context is nulled after the superclass runs. The timer is disposed only if a trigger ever
   * created it.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    context = null;
    if (searchDisposable != null) {
      DisposableHelper.dispose(searchDisposable);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onRequestPermissionsResult(
      int requestCode,
      @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // If request is cancelled, the result arrays are empty.
    switch (requestCode) {
      // The request lists coarse first, so grantResults[0] is coarse. The settings check runs only
      // if fine is also granted; granting only approximate location ends the flow here.
      case 44: {
        if (grantResults.length > 0
            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          // Locations Permissions Granted
          if (ContextCompat.checkSelfPermission(
              context,
              Manifest.permission.ACCESS_FINE_LOCATION)
              == PackageManager.PERMISSION_GRANTED) {
            // check location settings
            checkLocationSettings();
          }
        } else {
          // User Denied Permission
          // Check Permission Dialog Appeared
          if (getActivity() != null) {
            // permissions[1] is fine location in the request order. With fewer than two entries or
            // an empty name, showRationale stays false.
            boolean showRationale = false;
            if (permissions.length >= 2) {
              boolean shouldExplain = TextUtils.isEmpty(permissions[1]);
              if (!shouldExplain) {
                showRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(),
                    permissions[1]);
              }
            }

            // When the system will not explain, for example after the user chose not to be asked
            // again, yes opens this app's settings page; otherwise yes asks again. progressDialog
            // comes from onCreateView.
            if (!showRationale) {
              progressDialog.showAlertWithMargin(
                  getActivity(),
                  z0.c(
                      context,
                      "akzo_storelocator_device_location_permission_msg"));
              progressDialog.noButton.setOnClickListener(v -> {
                // No loads the maps with GPS if either coordinate is nonzero, so a position of (0,
                // 0) gives showStoreMaps(false).
                if (userLat != 0 || userLong != 0) {
                  showStoreMaps(true);
                } else {
                  showStoreMaps(false);
                }
              });
              progressDialog.yesButton.setOnClickListener(v -> {
                Intent intent = new Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts(
                    "package",
                    context.getPackageName(),
                    null);
                intent.setData(uri);
                context.startActivity(intent);
              });
            } else {
              progressDialog.showAlertWithMargin(
                  getActivity(),
                  z0.c(
                      context,
                      "akzo_storelocator_device_location_permission_msg"));
              progressDialog.noButton.setOnClickListener(v -> {
                if (userLat != 0 || userLong != 0) {
                  showStoreMaps(true);
                } else {
                  showStoreMaps(false);
                }
              });
              progressDialog.yesButton.setOnClickListener(v ->
                  requestLocationPermission());
            }
          }
        }
      }
    }
  }

  /**
   * This needs binding and viewModel from onCreateView. The hub subscriptions pass this fragment
   * to the observers, which read and write its fields.
   */
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    //Event Hub Subscription
    StoreEventHub.getInstance().searchTriggers.subscribe(new SearchTriggerObserver(this));
    // Add map component placeholder and map label
    showFragment(
        new SearchMapFragment(), "SEARCH_MAP_TAG", mapBundle);
    showToolbarWithFilterButton(
        view,
        z0.c(
            requireContext(),
            "productdetails_Findastore"),
        this);
    // Check Permission
    requestLocationPermission();
    binding.gpsButton.setScaleType(ImageView.ScaleType.CENTER);
    binding.gpsButton.setOnClickListener(new GpsClickListener());
    // The store list goes into the info slot, because its tag matches neither special tag, and it
    // is given no arguments.
    binding.listButton.setOnClickListener(v -> showFragment(
        new StoreListFragment(),
        "MAP_STORELIST_FRAGMENT",
        null));

    //intiate the disposable.
    this.disposables.add(
        viewModel.getUpdates().doOnNext(new androidx.room.a0(this, 13)).subscribe());
    // onPress reads networkHelper, so it is created along with the view.
    networkHelper = new ConnectivityChecker(getContext());

    results = new ArrayList();

    //Event hub subscription.
    StoreEventHub.getInstance().storeEvents.subscribe(new StoreEventObserver(this));

    // Search this area first clears the selected result with an absent Optional and then posts
    // SEARCH_CLICK_ON_MAPVIEW, which StoreEventObserver turns into the store-list title.
    binding.searchThisAreaButton.setOnClickListener(v -> {
      StoreEventHub.getInstance()
          .getSelectedSearchResult()
          .onNext(Optional.absent());
      StoreEventHub.getInstance()
          .storeEvents
          .onNext("SEARCH_CLICK_ON_MAPVIEW");
    });
  }

  /**
   * The event is sent only while attached and connected, and the cast requires the host to be
   * MainActivity.
   */
  @Override
  public final void onPress() {
    if (getActivity() != null && networkHelper.isConnected()) {
      ((MainActivity) getActivity()).lorroviaUtils.sendEvent(
          "storeSearch");
    }
  }
}
