package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ArticlesBinding extends ProgressRecyclerBaseBinding {
  public static final ViewDataBinding.c_2 includes;

  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  @Override
  public void a0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
    toolbarInclude.b0();
  }

  @Override
  public boolean d0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The include is checked outside the lock, so this binding reports dirty whenever its toolbar
    // include does.
    if (toolbarInclude.d0()) {
      return true;
    }
    return false;
  }

  @Override
  public void e0() {
    synchronized (this) {
      // After setting its own flags, e0 forwards to the toolbar include before h0 runs.
      dirtyFlags = 2L;
    }
    toolbarInclude.e0();
    h0();
  }

  static {
    // Same slot count 5 as the one given to g0 in the constructor.
    includes = new ViewDataBinding.c_2(5);
    String[] includedIds = {"toolbar_with_back_button"};
    // The toolbar include takes slot 1 under the root at slot 0, so slot 1 has no entry in
    // viewIdIndexes.
    includes.a(0, new int[] {1}, new int[] {R.layout.toolbar_with_back_button}, includedIds);
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.no_articles_text_view, 2);
    viewIdIndexes.put(R.id.articles_progress_bar, 3);
    viewIdIndexes.put(R.id.articles_recycler_view, 4);
  }

  public ArticlesBinding(View _root, b_2 _bindingComponent) {
    Object[] objs = ViewDataBinding.g0(_bindingComponent, _root, 5, includes, viewIdIndexes);
    SimpleTextView noArticlesText = (SimpleTextView) objs[2];
    // Slot 2, the empty-list text, is cast but not passed to the base class.
    super(_root, (ProgressBar) objs[3], (RecyclerView) objs[4], (BaseToolbarBinding) objs[1], _bindingComponent);
    ((LinearLayout)objs[0]).setTag(null);
    ViewDataBinding binding = toolbarInclude;
    // v0 is set only when slot 1 was filled.
    if (binding != null) {
      binding.v0 = this;
    }
    _root.setTag(R.id.dataBinding, this);
    e0();
  }
}
