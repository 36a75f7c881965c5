package com.norsazo.views.fragments.myorders;

import androidx.paging.PagingConfig;
import app.config.AppConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.d1;
import androidx.paging.e1;
import androidx.paging.j0;
import androidx.paging.z1;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.MyOrdersAdapter;
import com.norsazo.databinding.ToolbarListBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryRepository;

import kotlin.coroutines.g;

import kotlinx.coroutines.c2;
import kotlinx.coroutines.p0;

public class OrdersListFragment extends BaseFragment {

    public FragmentViewModel viewModel;
    public ToolbarListBinding binding;
    public MyOrdersAdapter adapter;
    public io.reactivex.disposables.b_2 disposables = new io.reactivex.disposables.b_2();

    public OrdersListFragment() {
        // Do Nothing
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding, adapter and paging subscription are built once per fragment instance; a
        // later onCreateView returns the same root view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
            // The view model is scoped to the activity, so its apiService is shared with other
            // fragments of that activity.
            viewModel = new ViewModelProvider(getActivity()).get(FragmentViewModel.class);
            binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new MyOrdersAdapter(requireContext(), new CallbackDispatcher(this, 4));
            binding.itemList.setAdapter(adapter);
            initViewModel();
        }
        return binding.getRoot();
    }

    private void initViewModel() {
        Context context = getContext();
        OrderHistoryListener listener = new OrderHistoryListener(this);
        // Replaces the shared apiService with a client for the configured base URL plus a trailing
        // "/".
        viewModel.apiService = ApiClientFactory.create(new AppConfig(context).getBaseUrl() + "/");
        PagingConfig pagingConfig = new PagingConfig(10);
        // The repository gets the listener that updates this fragment's loading and item count
        // views.
        OrderHistoryRepository sourceFactory = new OrderHistoryRepository(viewModel, context, listener);
        // paged order history flow, conflated
        kotlin.jvm.functions.l pagingSourceFactory = (Object) sourceFactory instanceof z1
                ? new d1(sourceFactory) : new e1(sourceFactory, null);
        kotlinx.coroutines.flow.d_2 pagingFlow = kotlinx.coroutines.flow.FlowKt.conflate(
                new j0<>(pagingSourceFactory, null, pagingConfig).f);
        // the flow is published as a Flowable and collected until the fragment stops
        g emptyContext = g.a;
        c2 unconfined = p0.b;
        kotlin.coroutines.f_2 coroutineContext = kotlin.coroutines.f_2.a_2.a(unconfined, emptyContext);
        kotlinx.coroutines.reactive.b_2 publisher = new kotlinx.coroutines.reactive.b_2<>(pagingFlow, coroutineContext);
        // An existing Flowable is used as is; any other publisher is wrapped.
        io.reactivex.e flowable = (Object) publisher instanceof io.reactivex.e ? (io.reactivex.e) (Object) publisher
                : new io.reactivex.internal.operators.flowable.p<>(publisher);
        androidx.core.view.inputmethod.a_2 pageConsumer = new androidx.core.view.inputmethod.a_2(this, 9);
        io.reactivex.internal.subscribers.c_2 subscriber = new io.reactivex.internal.subscribers.c_2<>(pageConsumer);
        flowable.g(subscriber);
        // Registering the subscriber is what lets onStop cancel collection; without it the paging
        // flow keeps referencing this fragment after it stops.
        disposables.b(subscriber);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The back button behaves like the host activity's own back press.
        binding.toolbarBinding.backButton.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // Cancels every subscription added to disposables, including the paging one.
            disposables.e();
        }
    }
}
