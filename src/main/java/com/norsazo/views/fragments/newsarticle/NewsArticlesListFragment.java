/*
 * Lists news articles and videos in a vertical RecyclerView with dividers. onCreateView builds the
 * binding and a view model around the shared article repository. onViewCreated sets up the adapter
 * and subscribes to the repository's home list on the io scheduler, handing results on the main
 * thread to a ResultConsumer that shares the adapter's ViewAllListItem. The subscription is kept
 * in disposables and cleared in onDestroyView. Taps go to onItemClick, which opens a detail
 * fragment for articles and plays videos by URL.
 */
package com.norsazo.views.fragments.newsarticle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.norsazo.adapters.ArticlesAdapter;
import com.norsazo.databinding.ProgressRecyclerBaseBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ArticlesVideosBySequenceAVModel;
import com.norsazo.model.MyPhotosListIdeaDetailItemModel;
import com.norsazo.model.ViewAllListItem;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ArticlesViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.ResultConsumer;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class NewsArticlesListFragment extends BaseFragment implements ArticleItemListener, ArticlesAdapter.ArticleClickListener {
    public static final int DEFAULT_FLAG = 0;
    public ArticlesAdapter adapter;
    public ProgressRecyclerBaseBinding binding;
    public ArticlesViewModel viewModel;
    /**
     * Created once with the fragment, and clear() rather than dispose() is used in onDestroyView,
     * so it still accepts new subscriptions when the view is recreated.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Articles open in a detail screen, videos open through their URL
    @Override
    public void onItemClick(ArticlesVideosBySequenceAVModel articlesVideosBySequenceAVModel) {
        // A sequence type other than "articles" or "videos" does nothing, and a null type throws
        // on equals.
        String sequenceType = articlesVideosBySequenceAVModel.getSequenceType();
        if (!sequenceType.equals("articles")) {
            if (sequenceType.equals("videos")) {
                StringUtils.openVideo(getActivity(), articlesVideosBySequenceAVModel.getVideoURL());
            }
            return;
        }
        com.facebook.internal.security.b_2.S(articlesVideosBySequenceAVModel.getNewsArticleTitle());
        Bundle bundle = new Bundle();
        // This key must match the one NewsArticleDetailFragment.onCreate reads.
        bundle.putParcelable("article_model", articlesVideosBySequenceAVModel);
        MainActivity mainActivity = (MainActivity) getActivity();
        NewsArticleDetailFragment detailFragment = new NewsArticleDetailFragment();
        detailFragment.setArguments(bundle);
        // The cast assumes the host activity is MainActivity.
        mainActivity.addFragment(detailFragment);
    }

    @Override
    public void onIdeaClick(MyPhotosListIdeaDetailItemModel myPhotosListIdeaDetailItemModel) {
    }

    @Override
    public void onIdeaLongClick(MyPhotosListIdeaDetailItemModel myPhotosListIdeaDetailItemModel) {
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ProgressRecyclerBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_articles_list, viewGroup, false, null);
        // Built directly rather than through ViewModelProvider, so each created view gets a new
        // view model over the same repository instance.
        this.viewModel = new ArticlesViewModel(NewsArticleRepository.getInstance(requireContext()));
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            // Clearing disposes the pending load, so results are not delivered to a destroyed
            // view.
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        showToolbar(this.binding.toolbarInclude.getRoot(), z0.c(requireContext(), "homepage_article_videos"));
        ((MainActivity) requireActivity()).hideNavigationItems();
        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_recycler_view));
        this.binding.recyclerView.addItemDecoration(divider);

        // Orientation 1 is LinearLayoutManager.VERTICAL, with the layout not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The same item is given to both the adapter and the result consumer.
        ViewAllListItem viewAllListItem = new ViewAllListItem(ViewAllListItem.ViewType.ARTICLES_VIEW_ALL.getViewTypeId());
        ArticlesAdapter articlesAdapter = new ArticlesAdapter<>(viewAllListItem, this);
        this.adapter = articlesAdapter;
        this.binding.recyclerView.setAdapter(articlesAdapter);
        // Load the articles off the main thread and deliver them on it
        Maybe articlesMaybe = this.viewModel.repository.getAllNewsArticleVideosHome().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        io.reactivex.disposables.Disposable observer = articlesMaybe.subscribe(new ResultConsumer(this, viewAllListItem, 1));
        this.disposables.add(observer);
    }
}
