/*
 * Binds the ideas screen. mapBindings fills ten slots: slots 1 to 4 go to SearchFormBinding's
 * second constructor, and the remaining views are cast into locals. includedView holds the
 * newsletter include's EmptyBaseBinding. invalidateAll, executeBindings and hasPendingBindings
 * each act on this binding's dirtyFlags and then on that include, casting includedView each time.
 * The constructor links the include as a contained binding before it calls invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Uses the second SearchFormBinding constructor, so includedView is either null or a
 * EmptyBaseBinding, and titleEditText and descriptionEditText stay null.
 */
public final class MyIdeasBinding2 extends SearchFormBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Slots 1 and 3 are not in this map: slot 3 is the include, which the static block registers
   * inside slot 1.
   */
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    // Runs the include's pending bindings after this binding's own flags are cleared.
    executeBindingsOn((EmptyBaseBinding) includedView);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Even with its own flags at 0, this binding reports pending work whenever the include does.
    if (((EmptyBaseBinding) includedView).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // invalidateAll forwards to the newsletter include before requestRebind runs.
      dirtyFlags = 2L;
    }
    ((EmptyBaseBinding) includedView).invalidateAll();
    requestRebind();
  }

  static {
    // Same slot count 10 as the one given to mapBindings in the constructor.
    includes = new ViewDataBinding.IncludedLayouts(10);
    String[] includedIds = {"news_letter_layout"};
    // Declares that the view in slot 1 contains the newsletter include, whose binding is placed in
    // slot 3.
    includes.setIncludes(1, includedIds, new int[] {3}, new int[] {R.layout.news_letter_layout});
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.frame_layout_container_my_ideas_fragment, 9);
    viewIdIndexes.put(R.id.layout_no_idea, 2);
    viewIdIndexes.put(R.id.ideas_search_et, 4);
    viewIdIndexes.put(R.id.ideas_detail_list_container, 5);
    viewIdIndexes.put(R.id.ideas_list, 6);
    viewIdIndexes.put(R.id.fab_my_projects, 7);
    viewIdIndexes.put(R.id.progress_bar, 8);
  }

  public MyIdeasBinding2(View _root, DataBindingComponent _bindingComponent) {
    // Ten slots: root 0, container 1, the ids at 2 and 4 to 9, and the include at 3.
    this(_root, _bindingComponent, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, includes, viewIdIndexes));
  }

  private MyIdeasBinding2(View _root, DataBindingComponent _bindingComponent, Object[] objs) {
    // Only slots 1 to 4 reach SearchFormBinding. The other views cast below stay local.
    super(_bindingComponent, _root, (LinearLayout) objs[1], (EditText) objs[4], (View) objs[2], (EmptyBaseBinding) objs[3]);
    FloatingActionButton myProjectsButton = (FloatingActionButton) objs[7];
    FrameLayout containerLayout = (FrameLayout) objs[9];
    NestedScrollView detailListContainer = (NestedScrollView) objs[5];
    RecyclerView ideasList = (RecyclerView) objs[6];
    ProgressBar progressBar = (ProgressBar) objs[8];
    ((LinearLayout)objs[1]).setTag(null);
    ((RelativeLayout)objs[0]).setTag(null);
    // mContainingBinding is set only when the include slot was filled.
    ViewDataBinding binding = (EmptyBaseBinding) includedView;
    if (binding != null) {
      setContainedBinding(binding);
    }
    _root.setTag(R.id.dataBinding, this);
    // Because invalidateAll also invalidates the include, both bindings start with a rebind
    // requested.
    invalidateAll();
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
