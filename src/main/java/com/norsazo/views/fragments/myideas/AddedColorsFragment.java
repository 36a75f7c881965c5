/*
 * Shows the colours added to one idea, whose id comes from the "idea_id_key" argument. The view
 * model is obtained and the layout inflated in onCreateView. Then onViewCreated sets up the
 * toolbar, loads the added colours on the io scheduler and hands them to a b_2 consumer on the
 * main thread. It also rebuilds the list of bottom-menu entries. Subscriptions go into a static
 * CompositeDisposable that is cleared in onStop.
 */
package com.norsazo.views.fragments.myideas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norsazo.adapters.AddedColorsAdapter;
import com.norsazo.databinding.RecyclerContentBinding2;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.ViewMoreListItem;
import com.norsazo.utils.PreferenceHelper;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaRepository;
import com.google.android.gms.internal.measurement.z0;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class AddedColorsFragment extends BaseFragment implements ArticleItemListener, AddedColorsAdapter.Listener {
    /**
     * Being static, this set is shared by every instance, so onStop in any instance clears the
     * subscriptions of all of them.
     */
    public static final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final ArrayList items = new ArrayList<ViewMoreListItem>();
    public final MyIdeaName ideaName = new MyIdeaName();
    public PreferenceHelper preferenceHelper;
    public MyIdeaRepository viewModel;
    public RecyclerContentBinding2 binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is fetched before onViewCreated, which reads its repository.
        this.viewModel = this.getViewModel(MyIdeaRepository.class);
        this.binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_added_colours, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onStop() {
        super.onStop();
        disposables.clear();
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.preferenceHelper = new PreferenceHelper(this.getContext());
        this.showToolbar(this.binding.toolbarInclude.getRoot(), z0.c(this.requireContext(), "homepage_added_colours"));
        // The arguments must be set; if "idea_id_key" is absent, Bundle.getInt yields 0 and that
        // id is queried.
        disposables.add(this.viewModel.repository
                .getAddedColorsForIdea(this.getArguments().getInt("idea_id_key")).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnNext(new androidx.core.app.b_2(this, 13)).subscribe());
        //create the list of items for view More Bottom menu
        items.clear();
        // The list is cleared first because the fragment instance, and with it this final list,
        // can outlive a recreated view; otherwise entries would pile up. The entries are built in
        // order: VISUALIZE_NOW first, then SHARE if enabled, then DELETE.
        ViewMoreListItem item = new ViewMoreListItem(ViewMoreListItem.ViewType.VISUALIZE_NOW.getViewTypeId());
        items.add(item);
        // SHARE is added only when the helper reports availability and the "deepLinkShareEnabled"
        // flag is true, with false as the default. With the flag off, the list is [VISUALIZE_NOW,
        // DELETE]; with it on, it has three entries.
        if (preferenceHelper.isAvailable()) {
            if (preferenceHelper.preferences.getBoolean("deepLinkShareEnabled", false)) {
                ViewMoreListItem item2 = new ViewMoreListItem(ViewMoreListItem.ViewType.SHARE.getViewTypeId());
                items.add(item2);
            }
        }
        ViewMoreListItem deleteItem = new ViewMoreListItem(ViewMoreListItem.ViewType.DELETE.getViewTypeId());
        items.add(deleteItem);

    }
}
