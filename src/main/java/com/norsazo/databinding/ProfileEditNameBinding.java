/*
 * Binds a profile's first names into an edit-text field in both directions, reading the object
 * held in mToolbarBinding as ProfileRegistrationData. executeBindings copies details.firstNames
 * into mInputView and, on a full pass, attaches firstNameListener so later edits are written back
 * into the same details object. Reads and writes both stop without error when the data object or
 * its details is null. No setter is offered through setVariable.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

/**
 * Two-way binding of the profile's first names to mInputView: executeBindings copies the stored value into the
 * field, and firstNameListener copies edits back.
 */
public final class ProfileEditNameBinding extends InputFieldBinding {
    public static final SparseIntArray viewIdMap;
    // Inverse binding: writes the edited text back to the profile's first names.
    public androidx.databinding.InverseBindingListener firstNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // The current text is read as a String on every change, but it is stored only when
            // both the data object and its details exist; otherwise the edit is dropped.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((SimpleEditText) ProfileEditNameBinding.this.mInputView);
            ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) (Object) ProfileEditNameBinding.this.mToolbarBinding;
            if ((profileRegistrationData != null ? 1 : 0) != 0) {
                ProfileRegistrationUserData profileRegistrationUserData = profileRegistrationData.details;
                if ((profileRegistrationUserData == null ? 0 : 1) != 0) {
                    profileRegistrationUserData.firstNames = text;
                }
            }
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2 before any pass runs.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Indexes start at 2, so index 1 is not mapped by id. Of all these entries, the
        // constructor casts only 1, 3 and 9, along with the root at 0.
        sparseIntArray.put(R.id.personal_details_text_view, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.profile_name_text_view, 4);
        viewIdMap.put(R.id.profile_name_cl, 5);
        viewIdMap.put(R.id.edit_name_image_view, 6);
        viewIdMap.put(R.id.profile_name_error, 7);
        viewIdMap.put(R.id.profile_email_text_view, 8);
        viewIdMap.put(R.id.profile_email_edit_text, 9);
        viewIdMap.put(R.id.profile_forgot_password_text_view, 10);
    }

    public ProfileEditNameBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 11, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private ProfileEditNameBinding(View view, androidx.databinding.DataBindingComponent component, Object[] objArr) {
        super(component, view, (SimpleEditText) objArr[9], (SimpleEditText) objArr[1], (View) objArr[3]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.mInputView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ProfileRegistrationUserData profileRegistrationUserData;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so the rest of the pass works from that
            // snapshot.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) (Object) this.mToolbarBinding;
        // Mask 3 covers bits 1 and 2. Since invalidateAll sets 2, the first pass writes the field even with
        // no data, leaving it null.
        long dataFlags = flags & 3;
        String firstNames = null;
        // Example: after invalidateAll, flags is 2 and dataFlags is 2, so both the text and the
        // watcher are set. A data object whose details is null still writes null into the field.
        if (dataFlags != 0) {
            if (profileRegistrationData != null) {
                profileRegistrationUserData = profileRegistrationData.details;
            } else {
                profileRegistrationUserData = null;
            }
            if (profileRegistrationUserData != null) {
                firstNames = profileRegistrationUserData.firstNames;
            }
        }
        if (dataFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((SimpleEditText) this.mInputView, firstNames);
        }
        // Only invalidateAll sets bit 2 here. The watcher is therefore attached on the first pass
        // and again only after another invalidateAll, not on every text change.
        if ((flags & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher((SimpleEditText) this.mInputView, null, null, null, this.firstNameListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 requests the full pass that writes the text and attaches the watcher.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so the data object can't be supplied through setVariable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
