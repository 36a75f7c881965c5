/*
 * setProfileData sets bit 0 of dirtyFlags and invalidateAll sets bit 1, each then requesting a
 * rebind. executeBindings takes and clears the flags under the lock, writes the texts when either
 * bit is set, and attaches the watchers only on bit 1. The watchers read the profileData field at
 * the moment text changes, so watchers attached once keep writing into whichever object was set
 * last.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

/**
 * Binds a ProfileRegistrationData both ways. executeBindings pushes email, title, first names and surname into
 * the four edit texts, and the watchers copy edits back into the same object.
 */
public final class PersonalDetailsBinding extends ExpertPersonalDetailsBinding {

    /**
     * Only slots 5 to 22 are listed; slots 0 to 4 are not in the table.
     */
    public static final SparseIntArray sPersonalDetailsViewIds;
    /**
     * The -1 is replaced in the constructor, where invalidateAll sets the full-rebind flag.
     */
    public long dirtyFlags = -1;
    static {
        sPersonalDetailsViewIds = new SparseIntArray();
        sPersonalDetailsViewIds.put(R.id.personal_details_mobile_text, 5);
        sPersonalDetailsViewIds.put(R.id.personal_details_country_layout, 6);
        sPersonalDetailsViewIds.put(R.id.personal_details_mobile_no, 7);
        sPersonalDetailsViewIds.put(R.id.personal_details_country_code, 8);
        sPersonalDetailsViewIds.put(R.id.country_code_divider, 9);
        sPersonalDetailsViewIds.put(R.id.personal_details_role_text, 10);
        sPersonalDetailsViewIds.put(R.id.personal_details_role_layout, 11);
        sPersonalDetailsViewIds.put(R.id.personal_details_role, 12);
        sPersonalDetailsViewIds.put(R.id.personal_details_email_text, 13);
        sPersonalDetailsViewIds.put(R.id.personal_details_last_name_text, 14);
        sPersonalDetailsViewIds.put(R.id.last_name_error, 15);
        sPersonalDetailsViewIds.put(R.id.personal_details_first_name_text, 16);
        sPersonalDetailsViewIds.put(R.id.personal_details_header_title, 17);
        sPersonalDetailsViewIds.put(R.id.view, 18);
        sPersonalDetailsViewIds.put(R.id.personal_details_title_text, 19);
        sPersonalDetailsViewIds.put(R.id.title_error, 20);
        sPersonalDetailsViewIds.put(R.id.view5, 21);
        sPersonalDetailsViewIds.put(R.id.personal_details_forgot_password, 22);
    }

