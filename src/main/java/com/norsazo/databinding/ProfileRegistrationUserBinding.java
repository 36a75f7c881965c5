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

/**
 * Two-way form binding. Each of the four edit fields is filled from the nested profile, and its
 * listener writes edits back into that profile.
 */
public final class ProfileRegistrationUserBinding extends ProfileRegistrationFormBinding {
    public static final ViewDataBinding.c_2 includes = new ViewDataBinding.c_2(17);
    public static final SparseIntArray viewsWithIds;
    /**
     * Reads the field's current text, then walks profile, details and address. If any link is
     * null, the text is dropped and no missing object is created.
     */
    public androidx.databinding.d_2 cityListener = new androidx.databinding.d_2() {
        @Override
        public final void b() {
            String s = androidx.databinding.adapters.c_2.a(ProfileRegistrationUserBinding.this.firstInput);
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
            address.town = s;
        }
    };
    /**
     * Same pattern as above, but the text is stored on the company detail. It returns early if
     * companyDetail is null.
     */
    public androidx.databinding.d_2 companyNameListener = new androidx.databinding.d_2() {
        @Override
        public final void b() {
            String s = androidx.databinding.adapters.c_2.a(ProfileRegistrationUserBinding.this.secondInput);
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
    public androidx.databinding.d_2 brandListener = new androidx.databinding.d_2() {
        @Override
        public final void b() {
            String s = androidx.databinding.adapters.c_2.a(ProfileRegistrationUserBinding.this.fourthInput);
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
            address.town = s;
        }
    };
    public androidx.databinding.d_2 streetListener = new androidx.databinding.d_2() {
        @Override
        public final void b() {
            String s = androidx.databinding.adapters.c_2.a(ProfileRegistrationUserBinding.this.fifthInput);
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
            address.town = s;
        }
    };
    /**
     * All bits set, so the first a0 both fills the fields (bit 2 or 4) and installs the listeners
     * (bit 4).
     */
    public long dirtyFlags = -1L;

    static {
        ProfileRegistrationUserBinding.includes.a(0, new int[]{5}, new int[]{R.layout.expert_user_brands}, new String[]{"expert_user_brands"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Mapped ids start at 6. Slots 1 to 4 are the four edit fields and have no id entry here.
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

    public ProfileRegistrationUserBinding(View v, androidx.databinding.b_2 component) {
        Object[] bindings = ViewDataBinding.g0(component, v, 17, ProfileRegistrationUserBinding.includes, ProfileRegistrationUserBinding.viewsWithIds);
        super(component, v, (SimpleTextView) bindings[13], (ProductListBinding) bindings[5], (SimpleTextView) bindings[7],
                (SimpleEditText) bindings[3], (SimpleTextView) bindings[9], (SimpleEditText) bindings[4],
                (SimpleTextView) bindings[15], (LinearLayout) bindings[10], (AppCompatSpinner) bindings[11],
                (SimpleTextView) bindings[12], (SimpleEditText) bindings[1], (SimpleTextView) bindings[6],
                (SimpleEditText) bindings[2], (SimpleTextView) bindings[8], (View) bindings[16], (View) bindings[14]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The include may be absent, so it is null-checked before this binding is assigned to its
        // v0.
        ViewDataBinding formSection = this.formSection;
        if(formSection != null) {
            this.formSection.v0 = this;
        }
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.fourthInput.setTag(null);
        this.fifthInput.setTag(null);
        v.setTag(R.id.dataBinding, this);
        this.e0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void a0() {
        long flags;
        // Flags are copied and cleared in one locked step. A setProfile arriving mid-pass then
        // raises a fresh bit instead of being wiped.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileRegistrationData profile = this.profile;
        String town = null;
        String companyName = null;
        // 2: profile changed, 4: full rebind
        if((flags & 6L) != 0L) {
            // Any null link in profile, details, companyDetail or address leaves the matching
            // value null, and that null is written to the fields.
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
            }
        }
        // Example: after construction the flags are 4, and 4 & 6 = 4, so the values are set and
        // the listeners installed. After setProfile alone the flags are 2, so the values refresh
        // but 2 & 4 = 0 skips the listeners.
        if((flags & 6L) != 0L) {
            androidx.databinding.adapters.c_2.b(this.firstInput, town);
            androidx.databinding.adapters.c_2.b(this.secondInput, companyName);
            androidx.databinding.adapters.c_2.b(this.fourthInput, town);
            androidx.databinding.adapters.c_2.b(this.fifthInput, town);
        }
        // Listeners are attached only on a full rebind (bit 4), meaning the initial -1 or a call
        // to e0. Profile changes alone leave them as they are.
        if((flags & 4L) != 0L) {
            androidx.databinding.adapters.c_2.c(this.firstInput, this.cityListener);
            androidx.databinding.adapters.c_2.c(this.secondInput, this.companyNameListener);
            androidx.databinding.adapters.c_2.c(this.fourthInput, this.brandListener);
            androidx.databinding.adapters.c_2.c(this.fifthInput, this.streetListener);
        }
        // The included form section is handled after this binding's own fields.
        this.formSection.b0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean d0() {
        // Dirty if own flags are non-zero. Otherwise the answer comes from the included form
        // section.
        synchronized(this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.formSection.d0();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void e0() {
        synchronized(this) {
            // Bit 4 is the full-rebind bit: it makes a0 push values and attach listeners. The
            // include is reset too.
            this.dirtyFlags = 4L;
        }
        this.formSection.e0();
        this.h0();
    }

    @Override
    public final void setProfile(ProfileRegistrationData data) {
        this.profile = data;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        synchronized(this) {
        }
        this.h0();
    }
}
