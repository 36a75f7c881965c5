/*
 * Shows a bottom sheet that lists color collections for the caller to pick from. The caller sets
 * collections, collectionType and listener as public fields before the view is created.
 * onCreateView inflates the layout and keeps its RecyclerView. onViewCreated then clears the
 * container background and attaches a CollectionAdapter built from those fields, with this sheet
 * as its click listener. Each dismissal is pushed to dismissSubject.
 */
package com.norsazo.views;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.CollectionAdapter;
import com.norsazo.databinding.AbstractRecyclerTextBinding;
import com.norsazo.entity.colors.Collection;
import com.norsazo.es.procolor.R;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

public class CollectionSelectionBottomSheet extends BottomSheetDialogFragment implements CollectionAdapter.CollectionClickListener {

  /**
   * Subscribers receive only dismissals that happen after they subscribe.
   */
  public final io.reactivex.subjects.PublishSubject<Boolean> dismissSubject = io.reactivex.subjects.PublishSubject.create();
  public RecyclerView recyclerView;
  public List<Collection> collections;
  public String collectionType;
  public CollectionSelectionListener listener;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    AbstractRecyclerTextBinding binding = DataBindingUtil.bind(inflater.inflate(R.layout.layout_bottom_sheet_new, container, false));
    recyclerView = binding.recyclerView;
    binding.emptyText.setText(z0.c(getContext(), "akzo_letscolour_select_colour_collection"));
    return binding.getRoot();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    super.onDismiss(dialog);
    dismissSubject.onNext(true);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Make the sheet's container transparent
    View frameLayout = (View) view.getParent();
    // Tint mode, tint list and background color are all cleared, so neither a tint nor a fill
    // covers the transparency.
    frameLayout.setBackgroundTintMode(PorterDuff.Mode.CLEAR);
    frameLayout.setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
    frameLayout.setBackgroundColor(Color.TRANSPARENT);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);
    // The adapter takes the list reference held at this point, so collections must be assigned
    // before the view is created. Reassigning the field later does not reach the adapter.
    CollectionAdapter collectionAdapter = new CollectionAdapter(collections, collectionType, this);
    recyclerView.setAdapter(collectionAdapter);

  }

  /**
   * A host implements this callback to receive a chosen Collection.
   */
  public interface CollectionSelectionListener {

    void onCollectionSelected(Collection collection);
  }

}
