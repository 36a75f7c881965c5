/*
 * Binds a toolbar layout whose root is an androidx Toolbar, with back, title, close, skip and
 * logout text views, a cart badge and a filter count. mapBindings fills sixteen slots: slot 0 is
 * the Toolbar and slots 1 to 15 are the ids in sViewsWithIds. The constructor passes nine of these
 * to BaseToolbarBinding; the layouts, guidelines, cart and filter icons and info image are only
 * type-checked. Rebinding state is one mDirtyFlags long guarded by the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;

public final class FilterToolbarBinding extends BaseToolbarBinding  {

    /**
     * Fifteen ids for slots 1 to 15, which with slot 0 for the root gives the 16 slots mapBindings
     * is asked for. Adding an id needs both a new index and a larger count.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtBack, 1);
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.skip_btn, 6);
        sViewsWithIds.put(R.id.cart_badge_layout, 7);
        sViewsWithIds.put(R.id.shopping_cart_icon, 8);
        sViewsWithIds.put(R.id.tv_shopping_cart_badge, 9);
        sViewsWithIds.put(R.id.filter_layout, 10);
        sViewsWithIds.put(R.id.flFilter, 11);
        sViewsWithIds.put(R.id.filter_icon, 12);
        sViewsWithIds.put(R.id.tvFilterCount, 13);
        sViewsWithIds.put(R.id.logout_btn, 14);
        sViewsWithIds.put(R.id.imgInfo, 15);
    }

    public FilterToolbarBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FilterToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, slot 5
        // (close_btn) comes first and slot 0 (the Toolbar) fifth, and the two TextViews are the
        // filter count from slot 13 and then the cart badge from slot 9.
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
              , (android.widget.FrameLayout) bindings[11]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
              , (Toolbar) bindings[0]
              , (android.widget.TextView) bindings[13]
              , (android.widget.TextView) bindings[9]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
              , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
              );
        // views without a field are still type-checked
        RelativeLayout cartBadgeLayout = (RelativeLayout) bindings[7];
        ImageView filterIcon = (ImageView) bindings[12];
        RelativeLayout filterLayout = (RelativeLayout) bindings[10];
        Guideline guidelineEnd = (Guideline) bindings[4];
        Guideline guidelineStart = (Guideline) bindings[2];
        AppCompatImageView infoImage = (AppCompatImageView) bindings[15];
        ImageButton shoppingCartIcon = (ImageButton) bindings[8];
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // after this, hasPendingBindings returns false until invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts no variables: every id returns false, so nothing beyond the views is ever bound.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
