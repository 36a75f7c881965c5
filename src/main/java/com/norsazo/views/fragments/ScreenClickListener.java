/*
 * Bottom sheet that edits the store screen's list of selected filters. The constructor copies
 * selectedFilters into checkedFilters, which the check boxes change. selectedFilters itself is
 * replaced only in onClick's apply branch, which then tells the listener and dismisses, so closing
 * the sheet any other way leaves the screen's filters as they were. The store filters are
 * requested in onViewCreated and handed to a CallbackDispatcher of kind 6. updateList rebuilds the
 * boxes from items, filters and checkedFilters.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.ClickRouter;

import com.norsazo.databinding.ColourPairBinding;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.utils.CallbackDispatcher;
import com.norsazo.viewmodels.fragmentviewmodel.StoreViewModel;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The store finder's filter sheet (layout_store_filter_bottom_sheet): one check box per kind of
 * store the stores carry. "Clear" unchecks all; the button applies the checked filters to the
 * finder's list and has the finder show its stores again.
 */
public class ScreenClickListener extends BottomSheetDialogFragment implements View.OnClickListener {

    /** The screen whose filters the sheet edits; told to show its stores again after a change. */
    public interface Listener {
        void onConfirm();
    }

    public final Listener listener;
    /** The screen's selected filters, replaced when the sheet applies. */
    public final List<StoreSubFilter> selectedFilters;
    /** The ids of the filters the stores carry. */
    public List filters = new ArrayList();
    /** Every filter with its name. */
    public List items = new ArrayList();
    /**
     * Holds StoreSubFilter objects that are matched by id through indexOf, not by equals.
     */
    public final List<StoreSubFilter> checkedFilters = new ArrayList<>();
    public StoreViewModel viewModel;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ColourPairBinding binding;
    public LinearLayout filterList;

    public ScreenClickListener(Listener listener, List<StoreSubFilter> selectedFilters) {
        this.listener = listener;
        this.selectedFilters = selectedFilters;
        checkedFilters.addAll(selectedFilters);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the listener is a Fragment, its ViewModelProvider gives the same StoreViewModel
        // instance the screen uses; otherwise the sheet gets its own.
        Fragment owner = listener instanceof Fragment ? (Fragment) listener : this;
        viewModel = new ViewModelProvider(owner).get(StoreViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_store_filter_bottom_sheet, container, false);
        View root = binding.getRoot();
        filterList = root.findViewById(R.id.llFilterList);
        SimpleTextView title = root.findViewById(R.id.tvFilterTitle);
        SimpleTextView clear = root.findViewById(R.id.tvClearSelection);
        SimpleButton apply = root.findViewById(R.id.btnFilterBtn);
        title.setText(z0.c(requireContext(), "search_includeall"));
        clear.setText(z0.c(requireContext(), "web_cancelbutton"));
        apply.setText(z0.c(requireContext(), "workspace_ok"));
        // Both views get a ClickRouter of the same kind. onClick treats tvClearSelection as clear
        // and any other view as apply.
        clear.setOnClickListener(new ClickRouter(this, 10));
        apply.setOnClickListener(new ClickRouter(this, 10));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The filters are fetched on the io scheduler and observed on the main thread, so the
        // dispatcher's step runs on the UI thread. The subscription is cleared in onDestroyView.
        disposables.add(viewModel.repository.getStoreFilters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new CallbackDispatcher(this, 6))
                .subscribe(result -> { }, error -> { }));
    }

    /** One check box per filter in items that the stores carry. */
    public void updateList() {
        // filterList is set in onCreateView, so a call before the view exists does nothing.
        if (filterList == null) {
            return;
        }
        filterList.removeAllViews();
        for (Object item : items) {
            StoreSubFilter filter = (StoreSubFilter) item;
            // Filters whose id is not in filters are skipped, so a filter in items that no store
            // carries gets no box.
            if (!filters.contains(filter.getId())) continue;
            CheckBox box = new CheckBox(requireContext());
            box.setText(filter.getName());
            // A box starts checked when checkedFilters holds a filter with the same id. After
            // Clear, every box is rebuilt unchecked.
            box.setChecked(indexOf(checkedFilters, filter.getId()) >= 0);
            box.setOnCheckedChangeListener((button, checked) -> {
                int index = indexOf(checkedFilters, filter.getId());
                // The index guard keeps checkedFilters free of duplicates. Checking a filter that
                // is already listed, or unchecking one that is not, changes nothing.
                if (checked && index < 0) {
                    checkedFilters.add(filter);
                } else if (!checked && index >= 0) {
                    checkedFilters.remove(index);
                }
            });
            filterList.addView(box);
        }
    }

    /**
     * Linear search by id in which entries with a null id never match. For a list with ids "3" and
     * "7", the id "7" gives 1 and "5" gives -1.
     */
    private static int indexOf(List<StoreSubFilter> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId().equals(id)) return i;
        }
        return -1;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvClearSelection) {
            checkedFilters.clear();
            updateList();
        } else {
            // Cleared and refilled in place rather than reassigned, because the caller passed this
            // same list object in and sees the change through it.
            selectedFilters.clear();
            selectedFilters.addAll(checkedFilters);
            listener.onConfirm();
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }
}
