/*
 * Binds one order row whose root is a LinearLayout. It maps the order date, product image and
 * color view, order count text and layout, order number, value and status texts, a details layout,
 * a proceed-details area with an arrow, and a border line. mapBindings gathers 17 slots. The
 * private constructor passes thirteen of them to ProductInfoBinding in that class's parameter
 * order, tags the root and invalidates. With no variables or observed fields, mDirtyFlags only
 * records whether executeBindings is still due.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class OrderItemBinding extends ProductInfoBinding {
    public static final SparseIntArray idIndexMap;
    /**
     * -1 is nonzero, so the row reports pending bindings from the moment it is built.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root LinearLayout, which has no entry here; the 16 ids take slots 1 to 16,
        // hence the 17 passed to mapBindings.
        idIndexMap = new SparseIntArray();
        OrderItemBinding.idIndexMap.put(R.id.tv_order_date, 1);
        OrderItemBinding.idIndexMap.put(R.id.iv_product_image, 2);
        OrderItemBinding.idIndexMap.put(R.id.ll_order_count, 3);
        OrderItemBinding.idIndexMap.put(R.id.tv_order_count_text, 4);
        OrderItemBinding.idIndexMap.put(R.id.product_color_view, 5);
        OrderItemBinding.idIndexMap.put(R.id.order_no_tv, 6);
        OrderItemBinding.idIndexMap.put(R.id.order_value_tv, 7);
        OrderItemBinding.idIndexMap.put(R.id.order_status_tv, 8);
        OrderItemBinding.idIndexMap.put(R.id.ll_order_details, 9);
        OrderItemBinding.idIndexMap.put(R.id.order_no, 10);
        OrderItemBinding.idIndexMap.put(R.id.order_value, 11);
        OrderItemBinding.idIndexMap.put(R.id.order_status, 12);
        OrderItemBinding.idIndexMap.put(R.id.ll_proceed_order_details, 13);
        OrderItemBinding.idIndexMap.put(R.id.proceed_order_details_arrow_view, 14);
        OrderItemBinding.idIndexMap.put(R.id.iv_proceed_order_details_arrow, 15);
        OrderItemBinding.idIndexMap.put(R.id.borderLine, 16);
    }

    public OrderItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // null includes: every slot comes from the root or this id map.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 17, null, OrderItemBinding.idIndexMap));
    }

    private OrderItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, slot 16
        // (borderLine) is first, slot 0 (the root LinearLayout) fourth, and slot 1 (tv_order_date)
        // last. Slots 9, 13, 14 and 15 are not passed.
        super(bindingComponent, root, (View) bindings[16], (ImageView) bindings[2], (RelativeLayout) bindings[3], (LinearLayout) bindings[0], (SimpleTextView) bindings[10], (SimpleTextView) bindings[6], (SimpleTextView) bindings[12], (SimpleTextView) bindings[8], (SimpleTextView) bindings[11], (SimpleTextView) bindings[7], (View) bindings[5], (SimpleTextView) bindings[4], (SimpleTextView) bindings[1]);
        // views mapped by the layout but not kept by the base binding
        ImageView detailsArrowImage = (ImageView) bindings[15];
        LinearLayout orderDetailsLayout = (LinearLayout) bindings[9];
        RelativeLayout proceedDetailsLayout = (RelativeLayout) bindings[13];
        FrameLayout detailsArrowContainer = (FrameLayout) bindings[14];
        divider.setTag(null);
        // Lets the data binding library find this binding from the row's root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, so the rebind request sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flags reset; the row's views get no values here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True for any nonzero value, whether 1 from invalidateAll or the starting -1.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags start at -1, so hasPendingBindings is already true before this first call; executeBindings resets them
            // to zero.
            mDirtyFlags = 1L;
        }
        // Issued once the lock on this is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this row, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never cause a rebind.
        return false;
    }
}
