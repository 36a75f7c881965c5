/*
 * Binds the newsletter sign-up form, whose root is a ScrollView. The public constructor maps
 * seventeen slots, the root plus sixteen id-mapped views. The private one casts thirteen of them
 * into FormFieldsBinding's constructor in the order that constructor expects; the root and slots
 * 2, 7 and 11 are not passed on. The form has no variables or observed fields, so dirtyFlags alone
 * tracks pending work between invalidateAll and executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public final class NewsLetterBinding extends FormFieldsBinding {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.view1, 1);
        sViewIds.put(R.id.news_letter_content_layout, 2);
        sViewIds.put(R.id.news_letter_title, 3);
        sViewIds.put(R.id.news_letter_sub_title, 4);
        sViewIds.put(R.id.news_letter_email, 5);
        sViewIds.put(R.id.news_letter_email_error_message, 6);
        sViewIds.put(R.id.news_letter_terms_and_condition_layout, 7);
        sViewIds.put(R.id.cb_news_letter_terms_and_condition, 8);
        sViewIds.put(R.id.news_letter_terms_and_condition, 9);
        sViewIds.put(R.id.news_letter_terms_and_condition_error_message, 10);
        sViewIds.put(R.id.news_letter_consent_receiving_layout, 11);
        sViewIds.put(R.id.cb_news_letter_consent_receiving, 12);
        sViewIds.put(R.id.news_letter_consent_receiving_description, 13);
        sViewIds.put(R.id.news_letter_consent_receiving_error_message, 14);
        sViewIds.put(R.id.news_letter_subscribe_button, 15);
        sViewIds.put(R.id.news_letter_progress_bar, 16);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll call stores 0x1.
     */
    public long dirtyFlags = -1;

    public NewsLetterBinding(View root, DataBindingComponent bindingComponent) {
        // 17 is the root slot 0 plus indices 1 to 16 from sViewIds; an entry numbered 17 or above
        // would need a larger count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
    }

    // Takes the views mapped from the layout before the superclass is constructed.
    private NewsLetterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The consent checkbox (slot 12) comes before the terms checkbox (slot 8), and slot 1 is
        // the last argument. The order follows the superclass parameters, not the slot numbers.
        super(bindingComponent, root, (AppCompatCheckBox) bindings[12], (AppCompatCheckBox) bindings[8],
                (SimpleTextView) bindings[13], (SimpleTextView) bindings[14], (SimpleEditText) bindings[5],
                (SimpleTextView) bindings[6], (FrameLayout) bindings[16], (SimpleTextView) bindings[4],
                (SimpleButton) bindings[15], (SimpleTextView) bindings[9], (SimpleTextView) bindings[10],
                (SimpleTextView) bindings[3], (View) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The flag is set under the lock, but requestRebind is called after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so clearing the flags is all a rebind does.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
