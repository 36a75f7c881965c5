/*
 * Shows image files named by the fragment's arguments as a vertical list, with one row per path,
 * each loaded from local storage with Glide. The paths are copied into imagePaths when the view is
 * created. The anonymous adapter reads that list for both the row count and each row's picture, so
 * the list is filled before the adapter is set. The top image view's click goes to a
 * ClickDispatcher built with the activity and kind 9.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.norsazo.databinding.ImageRecyclerBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A project's photos one under the other (argument "image_paths"), with a back button.
 */
public class BackNavFragment extends BaseFragment {

    public ImageRecyclerBinding binding;
    public final List<String> imagePaths = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_images, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both checks are needed. With no arguments, or with no "image_paths" entry, nothing is
        // added and the list shows zero rows.
        if (getArguments() != null && getArguments().getStringArrayList("image_paths") != null) {
            imagePaths.addAll(getArguments().getStringArrayList("image_paths"));
        }
        binding.imageView.setOnClickListener(new ClickDispatcher(requireActivity(), 9));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_view_image, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.image);
                // Glide.with(image) ties the load to the row's view, so a recycled row's earlier
                // request is replaced when the row is bound to a new position.
                Glide.with(image).load(new File(imagePaths.get(position))).into(image);
            }

            @Override
            public int getItemCount() {
                return imagePaths.size();
            }
        });
    }
}
