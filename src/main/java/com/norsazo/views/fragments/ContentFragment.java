package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norsazo.databinding.ButtonLabelsBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;

/**
 * A search page with nothing to show: the heading and description given in the arguments
 * ("search_result_heading", "search_result_description").
 */
public class ContentFragment extends BaseFragment {

    public ButtonLabelsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_empty_search_result, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The binding holds the heading as secondaryLabel and the description as primaryLabel.
            binding.secondaryLabel.setText(arguments.getString("search_result_heading"));
            binding.primaryLabel.setText(arguments.getString("search_result_description"));
        }
    }
}
