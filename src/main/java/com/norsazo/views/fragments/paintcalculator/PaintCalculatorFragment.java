/*
 * Hosts a two-tab area calculator for one product. onCreateView reads the "product" argument and
 * inflates the layout. onViewCreated creates two subjects and builds the pager and tabs. Keypad
 * selections go out through emitSelection on eventSubject to the pages, and values the pages emit
 * on inputSubject reach a ResultConsumer. Subscriptions are kept in disposables and cleared in
 * onDestroyView. Activity results that carry extras are passed on to the target fragment.
 */
package com.norsazo.views.fragments.paintcalculator;

import app.ui.listeners.BundleUtils;
import shared.core.common.util.text.strings.StringConcat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.y;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.databinding.TabbedGridBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.ArticleItemListener;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.utils.ResultConsumer;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class PaintCalculatorFragment extends BaseFragment implements ArticleItemListener, CalculatorCallbacks {

    public static final int DEFAULT_POSITION = 0;
    /**
     * Null if the arguments lack "product"; onViewCreated then fails at product.getName().
     */
    public Products product;
    /**
     * Index 0 is the "Total Area" page and index 1 the "Height & Width" page, matching
     * emitSelection; both are filled before the mediator is attached.
     */
    public String[] tabTitles = new String[2];
    public TabbedGridBinding binding;
    /**
     * Carries keypad input into the pages, where each ResultViewHolder subscribes an
     * AreaInputObserver.
     */
    public io.reactivex.subjects.PublishSubject<InputEvent> eventSubject;
    /**
     * Carries finished values from the pages back to this fragment.
     */
    public io.reactivex.subjects.PublishSubject<String> inputSubject;
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, or one without extras, is not forwarded at all.
        Bundle extras = data != null ? data.getExtras() : null;
        if (extras != null) {
            Intent newIntent = new Intent().putExtras(extras);
            // The target always gets RESULT_OK and its own request code, whatever resultCode was;
            // a target fragment must be set, or this line throws.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, newIntent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        product = getArguments().getParcelable("product");
        binding = (TabbedGridBinding) androidx.databinding.DataBindingUtil.bind(layoutInflater.inflate(R.layout.fragment_paint_calculator, viewGroup, false));
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // clear disposes the current subscriptions but leaves the container usable, so it can be
        // filled again if the view is recreated.
        disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both subjects must exist before the adapter is built, because the adapter is handed them
        // directly.
        eventSubject = io.reactivex.subjects.PublishSubject.create();
        inputSubject = io.reactivex.subjects.PublishSubject.create();

        showToolbar(binding.includedToolbar.getRoot(), z0.c(requireContext(), "paintcalculator_calculate"));
        binding.titleText.setText(product.getName());
        binding.pager.setAdapter(new ResultsAdapter(product.getName(), eventSubject, inputSubject, getActivity()));
        TabLayout tabLayout = binding.tabLayout;
        tabLayout.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        tabLayout.setTabTextColors(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey_color), androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
        tabTitles[0] = z0.c(getContext(), "paintcalculator_total_area_title");
        tabTitles[1] = z0.c(getContext(), "paintcalculator_height_width_title");

        TabLayout mediatorTabs = binding.tabLayout;
        ViewPager2 pager = binding.pager;
        // The title lookup assumes positions 0 and 1 only; a third page would overflow the
        // two-element array.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mediatorTabs, pager, (tab, position) -> tab.setText(tabTitles[position]));
        // attach the mediator: keeps the tabs and the pager pages in sync both ways
        tabLayoutMediator.attach();


        binding.frameContainer.post(new y(this, 3));

        ResultConsumer resultConsumer = new ResultConsumer(this, 12);
        // This subscription is the only one added to disposables here, so it ends with the view.
        io.reactivex.disposables.Disposable inputObserver = inputSubject.subscribe(resultConsumer);

        // item_id joins the product id and name, so id "P1" and name "Blue" give "P1 | Blue".
        Bundle bundle1 = BundleUtils.create("item_id", StringConcat.concat(product.getProductId(), " | ", product.getName()), "content_type", "Calculator|Open");
        AnalyticsTracker2.getInstance().logEvent(bundle1, "paint_calculator");
        disposables.add(inputObserver);
    }

    public final void emitSelection(String selection) {
        String currentTab;
        // Page index 1 maps to "Height & Width", and every other index, including 0, maps to
        // "Total Area".
        if (binding.pager.getCurrentItem() == 1) {
            currentTab = "Height & Width";
        } else {
            currentTab = "Total Area";
        }
        InputEvent keypadSelection = new InputEvent();
        keypadSelection.value = selection;
        keypadSelection.tabName = currentTab;
        // Every page observer subscribed at this point receives the event and filters it by
        // tabName.
        eventSubject.onNext(keypadSelection);
    }

}
