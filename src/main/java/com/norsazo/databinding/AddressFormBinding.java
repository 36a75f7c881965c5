package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class AddressFormBinding extends CouponDiscountBinding  {
    
    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 16, each used once. Slot
     * 0 is read below as the root LinearLayout and has no entry.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static {
        idToIndex.put(com.norsazo.es.procolor.R.id.firstName_delivery_addr, 1);
        idToIndex.put(com.norsazo.es.procolor.R.id.firstName_delivery_address_error, 2);
        idToIndex.put(com.norsazo.es.procolor.R.id.lastName_delivery_addr, 3);
        idToIndex.put(com.norsazo.es.procolor.R.id.lastName_delivery_address_error, 4);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_line_1, 5);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_line_1_error, 6);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_line_2, 7);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_line_2_error, 8);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_city, 9);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_city_error, 10);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_pincode, 11);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_address_pincode_error, 12);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_contact_phone, 13);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_contact_phone_error, 14);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_contact_email, 15);
        idToIndex.put(com.norsazo.es.procolor.R.id.delivery_contact_email_error, 16);
    }
    
    /**
     * Any nonzero value makes hasPendingBindings() return true. This initializer runs only after super(...)
     * returns, and invalidateAll() at the end of the constructor then sets the value to 1.
     */
    public long dirtyFlags = -1;

    /**
     * Creates the binding for an inflated layout.
     *
     * @param root the view root for binding this layout.
     * @param bindingComponent the binding component for binding this layout.
     */
    public AddressFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is one past the highest slot, 16, which is the last index read below. A new id needs
        // slot 17 and a count of 18.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, idToIndex));
    }
    private AddressFormBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast
        // throws ClassCastException if the layout's view type changes; for example, slot 5 must
        // stay an AutoCompleteTextView.
        super(bindingComponent, root
            , (SimpleEditText) bindings[9]
            , (SimpleTextView) bindings[10]
            , (AutoCompleteTextView) bindings[5]
            , (SimpleTextView) bindings[6]
            , (SimpleEditText) bindings[7]
            , (SimpleTextView) bindings[8]
            , (SimpleEditText) bindings[11]
            , (SimpleTextView) bindings[12]
            , (SimpleEditText) bindings[15]
            , (SimpleTextView) bindings[16]
            , (SimpleEditText) bindings[13]
            , (SimpleTextView) bindings[14]
            , (SimpleEditText) bindings[1]
            , (SimpleTextView) bindings[2]
            , (SimpleEditText) bindings[3]
            , (SimpleTextView) bindings[4]
            , (LinearLayout) bindings[0]);
        this.inputContainer.setTag(null);
        // Keyed tag, stored apart from the plain tag cleared above.
        root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
        // Runs last, so every field and the root tag are set before requestRebind() is reached.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all flags under the same lock that hasPendingBindings() and invalidateAll() take.
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the synchronized block ends, so requestRebind() does not run while holding this
        // object's monitor.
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
