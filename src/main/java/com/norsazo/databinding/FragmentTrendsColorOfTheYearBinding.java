/*
 * Maps seven views of the colour-of-the-year layout into public fields through sViewsWithIds and
 * otherwise does no binding; the layout has no variables, so the only state is the dirty flag. The
 * constructor runs mapBindings over eight slots and assigns slots 1 to 7 to their fields. It then
 * tags the root with this binding and calls invalidateAll, which sets the flag and schedules
 * executeBindings to clear it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

/**
 * Binding for fragment_trends_color_of_the_year: the trend's banner (image, or a plain block when
 * it has none), its title with the save button, its description and the grids of its colours.
 */
public final class FragmentTrendsColorOfTheYearBinding extends PlainViewBinding {
    /**
     * Maps each view id to its slot; slot 0 is kept for the root, so numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_container, 1);
        sViewsWithIds.put(R.id.banner_image, 2);
        sViewsWithIds.put(R.id.placeholder_view, 3);
        sViewsWithIds.put(R.id.title_text, 4);
        sViewsWithIds.put(R.id.favourite_button, 5);
        sViewsWithIds.put(R.id.description_text, 6);
        sViewsWithIds.put(R.id.colours_container, 7);
    }

    public final FrameLayout imageContainer;
    public final ImageView bannerImage;
    /**
     * Typed only as View, so any view class carrying this id casts without error.
     */
    public final View placeholderView;
    public final TextView titleText;
    public final ImageView favouriteButton;
    public final TextView descriptionText;
    public final LinearLayout coloursContainer;
    /**
     * Starting at -1 keeps hasPendingBindings true until executeBindings first clears the flags.
     */
    public long dirtyFlags = -1L;

    public FragmentTrendsColorOfTheYearBinding(View root, DataBindingComponent bindingComponent) {
        // Eight slots: the root and the seven ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentTrendsColorOfTheYearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        imageContainer = (FrameLayout) bindings[1];
        bannerImage = (ImageView) bindings[2];
        placeholderView = (View) bindings[3];
        titleText = (TextView) bindings[4];
        favouriteButton = (ImageView) bindings[5];
        descriptionText = (TextView) bindings[6];
        coloursContainer = (LinearLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the flag starts at -1
        // and invalidateAll then sets it to 1.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
