/*
 * Shows the video guide list. The view is a data-bound layout whose RecyclerView gets a vertical
 * layout manager. Once the activity is created, the fragment subscribes to
 * VideoGuideRepository.getAllVideoGuideList on an IO thread and passes each emission, on the main
 * thread, to a ResultConsumer built with this fragment. The subscription is held in a
 * CompositeDisposable that onStop clears.
 */
package com.norsazo.views.fragments.helpcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.databinding.RecyclerViewBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class VideoGuideFragment extends BaseFragment {

    public RecyclerViewBinding binding;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_guide, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A LinearLayoutManager built from only a context lays items out vertically; without a
        // layout manager the RecyclerView shows nothing.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ProjectListViewModel is taken from this fragment's ViewModelProvider only to reach its
        // Application, which getInstance receives.
        Disposable videoGuideDisposable = VideoGuideRepository.getInstance(new ViewModelProvider(this).get(ProjectListViewModel.class).getApplication()).getAllVideoGuideList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new ResultConsumer(this, 8))
                .subscribe();
        // Holding the disposable here is what lets onStop end the subscription.
        disposables.add(videoGuideDisposable);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() disposes every held subscription but, unlike dispose(), leaves the container
            // able to take later adds.
            disposables.clear();

        }
    }
}
