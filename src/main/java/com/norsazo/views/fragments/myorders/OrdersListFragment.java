/*
 * Lists the user's order history page by page. onCreateView builds the binding, the
 * activity-scoped view model and the adapter once. initViewModel then points the view model's
 * apiService at the configured base URL and subscribes to a paged flow fed by
 * OrderHistoryRepository, whose loading callbacks go to OrderHistoryListener. The subscription is
 * held in disposables, cleared in onStop, and rebuilt in onStart when the container is empty, so
 * paging resumes when the fragment starts again.
 */
package com.norsazo.views.fragments.myorders;

import androidx.paging.PagingConfig;
import com.norsazo.utils.AppConfig;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.Pager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.MyOrdersAdapter;
import com.norsazo.databinding.ToolbarListBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.network.ApiClientFactory;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.OrderHistoryRepository;



public class OrdersListFragment extends BaseFragment {

    public FragmentViewModel viewModel;
    public ToolbarListBinding binding;
    public MyOrdersAdapter adapter;
    /**
     * Created along with the fragment, so onStart and onStop can always use it; when it is empty,
     * no paging subscription is live.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public OrdersListFragment() {
        // Do Nothing
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding and adapter are built once per fragment instance; a later onCreateView
        // returns the same root view. The paging subscription is rebuilt in onStart after onStop.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_orders, container, false);
            // The view model is activity-scoped, so the apiService set in initViewModel is visible
            // to other fragments that use FragmentViewModel in this activity.
            viewModel = new ViewModelProvider(getActivity()).get(FragmentViewModel.class);
            binding.itemList.setLayoutManager(new LinearLayoutManager(getContext()));
            // Row clicks reach CallbackDispatcher with this fragment and code 4.
            adapter = new MyOrdersAdapter(requireContext(), new CallbackDispatcher(this, 4));
            binding.itemList.setAdapter(adapter);
            // The first subscription starts here, so the onStart that follows this first
            // onCreateView finds disposables non-empty and does not subscribe again.
            initViewModel();
        }
        return binding.getRoot();
    }

    private void initViewModel() {
        Context context = getContext();
        OrderHistoryListener listener = new OrderHistoryListener(this);
        // A trailing slash is appended to the configured base URL before the API client is
        // created.
        viewModel.apiService = ApiClientFactory.create(new AppConfig(context).getBaseUrl() + "/");
        // Requests pages of 10 items.
        PagingConfig pagingConfig = new PagingConfig(10);
        OrderHistoryRepository sourceFactory = new OrderHistoryRepository(viewModel, context, listener);
        // paged order history flow, conflated; the repository is the paging source factory
        kotlinx.coroutines.flow.Flow pagingFlow = kotlinx.coroutines.flow.FlowKt.conflate(
                new Pager<>(pagingConfig, null, sourceFactory).getFlow());
        // the flow is published as a Flowable and collected until the fragment stops
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        // The unconfined dispatcher adds no thread switch of its own, so emissions arrive on
        // whatever thread the flow resumes on.
        kotlinx.coroutines.CoroutineDispatcher unconfined = kotlinx.coroutines.Dispatchers.getUnconfined();
        kotlin.coroutines.CoroutineContext coroutineContext = unconfined.plus(emptyContext);
        org.reactivestreams.Publisher publisher = kotlinx.coroutines.reactive.ReactiveFlowKt.asPublisher(pagingFlow, coroutineContext);
        io.reactivex.Flowable flowable = io.reactivex.Flowable.fromPublisher(publisher);
        // Each emitted paging value is handed to this consumer, built with this fragment and code
        // 9.
        androidx.core.view.inputmethod.a_2 pageConsumer = new androidx.core.view.inputmethod.a_2(this, 9);
        io.reactivex.disposables.Disposable subscriber = flowable.subscribe(pageConsumer);
        // Holding the subscription here lets onStop dispose it through clear, which also ends the
        // flow collection.
        disposables.add(subscriber);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toolbarBinding.closeButton.setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, the first start after onCreateView sees size 1 and skips, while a start
        // after onStop sees size 0 and subscribes again.
        if (binding != null && disposables != null && disposables.size() == 0) {
            initViewModel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear disposes the held subscriptions but keeps the container usable, which the
            // resubscribe in onStart depends on.
            disposables.clear();
        }
    }
}
