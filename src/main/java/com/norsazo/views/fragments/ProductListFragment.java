package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.DevelopedByBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

/**
 * About the app (drawer "About"): who made it and the third-party software it contains, each with
 * its licence. A tap opens the licence (androidx.core.view.inputmethod.a_2 kind 4).
 */
public class ProductListFragment extends BaseFragment {

    /** The third-party software: name, licence and where its text is published. */
    public static final String[][] LICENSES = {
            {"AndroidX and Material Components", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
            {"RxJava and RxAndroid", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
            {"Retrofit and OkHttp", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
            {"Gson", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
            {"Glide", "BSD, part MIT and Apache 2.0", "https://github.com/bumptech/glide/blob/master/LICENSE"},
            {"Kotlin and kotlinx.coroutines", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
            {"Android YouTube Player", "Apache License 2.0", "https://www.apache.org/licenses/LICENSE-2.0"},
    };

    public DevelopedByBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_list, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.developed_by)).setText(z0.c(requireContext(), "mainmenu_copyright")
                + " " + z0.c(requireContext(), "mainmenu_allrightsreserved"));
        ((TextView) view.findViewById(R.id.header)).setText(z0.c(requireContext(), "mainmenu_aboutbutton"));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // A platform layout with a single text view, android.R.id.text1, which is filled
                // in onBindViewHolder.
                View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            // Row n shows LICENSES[n][0]. With the seven entries, the positions run from 0 to 6.
            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(LICENSES[position][0]);
                androidx.core.view.inputmethod.a_2 opener = new androidx.core.view.inputmethod.a_2(ProductListFragment.this, 4);
                // The position is read at click time rather than captured at bind, so it stays
                // correct if rows move. getBindingAdapterPosition gives RecyclerView.NO_POSITION
                // (-1) when the holder is no longer bound to this adapter.
                holder.itemView.setOnClickListener(v -> opener.accept(holder.getBindingAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return LICENSES.length;
            }
        });
    }
}
