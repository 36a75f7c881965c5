/*
 * Binds an eighteen-slot profile screen made of directly mapped views plus four included layouts:
 * a back-button toolbar in slot 3 and three cards in slots 4 to 6. The constructor passes views
 * and included bindings to the base class, links each non-null included binding to itself, clears
 * tags, caches itself on the root and invalidates. From then on, invalidateAll, hasPendingBindings
 * and executeBindings forward to all four included bindings, so a rebind here also drives theirs.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class ProfileAccountBinding extends ProfileHeaderBinding {
  /**
   * Records which layouts are included under which parent slots; mapBindings uses it to inflate
   * them as nested bindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  public ProfileAccountBinding(View _root, DataBindingComponent _bindingComponent) {
    // Eighteen slots, 0 to 17: two ConstraintLayouts at 0 and 1, included layouts at 3 to 6, and
    // id-mapped views at 2 and at 7 to 17.
    this(_root, _bindingComponent,
        ViewDataBinding.mapBindings(_bindingComponent, _root, 18, includes, viewIdMap));
  }

  private ProfileAccountBinding(View _root, DataBindingComponent _bindingComponent,
      Object[] bindings) {
    // Slots 3 to 6 hold child binding objects rather than views: the toolbar at 3, then
    // profile_completed_percent (4), expert_personal_details_card (5) and expert_company_info_card
    // (6).
    super(_bindingComponent, _root, (ShapeableImageView) bindings[8],
        (AppCompatTextView) bindings[10], (ExpertPersonalDetailsBinding) bindings[5],
        (MaterialButton) bindings[16], (MaterialButton) bindings[17],
        (AppCompatImageView) bindings[9], (ProfileRegistrationFormBinding) bindings[6],
        (ButtonTextLoaderBinding) bindings[4], (View) bindings[2],
        (BaseToolbarBinding) bindings[3], (SimpleTextView) bindings[13], (View) bindings[12],
        (View) bindings[11]);
    // Views without a field in the base class are only type-checked
    final LinearLayout linearButton = (LinearLayout) bindings[15];
    final ScrollView scrollView = (ScrollView) bindings[7];
    final AppCompatImageView userIconAdd = (AppCompatImageView) bindings[14];
    // Link the included layouts to this binding
    if (this.headerSection != null) {
      // setContainedBinding makes this binding the child's container, so rebind requests from the
      // child go through this binding.
      setContainedBinding(this.headerSection);
    }
    if (this.formSection != null) {
      setContainedBinding(this.formSection);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    if (this.detailsSection != null) {
      setContainedBinding(this.detailsSection);
    }
    if (this.footerSection != null) {
      setContainedBinding(this.footerSection);
    }
    _root.setTag(com.norsazo.es.procolor.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Clears its own flags first, then runs each child's pending bindings in the order footer,
    // details, header, form.
    executeBindingsOn(footerSection);
    executeBindingsOn(detailsSection);
    executeBindingsOn(headerSection);
    executeBindingsOn(formSection);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes the whole binding report pending, even when its own flags
    // are zero.
    if (footerSection.hasPendingBindings()) {
      return true;
    }
    if (detailsSection.hasPendingBindings()) {
      return true;
    }
    if (headerSection.hasPendingBindings()) {
      return true;
    }
    if (formSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings true. The children are then invalidated as
      // well, so the next pass rebinds all of them.
      dirtyFlags = 0x20L;
    }
    footerSection.invalidateAll();
    detailsSection.invalidateAll();
    headerSection.invalidateAll();
    formSection.invalidateAll();
    requestRebind();
  }

  static {
    // Sized to the same eighteen slots as the mapBindings call.
    includes = new ViewDataBinding.IncludedLayouts(18);
    // The first argument is the parent slot: the toolbar layout sits inside the slot 0
    // ConstraintLayout and binds into slot 3.
    includes.setIncludes(0, new String[] {"toolbar_with_back_button"},
        new int[] {3},
        new int[] {com.norsazo.es.procolor.R.layout.toolbar_with_back_button});
    // The three cards sit inside the slot 1 ConstraintLayout and bind into slots 4, 5 and 6 in
    // array order.
    includes.setIncludes(1, new String[] {"profile_completed_percent", "expert_personal_details_card",
            "expert_company_info_card"},
        new int[] {4, 5, 6},
        new int[] {com.norsazo.es.procolor.R.layout.profile_completed_percent,
            com.norsazo.es.procolor.R.layout.expert_personal_details_card,
            com.norsazo.es.procolor.R.layout.expert_company_info_card});
    // Slots 0, 1 and 3 to 6 have no entries here; they are found through binding tags and includes
    // instead.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(com.norsazo.es.procolor.R.id.progressbar, 2);
    viewIdMap.put(com.norsazo.es.procolor.R.id.scrollView2, 7);
    viewIdMap.put(com.norsazo.es.procolor.R.id.account_image, 8);
    viewIdMap.put(com.norsazo.es.procolor.R.id.edit_btn, 9);
    viewIdMap.put(com.norsazo.es.procolor.R.id.account_my_workspace, 10);
    viewIdMap.put(com.norsazo.es.procolor.R.id.view7, 11);
    viewIdMap.put(com.norsazo.es.procolor.R.id.view5, 12);
    viewIdMap.put(com.norsazo.es.procolor.R.id.tv_delete_account, 13);
    viewIdMap.put(com.norsazo.es.procolor.R.id.user_icon_add, 14);
    viewIdMap.put(com.norsazo.es.procolor.R.id.linear_button, 15);
    viewIdMap.put(com.norsazo.es.procolor.R.id.account_reset, 16);
    viewIdMap.put(com.norsazo.es.procolor.R.id.account_save, 17);
  }

  @Override
  public final void setProfile(ProfileRegistrationData profile) {
    // Only stores the reference. It sets no flag and requests no rebind, and executeBindings does
    // not read profile.
    this.profile = profile;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id returns false, so profile cannot be set through setVariable; callers must use
    // setProfile.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
