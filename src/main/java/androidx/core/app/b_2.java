package androidx.core.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.consent.vendors.BackStackListener;

import com.norsazo.adapters.AddedColorsAdapter;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.SearchModel;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.utils.LoginHelper;
import com.norsazo.utils.PhotoPickerHelper;
import com.norsazo.views.MoreOptionsBottomSheet;
import com.norsazo.views.NameListBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerChooseImageFragment;
import com.norsazo.views.fragments.colourscannerplus.ColourScannerPlusFragment;
import com.norsazo.views.fragments.login.DeleteAccountFragment;
import com.norsazo.views.fragments.multicollection.FamilyHueBarFragment;
import com.norsazo.views.fragments.myideas.AddedColorsFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment2;
import com.norsazo.views.fragments.products.ProductsDetailFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment2;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared callback for many call sites: kind picks what each call does on target. As a Consumer it
 * takes results and subscriptions, as a Function it maps the trend collections, c reports the
 * device location setting to the store finder, and onSuccess / onPhotoReady take a settings check
 * and a photo.
 */
public final class b_2 implements Consumer<Object>, Function, OnSuccessListener<Object>,
        PhotoPickerHelper.Listener {

    public final Object target;
    public final int kind;
    /** The activity of a target screen when the call was set up (a sheet may close before its result). */
    public final Activity activity;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.activity = target instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) target).getActivity() : null;
    }

    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 4:
                // A sign-in request was subscribed.
                ((LoginHelper.LoginListener) target).onStart();
                return;
            case 6: {
                // The colour to visualize was looked up: it opens in the visualizer, alone.
                MoreOptionsBottomSheet sheet = (MoreOptionsBottomSheet) target;
                // The sheet closes as soon as the colour is asked for: its result opens on the
                // activity it was shown in.
                Activity activity = this.activity;
                if (activity == null) {
                    return;
                }
                ArrayList<Color> colours = new ArrayList<>();
                colours.add((Color) obj);
                Bundle bundle = new Bundle();
                bundle.putInt("selectedPosition", 0);
                bundle.putParcelableArrayList("colorList", colours);
                MyIdeaName idea = sheet.ideaName;
                if (idea != null) {
                    bundle.putInt("idea_id_key", idea.getIdeaId());
                    bundle.putString("idea_name_key", idea.getIdeaName());
                }
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                visualizerFragment.setArguments(bundle);
                ((MainActivity) activity).openFragment(visualizerFragment);
                return;
            }
            case 8:
                ((SearchFragment) target).showSearchResults((SearchModel) obj);
                return;
            case 10: {
                // No idea was chosen yet: the ideas are offered in a sheet.
                ColourScannerChooseImageFragment fragment = (ColourScannerChooseImageFragment) target;
                NameListBottomSheet sheet = new NameListBottomSheet();
                sheet.names = (List<MyIdeaName>) obj;
                sheet.listener = fragment;
                fragment.bottomSheetDialog = sheet;
                sheet.show(fragment.getChildFragmentManager(), NameListBottomSheet.class.getName());
                return;
            }
            case 11:
                ((DeleteAccountFragment) target).binding.loadingBar.setVisibility(View.VISIBLE);
                return;
            case 12: {
                // The family's groups arrived: their colours become the selection to load.
                FamilyHueBarFragment fragment = (FamilyHueBarFragment) target;
                for (Object group : (List) obj) {
                    fragment.familyGroups.addAll(((Group) group).getColourChips());
                }
                List selected = fragment.familyGroups;
                fragment.selectedColorUids = selected;
                fragment.fetchColoursForGroups(fragment.collectionId, selected);
                return;
            }
            case 13: {
                AddedColorsFragment fragment = (AddedColorsFragment) target;
                fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireContext(), 2));
                fragment.binding.recyclerView.setAdapter(new AddedColorsAdapter(fragment, (List) obj));
                return;
            }
            case 14: {
                // A cart was answered: the waiting view goes.
                PaintCalculatorFragment2 fragment = (PaintCalculatorFragment2) target;
                ShoppingCart cart = (ShoppingCart) obj;
                if (cart.getLineItems() != null) {
                    fragment.preferenceManager.setInt("total_line_items", cart.getLineItems().size());
                }
                fragment.binding.includedToolbar.progressBar.setVisibility(View.GONE);
                return;
            }
            case 15:
                ((ProductsDetailFragment) target).setFilterValues("productTypes", (List) obj);
                return;
            case 16: {
                ShoppingCartFragment2 fragment = (ShoppingCartFragment2) target;
                fragment.binding.progressLayout.progressBar.setVisibility(View.VISIBLE);
                fragment.binding.contentLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                PaymentFragment fragment = (PaymentFragment) target;
                fragment.binding.toolbarInclude.progressBar.setVisibility(View.VISIBLE);
                fragment.binding.scrollView.setVisibility(View.GONE);
            }
        }
    }

    /** Maps the trend collections to their colours, as the trends view model does. */
    @Override
    public Object apply(Object obj) throws Exception {
        return new BackStackListener(target, 5).apply(obj);
    }

    /**
     * The device location setting (kind 8, on the store finder): when on, the stores are shown
     * around the user's last location; otherwise they are shown without it.
     */
    public void c(boolean enabled) {
        StoreFinderFragment fragment = (StoreFinderFragment) target;
        if (!fragment.checkIfFragmentAttached(fragment.getContext())) {
            return;
        }
        Location location = enabled ? fragment.locationHelper.findLocation() : null;
        if (location != null) {
            fragment.userLat = location.getLatitude();
            fragment.userLong = location.getLongitude();
            fragment.checkNetworkAndLoad(true);
        } else {
            fragment.checkNetworkAndLoad(false);
        }
    }

    /** The location settings are satisfied (kind 9, wrapping the kind-8 callback). */
    @Override
    public void onSuccess(Object response) {
        ((b_2) target).c(true);
    }

    /** A photo was taken or picked for the colour scanner (kind 6): it becomes the image. */
    @Override
    public void onPhotoReady(Uri uri, Bitmap bitmap) {
        ColourScannerPlusFragment fragment = (ColourScannerPlusFragment) target;
        fragment.sourceBitmap = bitmap;
        fragment.getExifData(uri, bitmap);
        if (fragment.sourceBitmap != null) {
            fragment.workingBitmap = null;
            fragment.selectedColours.clear();
            fragment.seedPositionCache.clear();
            fragment.displaySourceImage();
        }
    }
}