    public PersonalDetailsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 23 slots, 0 through 22, though the id table covers only 5 to 22.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sPersonalDetailsViewIds));
    }

    private PersonalDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3, 4 and 7 hold the five SimpleEditText views; which superclass field each
        // lands in follows the parameter order of ExpertPersonalDetailsBinding.
        super(bindingComponent, root
                , (View) bindings[9]
                , (SimpleTextView) bindings[15]
                , (SimpleTextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (SimpleEditText) bindings[1]
                , (SimpleTextView) bindings[13]
                , (SimpleEditText) bindings[3]
                , (SimpleTextView) bindings[16]
                , (TextView) bindings[22]
                , (SimpleTextView) bindings[17]
                , (SimpleEditText) bindings[2]
                , (SimpleTextView) bindings[14]
                , (SimpleEditText) bindings[7]
                , (SimpleTextView) bindings[5]
                , (AppCompatSpinner) bindings[12]
                , (LinearLayout) bindings[11]
                , (SimpleTextView) bindings[10]
                , (SimpleEditText) bindings[4]
                , (SimpleTextView) bindings[19]
                , (SimpleTextView) bindings[20]
                , (View) bindings[18]
                , (View) bindings[21]
        );
        // Clears the tags of the four edit texts that executeBindings writes to.
        this.editFieldOne.setTag(null);
        this.editFieldTwo.setTag(null);
        this.editFieldThree.setTag(null);
        this.editFieldFive.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 1, so the first executeBindings both fills the texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending profile-data bit is absorbed into the full
            // rebind, whose 0x3 mask in executeBindings covers it anyway.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setProfileData(ProfileRegistrationData profileData) {
        // Assigned outside the lock; executeBindings reads it once into a local, so one pass uses
        // a single object.
        this.profileData = profileData;
        synchronized (this) {
            // ORs in bit 0 so a pending full rebind, bit 1, is kept. Example: after construction
            // flags are 2; setting data before the first bind gives 3, and both texts and watchers
            // are handled.
            dirtyFlags |= 1L;
        }
        synchronized (this) {}
        // Only asks for a rebind; the texts change when executeBindings runs.
        requestRebind();
    }

    // Flag bit 0: profile data changed; bit 1: full rebind, which also attaches the text watchers.
    @Override
    public final void executeBindings() {
        // Snapshot and reset under the lock, so a flag set while this method runs survives for the
        // next pass.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String email = null;
        com.norsazo.model.profile.ProfileRegistrationData profileData = this.profileData;
        String lastName = null;
        String title = null;
        String firstName = null;
        com.norsazo.model.profile.ProfileRegistrationUserData profileDataDetails = null;

        // Either bit means the values must be re-read; a full rebind reloads them even when no new
        // data was set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With no profile set, email and all detail fields stay null and are written as null
            // below.
            if (profileData != null) {
                // read profileData.email
                email = profileData.email;
                // read profileData.details
                profileDataDetails = profileData.details;
            }


            // Details may be null while email is not; then only email gets a value.
            if (profileDataDetails != null) {
                // read profileData.details.title
                title = profileDataDetails.title;
                // read profileData.details.surname
                lastName = profileDataDetails.surname;
                // read profileData.details.firstNames
                firstName = profileDataDetails.firstNames;
            }
        }
        // Same mask as above. Example: flags 1 from setProfileData gives 1 & 3 = 1, so texts are
        // written, while 1 & 2 = 0 skips the watchers.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.editFieldOne, email);
            TextViewBindingAdapter.setText(this.editFieldTwo, firstName);
            TextViewBindingAdapter.setText(this.editFieldThree, lastName);
            TextViewBindingAdapter.setText(this.editFieldFive, title);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The fifth argument is the listener called after text changes; the three other
            // callbacks are null. Attaching happens only on a full rebind, so a new profile object
            // reuses the watchers already set.
            TextViewBindingAdapter.setTextWatcher(this.editFieldOne, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editFieldTwo, null, null, null, this.firstNamesWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editFieldThree, null, null, null, this.surnameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.editFieldFive, null, null, null, this.titleWatcher);
        }
    }
    /**
     * Listeners are field initialisers, which run before the constructor body, so they exist by
     * the first executeBindings.
     */
    public InverseBindingListener emailWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // Reads the edit text first, then the current profileData, not the one that was bound.
            String profileDataEmailJava = TextViewBindingAdapter.getTextString(editFieldOne);
            ProfileRegistrationData profileDataObj = profileData;
            // With no profile set, the typed email is dropped.
            if (profileDataObj != null) {
                profileDataObj.email = profileDataEmailJava;

            }

        }
    };

    public InverseBindingListener firstNamesWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String profileDataDetailsFirstNamesJava = TextViewBindingAdapter.getTextString(editFieldTwo);
            ProfileRegistrationData profileDataObj = profileData;
            if (profileDataObj != null) {
                // Both the profile and its details must be present, or the first names are not
                // stored.
                ProfileRegistrationUserData profileDataDetailsObj = profileDataObj.details;
                if (profileDataDetailsObj != null) {
                    profileDataDetailsObj.firstNames = profileDataDetailsFirstNamesJava;
                }
            }
        }
    };

    public InverseBindingListener surnameWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // Same pattern for surname: read from the third edit field, dropped if profile or
            // details is null.
            String profileDataDetailsSurnameJava = TextViewBindingAdapter.getTextString(editFieldThree);
            ProfileRegistrationData profileDataObj = profileData;
            if (profileDataObj != null) {
                ProfileRegistrationUserData profileDataDetailsObj = profileDataObj.details;
                if (profileDataDetailsObj != null) {
                    profileDataDetailsObj.surname = profileDataDetailsSurnameJava;
                }
            }
        }
    };

    public InverseBindingListener titleWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            // Title comes from the fifth edit field and is kept only when profile and details both
            // exist.
            String profileDataDetailsTitleJava = TextViewBindingAdapter.getTextString(editFieldFive);
            ProfileRegistrationData profileDataObj = profileData;
            if (profileDataObj != null) {
                ProfileRegistrationUserData profileDataDetailsObj = profileDataObj.details;
                if (profileDataDetailsObj != null) {
                    profileDataDetailsObj.title = profileDataDetailsTitleJava;
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Profile data is set through setProfileData only; this generic path refuses every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        return false;
    }
}
