/*
 * Binds a 46-slot layout with one included toolbar binding. The static tables tell mapBindings
 * which slot each included or id-bearing view fills, and the private constructor hands the typed
 * views to CheckoutBinding and links the toolbar. No variables are declared, so a rebind only
 * clears mDirtyFlags and forwards to the toolbar; invalidateAll dirties both and schedules
 * executeBindings through requestRebind, and hasPendingBindings checks both. The mapping must run
 * before the superclass call, which is why the public constructor delegates.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.google.android.material.button.MaterialButton;

public final class IdeaDetailBinding extends CheckoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table size must equal the slot count passed to mapBindings; the include record also
        // names the layout resource used to inflate the toolbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // toolbar_with_back_button is included into view 0 as binding 1
        sIncludes.setIncludes(0,
            new String[] {"toolbar_with_back_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_back_button});
        // Maps each view id to its slot: ids fill slots 2 to 45, and with the root at 0 and the
        // include at 1 that gives the 46 slots, so adding an id means raising both counts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parent_idea_detail, 2);
        sViewsWithIds.put(R.id.idea_detail_description, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.ideas_detail_list_container, 5);
        sViewsWithIds.put(R.id.idea_detail_photos, 6);
        sViewsWithIds.put(R.id.myphotos_relative, 7);
        sViewsWithIds.put(R.id.my_photo_text, 8);
        sViewsWithIds.put(R.id.my_photo_view_all, 9);
        sViewsWithIds.put(R.id.myphotos_rv, 10);
        sViewsWithIds.put(R.id.no_photos_iv, 11);
        sViewsWithIds.put(R.id.no_visualization_text, 12);
        sViewsWithIds.put(R.id.lets_visualize_linear, 13);
        sViewsWithIds.put(R.id.lets_visualize_text, 14);
        sViewsWithIds.put(R.id.add_photo_layout, 15);
        sViewsWithIds.put(R.id.add_photo_plus_icon, 16);
        sViewsWithIds.put(R.id.add_photo_text, 17);
        sViewsWithIds.put(R.id.recyclerViewNotes, 18);
        sViewsWithIds.put(R.id.add_notes_layout, 19);
        sViewsWithIds.put(R.id.add_notes_plus_icon, 20);
        sViewsWithIds.put(R.id.add_notes_text, 21);
        sViewsWithIds.put(R.id.add_notes_seprater, 22);
        sViewsWithIds.put(R.id.idea_detail_colors, 23);
        sViewsWithIds.put(R.id.added_colours_text, 24);
        sViewsWithIds.put(R.id.txtViewAllAddedColors, 25);
        sViewsWithIds.put(R.id.llNoColors, 26);
        sViewsWithIds.put(R.id.no_colors_text, 27);
        sViewsWithIds.put(R.id.find_colours_text, 28);
        sViewsWithIds.put(R.id.recyclerViewColors, 29);
        sViewsWithIds.put(R.id.add_colour_layout, 30);
        sViewsWithIds.put(R.id.add_color_plus_icon, 31);
        sViewsWithIds.put(R.id.add_colors_text, 32);
        sViewsWithIds.put(R.id.idea_detail_products, 33);
        sViewsWithIds.put(R.id.products_text, 34);
        sViewsWithIds.put(R.id.txtProductViewAll, 35);
        sViewsWithIds.put(R.id.llNoProducts, 36);
        sViewsWithIds.put(R.id.no_products_added_text, 37);
        sViewsWithIds.put(R.id.find_products_text, 38);
        sViewsWithIds.put(R.id.recyclerViewProducts, 39);
        sViewsWithIds.put(R.id.add_product_layout, 40);
        sViewsWithIds.put(R.id.add_products_plus_icon, 41);
        sViewsWithIds.put(R.id.add_products_text, 42);
        sViewsWithIds.put(R.id.frame_container_idea_detail, 43);
        sViewsWithIds.put(R.id.dummy_img, 44);
        sViewsWithIds.put(R.id.visualization_button, 45);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll overwrites it;
     * the methods here touch it only under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public IdeaDetailBinding(View view, DataBindingComponent bindingComponent) {
        // Computes the slot array as an argument of this(...), since nothing else may run before
        // the superclass constructor; the array then feeds the private constructor.
        this(view, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private IdeaDetailBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each cast must match the view class mapped to that slot, or construction fails with a
        // ClassCastException; the argument order follows CheckoutBinding's constructor parameters,
        // not slot numbers.
        super(bindingComponent, view,
                (ImageView) bindings[31],
                (TextView) bindings[32],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[19],
                (ImageView) bindings[20],
                (View) bindings[22],
                (TextView) bindings[21],
                (LinearLayout) bindings[15],
                (ImageView) bindings[16],
                (TextView) bindings[17],
                (LinearLayout) bindings[40],
                (ImageView) bindings[41],
                (TextView) bindings[42],
                (TextView) bindings[24],
                (ImageView) bindings[44],
                (TextView) bindings[28],
                (TextView) bindings[38],
                (SimpleEditText) bindings[3],
                (RelativeLayout) bindings[0],
                (LinearLayout) bindings[13],
                (TextView) bindings[14],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[36],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[27],
                (ImageView) bindings[11],
                (TextView) bindings[37],
                (TextView) bindings[12],
                (TextView) bindings[34],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[29],
                (RecyclerView) bindings[18],
                (RecyclerView) bindings[39],
                (BaseToolbarBinding) bindings[1],
                (TextView) bindings[35],
                (TextView) bindings[25],
                (MaterialButton) bindings[45]);
        // Clears this view's plain tag now that mapping has already read the tags and filled the
        // slots.
        this.searchLayout.setTag(null);
        // Links the included toolbar so its rebind requests route through this binding; this must
        // happen before invalidateAll, which invalidates the toolbar.
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            setContainedBinding(binding);
        }
        // Lets a lookup by the dataBinding tag find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
     }

    /**
     * Clears the flags under the lock first, then runs the toolbar's pending bindings; with no
     * variables there is nothing else to bind here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    /**
     * Reports pending work when this binding's flags are nonzero or the toolbar still has pending
     * bindings; the toolbar check runs outside the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the toolbar dirty, then asks for a rebind, which schedules
     * executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * No variables exist, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are watched, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
