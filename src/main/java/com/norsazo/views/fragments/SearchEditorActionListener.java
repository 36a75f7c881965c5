/*
 * Handles the search key on a search text field for two screens, chosen by kind: kind 0 drives the
 * main search screen, and any other value drives the colour search of a multi-collection screen.
 * On a search action it trims the query. If anything is left, it builds an RxJava pipeline that
 * queries the product and colour repositories on the io scheduler, merges their results and passes
 * them to a consumer on the main thread. The subscription is stored in the owning fragment's
 * CompositeDisposable so the fragment can cancel it. The keyboard is then hidden and the query is
 * logged to two analytics trackers.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ViewUpdateConsumer;
import com.norsazo.datamigrators.SearchResultsCombiner;
import com.norsazo.network.CallbackDispatcher;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.RepositoryCallback;
import com.norsazo.persistance.repository.productstocolor.ColourResultsCombiner;
import com.norsazo.utils.StringUtils;
import com.norsazo.views.fragments.multicollection.MultiCollectionBaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.Set;

/**
 * One listener class serves both screens. The target must be a SearchFragment when kind is 0 and a
 * MultiCollectionBaseFragment.ColourSearchState otherwise, or the cast in onEditorAction throws
 * ClassCastException.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Object target;

    public SearchEditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                SearchFragment searchFragment = (SearchFragment) this.target;
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (i != 3) {
                    int i2 = SearchFragment.defaultIndex;
                    searchFragment.getClass();
                    // Returning false for any other action lets the TextView run its default
                    // handling for that key.
                    return false;
                }
                String trim = searchFragment.binding.searchEditText.getText().toString().trim();
                // A blank or whitespace-only query consumes the action without searching. Writing
                // back the trimmed, now empty, text clears stray spaces, and focus stays on the
                // field so the user can type again.
                if (trim.isEmpty()) {
                    searchFragment.binding.searchEditText.setText(trim);
                    searchFragment.binding.searchEditText.requestFocus();
                    return true;
                }
                AndroidViewModel viewModel = searchFragment.viewModel;
                Context context = searchFragment.getContext();
                // The enabled palette collections come from stored configuration and default to an
                // empty set when none is saved; they narrow both colour queries.
                Set<String> set = new SharedPreferenceManager(context, "norsazo_configurations", 0)
                        .getStringSet("colourPaletteCollections", new HashSet<>());
                Observable allSearchedProducts = ProductRepository.getInstance(viewModel.getApplication())
                        .getAllSearchedProducts(trim);
                CallbackDispatcher productsMapper = new CallbackDispatcher(viewModel, 3);
                io.reactivex.Observable products = allSearchedProducts.map(productsMapper);
                Observable allSearchedColours = ColorRepository.getInstance(viewModel.getApplication())
                        .getAllSearchedColours(trim, set);
                RepositoryCallback coloursMapper = new RepositoryCallback(viewModel, 4);
                io.reactivex.Observable colours = allSearchedColours.map(coloursMapper);
                Observable allSearchedColoursForTester = ColorRepository.getInstance(viewModel.getApplication())
                        .getAllSearchedColoursForTester(trim, set);
                androidx.room.a0 testerMapper = new androidx.room.a0(viewModel, 4);
                io.reactivex.Observable testerColours = allSearchedColoursForTester.map(testerMapper);
                SearchResultsCombiner combiner = new SearchResultsCombiner(3);
                // combineLatest emits only after products, colours and tester colours have each
                // emitted at least once, then again whenever any of them emits, passing the latest
                // three to the combiner. subscribeOn runs the repository queries on the io
                // scheduler, while observeOn delivers each combined result on the main thread so
                // the consumer can touch views.
                Observable results = Observable.combineLatest(products, colours, testerColours, combiner)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                androidx.core.app.b_2 resultsConsumer = new androidx.core.app.b_2(searchFragment, 8);
                Action emptyAction = Functions.EMPTY_ACTION;
                // subscribe() takes no callbacks, so results are seen only through doOnNext, and
                // the completion action does nothing.
                Disposable disposable = results.doOnNext(resultsConsumer).doOnComplete(emptyAction).subscribe();
                // Adding to the fragment's CompositeDisposable lets the fragment cancel an
                // in-flight search; SearchFragment clears it in onStop.
                searchFragment.disposables.add(disposable);
                StringUtils.hideKeyboard(searchFragment.binding.searchEditText);
                // The same query is reported twice: once as a search event under search_term, and
                // once as fb_mobile_search under fb_search_string.
                Bundle bundle = new Bundle();
                bundle.putString("search_term", trim);
                AnalyticsManager.getInstance().logEvent(bundle, "search");
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(searchFragment.getContext());
                Context eventContext = searchFragment.getContext();
                tracker.getClass();
                Bundle fbBundle = new Bundle();
                fbBundle.putString("fb_search_string", trim);
                AnalyticsTracker.insertEvent(eventContext, "fb_mobile_search", fbBundle);
                return true;
            default:
                // Mirrors case 0 for the multi-collection colour search, but queries colours only,
                // without products.
                MultiCollectionBaseFragment.ColourSearchState colourSearchState = (MultiCollectionBaseFragment.ColourSearchState) this.target;
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (i != 3) {
                    colourSearchState.getClass();
                    return false;
                }
                String trim2 = colourSearchState.fragment.binding.searchEditText.getText().toString().trim();
                if (trim2.isEmpty()) {
                    colourSearchState.fragment.binding.searchEditText.setText(trim2);
                    colourSearchState.fragment.binding.searchEditText.requestFocus();
                    return true;
                }
                MultiCollectionBaseFragment fragment = colourSearchState.fragment;
                AndroidViewModel collectionViewModel = fragment.collectionViewModel;
                Context context2 = fragment.getContext();
                Set<String> stringSet = new SharedPreferenceManager(context2, "norsazo_configurations", 0)
                        .getStringSet("colourPaletteCollections", new HashSet<>());
                Observable allSearchedColours2 = ColorRepository.getInstance(collectionViewModel.getApplication())
                        .getAllSearchedColours(trim2, stringSet);
                RepositoryCallback coloursMapper2 = new RepositoryCallback(collectionViewModel, 4);
                io.reactivex.Observable colours2 = allSearchedColours2.map(coloursMapper2);
                Observable allSearchedColoursForTester2 = ColorRepository.getInstance(collectionViewModel.getApplication())
                        .getAllSearchedColoursForTester(trim2, stringSet);
                RepositoryCallback testerMapper2 = new RepositoryCallback(collectionViewModel, 4);
                // Unlike combineLatest above, zip pairs the nth colour emission with the nth
                // tester emission, so it emits nothing until both have produced a value and then
                // emits once per pair.
                Observable results2 = Observable.zip(colours2,
                        allSearchedColoursForTester2.map(testerMapper2),
                        new ColourResultsCombiner(2))
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
                ViewUpdateConsumer updateConsumer = new ViewUpdateConsumer(colourSearchState, 7);
                Action emptyAction2 = Functions.EMPTY_ACTION;
                Disposable disposable2 = results2.doOnNext(updateConsumer).doOnComplete(emptyAction2).subscribe();
                colourSearchState.fragment.disposables.add(disposable2);
                StringUtils.hideKeyboard(colourSearchState.fragment.binding.searchEditText);
                Bundle bundle2 = new Bundle();
                bundle2.putString("search_term", trim2);
                // Logged under its own event name, so colour-visualizer searches are recorded
                // apart from main searches; the second event is the same as in case 0.
                AnalyticsManager.getInstance().logEvent(bundle2, "search_colour_visualizer");
                AnalyticsTracker tracker2 = AnalyticsTracker.getInstance(colourSearchState.fragment.getContext());
                Context eventContext2 = colourSearchState.fragment.getContext();
                tracker2.getClass();
                Bundle fbBundle2 = new Bundle();
                fbBundle2.putString("fb_search_string", trim2);
                AnalyticsTracker.insertEvent(eventContext2, "fb_mobile_search", fbBundle2);
                return true;
        }
    }
}
