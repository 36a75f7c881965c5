/*
 * Two-way binds four edit fields of the user registration form to a ProfileRegistrationData.
 * executeBindings reads town, company name, postcode and street through profile.details and writes
 * them into firstInput, secondInput, fourthInput and fifthInput. Four InverseBindingListener
 * fields copy edited text back along the same paths. Bit 2, set by setProfile, refreshes only the
 * text, while bit 4, set by invalidateAll, also installs the text watchers. The expert_user_brands
 * include is linked to this binding and is invalidated, checked and executed along with it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationCompanyData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

public final class ProfileRegistrationUserBinding extends ProfileRegistrationFormBinding {
    /**
     * Sized 17, the array length passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray viewsWithIds;
    /**
     * Copies firstInput's text into profile.details.address.town; the text watcher set up in
     * executeBindings calls it after each edit. Any null link in that chain ends the call without
     * writing.
     */
    public androidx.databinding.InverseBindingListener cityListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileRegistrationUserBinding.this.firstInput);
            ProfileRegistrationData profile = ProfileRegistrationUserBinding.this.profile;
            if(profile == null) {
                return;
            }
            ProfileRegistrationUserData user = profile.details;
            if(user == null) {
                return;
            }
            ProfileRegistrationAddressData address = user.address;
            if(address == null) {
                return;
            }
            // Only the model field changes: no dirty bit is set and no rebind is requested.
            address.town = s;
        }
    };
    /**
     * Copies secondInput's text into profile.details.companyDetail.companyName, stopping silently
     * at the first null link.
     */
    public androidx.databinding.InverseBindingListener companyNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileRegistrationUserBinding.this.secondInput);
            ProfileRegistrationData profile = ProfileRegistrationUserBinding.this.profile;
            if(profile == null) {
                return;
            }
            ProfileRegistrationUserData user = profile.details;
            if(user == null) {
                return;
            }
            ProfileRegistrationCompanyData company = user.companyDetail;
            if(company == null) {
                return;
            }
            company.companyName = s;
        }
    };
    /**
     * Copies fourthInput's text into address.postcode, the same field executeBindings writes into
     * fourthInput.
     */
    public androidx.databinding.InverseBindingListener brandListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileRegistrationUserBinding.this.fourthInput);
            ProfileRegistrationData profile = ProfileRegistrationUserBinding.this.profile;
            if(profile == null) {
                return;
            }
            ProfileRegistrationUserData user = profile.details;
            if(user == null) {
                return;
            }
            ProfileRegistrationAddressData address = user.address;
            if(address == null) {
                return;
            }
            address.postcode = s;
        }
    };
    /**
     * Copies fifthInput's text into address.address1, the field executeBindings shows in
     * fifthInput.
     */
    public androidx.databinding.InverseBindingListener streetListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ProfileRegistrationUserBinding.this.fifthInput);
            ProfileRegistrationData profile = ProfileRegistrationUserBinding.this.profile;
            if(profile == null) {
                return;
            }
            ProfileRegistrationUserData user = profile.details;
            if(user == null) {
                return;
            }
            ProfileRegistrationAddressData address = user.address;
            if(address == null) {
                return;
            }
            address.address1 = s;
        }
    };
    /**
     * All bits set, so the first executeBindings both fills the fields (bit 2 or 4) and installs the listeners
     * (bit 4).
     */
    public long dirtyFlags = -1L;

    static {
        // The include sits directly in the root (index 0); its binding goes into slot 5 and is
        // inflated from R.layout.expert_user_brands.
        ProfileRegistrationUserBinding.includes.setIncludes(0, new String[]{"expert_user_brands"}, new int[]{5}, new int[]{R.layout.expert_user_brands});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id slots run from 6 to 16; slots 1 to 4, which hold the four SimpleEditText views, are
        // not in this table.
        sparseIntArray.put(R.id.user_details_postcode_text, 6);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_brand_text, 7);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_street_text, 8);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_city_text, 9);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_employee_layout, 10);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_employee_number, 11);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_employee_text, 12);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.companyTitleTextView, 13);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.view6, 14);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.user_details_company_name_text, 15);
        ProfileRegistrationUserBinding.viewsWithIds.put(R.id.view5, 16);
    }

    public ProfileRegistrationUserBinding(View v, androidx.databinding.DataBindingComponent component) {
        this(v, component, ViewDataBinding.mapBindings(component, v, 17, ProfileRegistrationUserBinding.includes, ProfileRegistrationUserBinding.viewsWithIds));
    }

    private ProfileRegistrationUserBinding(View v, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // The four SimpleEditText views come from slots 3, 4, 1 and 2, and slot 5 goes in as a
        // ProductListBinding; the other entries are cast to the types the parent declares.
        super(component, v, (SimpleTextView) bindings[13], (ProductListBinding) bindings[5], (SimpleTextView) bindings[7],
                (SimpleEditText) bindings[3], (SimpleTextView) bindings[9], (SimpleEditText) bindings[4],
                (SimpleTextView) bindings[15], (LinearLayout) bindings[10], (AppCompatSpinner) bindings[11],
                (SimpleTextView) bindings[12], (SimpleEditText) bindings[1], (SimpleTextView) bindings[6],
                (SimpleEditText) bindings[2], (SimpleTextView) bindings[8], (View) bindings[16], (View) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include may be absent, so it is null-checked before this binding is assigned to its
        // mContainingBinding.
        ViewDataBinding formSection = this.formSection;
        if(formSection != null) {
            setContainedBinding(this.formSection);
        }
        // Clears the binding tags on the four edit fields now that they are mapped.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // invalidateAll sets bit 4, so the first pass both fills the fields and installs the
        // listeners.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so a setProfile arriving during the
            // pass sets bit 2 for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The profile is read once, so the whole pass works from a single reference.
        ProfileRegistrationData profile = this.profile;
        String town = null;
        String postcode = null;
        String street = null;
        String companyName = null;
        // 2: profile changed, 4: full rebind
        if((flags & 6L) != 0L) {
            // Each level is null-checked, so a missing profile, details, address or companyDetail
            // leaves the matching strings null; a profile with an address but no companyDetail
            // yields town, postcode and street but a null company name.
            ProfileRegistrationUserData user = profile != null ? profile.details : null;
            ProfileRegistrationCompanyData company = null;
            ProfileRegistrationAddressData address = null;
            if(user != null) {
                company = user.companyDetail;
                address = user.address;
            }
            companyName = company != null ? company.companyName : null;
            if(address != null) {
                town = address.town;
                postcode = address.postcode;
                street = address.address1;
            }
        }
        // After setProfile alone the flags are 2: 2 & 6 = 2, so the text is refreshed, and 2 & 4 =
        // 0, so the watchers from the last full pass stay. After invalidateAll the flags are 4 and
        // both blocks run.
        if((flags & 6L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text matches
            // what it already shows; a null value with an empty field is also skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInput, town);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInput, companyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInput, postcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInput, street);
        }
        // Listeners are attached only on a full rebind (bit 4), meaning the initial -1 or a call
        // to invalidateAll. Profile changes alone leave them as they are.
        if((flags & 4L) != 0L) {
            // Only the InverseBindingListener is given; the before, on and after callbacks are
            // null. setTextWatcher replaces any watcher it set earlier on the view, so repeated
            // full passes do not stack watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, this.cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, this.companyNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInput, null, null, null, this.brandListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInput, null, null, null, this.streetListener);
        }
        // The include's pass runs last, after this binding's four fields are set.
        executeBindingsOn(this.formSection);
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.formSection.hasPendingBindings();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit: it makes executeBindings push values and attach listeners. The
            // include is reset too.
            this.dirtyFlags = 4L;
        }
        this.formSection.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setProfile(ProfileRegistrationData data) {
        // The field is written before bit 2 is set, so the pass that sees the bit reads the new
        // profile.
        this.profile = data;
        synchronized(this) {
            // OR keeps any bit already pending: after invalidateAll then setProfile the flags are
            // 4 | 2 = 6, and the listener installation is not dropped.
            this.dirtyFlags |= 2L;
        }
        synchronized(this) {
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected here; the profile only arrives through setProfile.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the profile do not set a flag;
        // only setProfile and invalidateAll do.
        return false;
    }
}
