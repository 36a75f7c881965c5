/*
 * Reads the project's id, name and space key from the arguments, loads the project's products
 * through MyIdeasViewModel and passes each emission to a handler. A selected product opens
 * ProductDetailsFragment with the project and product keys. The disposables container ties the
 * product subscription to the view's lifetime.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.a0;

import com.norsazo.adapters.ProjectProductAdapter;
import com.norsazo.databinding.ListProgressBinding;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

/**
 * All products saved to a project (arguments "idea_id_key", "idea_name_key", "idea_space_key"),
 * newest first; a product opens its details.
 */
public class AddedProductsFragment extends BaseFragment implements ProjectProductAdapter.ProductActionListener {

    public ListProgressBinding binding;
    public MyIdeasViewModel viewModel;
    /**
     * The list of products the screen shows.
     */
    public final ArrayList<MyIdeaProductDetails> products = new ArrayList<>();
    /**
     * Holds the product subscription so that onDestroyView can end it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept from the arguments only so onProductSelected can hand them on to the details screen.
     */
    public int ideaId;
    public String ideaName, spaceKey;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_all_project_products, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment was created without arguments. A missing "idea_id_key" reads as
        // 0.
        Bundle args = requireArguments();
        ideaId = args.getInt("idea_id_key");
        ideaName = args.getString("idea_name_key");
        spaceKey = args.getString("idea_space_key");
        showToolbar(binding.includedToolbar.getRoot(), z0.c(requireContext(), "homepage_added_products"));
        // The progress bar is made visible before the product stream is subscribed.
        binding.progressBar.setVisibility(View.VISIBLE);
        viewModel = new ViewModelProvider(this).get(MyIdeasViewModel.class);
        // Each list from getIdeaProducts goes through the doOnNext handler. The empty subscribe
        // only starts the stream, and the subscription is kept in disposables.
        disposables.add(viewModel.getIdeaProducts(ideaId).doOnNext(new a0(this, 3)).subscribe());
    }

    @Override
    public void onProductSelected(MyIdeaProductDetails product) {
        Bundle bundle = new Bundle();
        // The details screen receives the project id under "idea_key", while this screen reads it
        // from "idea_id_key". The name and space keys keep the same names.
        bundle.putInt("idea_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        bundle.putString("idea_space_key", spaceKey);
        // The colour uid, collection id and product id come from the selected product, so the
        // details screen opens that saved combination.
        bundle.putString("color_key", product.getColorUid());
        bundle.putString("collectionId", product.getCollectionId());
        bundle.putString("product_key", product.getProductId());
        ((MainActivity) requireActivity()).openFragment(ProductDetailsFragment.newInstance(bundle));
    }

    @Override
    public void onDestroyView() {
        // Ends the product subscription before the view goes, so no later emission reaches the
        // destroyed binding. clear, unlike dispose, leaves the container usable if the view is
        // created again.
        disposables.clear();
        super.onDestroyView();
    }
}
