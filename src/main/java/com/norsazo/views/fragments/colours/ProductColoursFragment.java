package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColorGridAdapter;
import com.norsazo.databinding.ProgressListBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;

import java.util.ArrayList;

/**
 * The colours a product comes in (fragment_all_color_for_products): loading until showColours is
 * given them, then the list, or the empty text when there are none.
 */
public class ProductColoursFragment extends BaseFragment {

    public ProgressListBinding binding;
    public ArrayList<Color> colours = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_all_color_for_products, container, false));
        binding.rvList.setLayoutManager(new LinearLayoutManager(requireContext()));
        return binding.getRoot();
    }

    /** Shows the colours held in colours. */
    public void showColours() {
        if (binding == null) {
            return;
        }
        binding.progressLoading.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(colours.isEmpty() ? View.VISIBLE : View.GONE);
        binding.rvList.setAdapter(new ColorGridAdapter(requireContext(), colours, null, null));
    }
}
