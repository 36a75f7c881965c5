package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

public final class ViewMoreBinding extends ScrollListBaseBinding {
  public static final SparseIntArray viewIdIndexes;

  public long dirtyFlags = -1L;

  @Override
  public void a0() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean d0() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void e0() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    h0();
  }

  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.view1, 1);
    viewIdIndexes.put(R.id.txt_action, 2);
    viewIdIndexes.put(R.id.view_more_recyclerview, 3);
  }

  public ViewMoreBinding(View _root, b_2 _bindingComponent) {
    // Size 4 covers the root at slot 0, then view1, txt_action and the list at slots 1 to 3.
    Object[] objs = ViewDataBinding.g0(_bindingComponent, _root, 4, null, viewIdIndexes);
    // Unlike the sibling bindings, the root ScrollView at slot 0 is handed to the base class
    // together with slots 1 to 3.
    super(_bindingComponent, _root, (ScrollView) objs[0], (SimpleTextView) objs[2], (View) objs[1], (RecyclerView) objs[3]);
    scrollView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    e0();
  }
}
