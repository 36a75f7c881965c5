/*
 * Shows a bottom sheet with a recycler list and an action button, and stores a do-not-show-again
 * choice made in that list. onCreateView inflates and binds the layout and also gets the
 * activity-scoped BottomSheetViewModel and the preference store. Both therefore exist before
 * onViewCreated subscribes to view-model events and before the adapter can call onCheckboxClicked.
 * Every dismissal is announced through dismissSubject.
 */
package com.norsazo.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.views.adapter.SimpleMessageWindowsARVisualizationWallInfoAdapter;
import com.norsazo.databinding.ProductActionsBinding2;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ResultConsumer2;
import com.norsazo.viewmodels.fragmentviewmodel.BottomSheetViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.clicks.ClickDispatcher7;

import java.util.ArrayList;

public final class ARVisualizerInfoBottomSheet extends BottomSheetDialogFragment implements SimpleMessageWindowsARVisualizationWallInfoAdapter.OnDontShowAgainCheckboxClickedListener {

  public static final String TAG = ARVisualizerInfoBottomSheet.class.getName();
  /**
   * Emits true on each dismissal. As a PublishSubject it delivers only to observers subscribed at
   * that moment, so callers must subscribe before the sheet can close.
   */
  public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
  public ProductActionsBinding2 binding;
  public boolean expanded = false;
  public SimpleMessageWindowsARVisualizationWallInfoAdapter wallInfoAdapter;
  public BottomSheetViewModel viewModel;
  public ArrayList singleItemList = new ArrayList<>();
  public SharedPreferenceManager preferences;
  /**
   * Holds the view-model event subscription made in onViewCreated.
   */
  public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public ARVisualizerInfoBottomSheet(boolean expanded) {
    this.expanded = expanded;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // The superclass builds the dialog using the style returned by getTheme. The show listener
    // receives both this fragment and that dialog.
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(new com.adyen.checkout.dropin.ui.base.BottomSheetShowListener(this, dialog));
    return dialog;
  }

  @Override
  public int getTheme() {
    return R.style.NewProjectBottomSheetDialogTheme;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.bind(inflater.inflate(R.layout.layout_visualizer_info_bottom_sheet, container, false));
    binding.actionButton.setText(z0.c(requireContext(), "akzo_storelocator_okbutton"));
    // The view model is scoped to the activity, so this sheet shares one instance with the
    // activity and its other fragments.
    viewModel = new ViewModelProvider(requireActivity()).get(BottomSheetViewModel.class);
    // The preference file is private to the app. onCheckboxClicked writes through this field, so
    // it is set here, before onViewCreated creates the adapter that triggers that callback.
    preferences = new SharedPreferenceManager(requireContext(), "norsazo_preferences", Context.MODE_PRIVATE);
    binding.actionButton.setOnClickListener(new ClickDispatcher7(this, 8));

    return binding.getRoot();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    dismissSubject.onNext(true);
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Limit the sheet to 80% of the screen height
    ViewGroup.LayoutParams params = binding.toolbarLayout.getLayoutParams();
    DisplayMetrics displaymetrics = new DisplayMetrics();
    requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    int maxHeightScreen = displaymetrics.heightPixels;
    // Multiplying before dividing keeps integer precision: a 2400 px screen gives 2400*80 =
    // 192000, then /100 = 1920 px, whereas 80/100 on its own would truncate to 0.
    params.height = maxHeightScreen * 80 / 100;
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
    binding.itemList.setLayoutManager(layoutManager);
    // The sheet passes itself as the adapter's checkbox listener, so checkbox clicks arrive in
    // onCheckboxClicked.
    wallInfoAdapter = new SimpleMessageWindowsARVisualizationWallInfoAdapter(getContext(), ARVisualizerInfoBottomSheet.this);
    binding.itemList.setAdapter(wallInfoAdapter);

    // doOnNext does the work and the empty subscribe only starts the stream, so any error goes to
    // RxJava's global error handler.
    disposables.add(
    viewModel.observeEvents().doOnNext(new ResultConsumer2(this, 3)).subscribe());
  }

  @Override
  public void onCheckboxClicked(boolean isChecked) {
    // Both branches store the same value as isChecked, so unchecking clears a choice saved
    // earlier.
    if (isChecked) {
      preferences.setBoolean("dont_show_again_clicked_viz", true);
    } else {
      preferences.setBoolean("dont_show_again_clicked_viz", false);
    }
  }
}
