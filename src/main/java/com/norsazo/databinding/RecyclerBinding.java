package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.es.procolor.R;

public final class RecyclerBinding extends RecyclerHolderBaseBinding {
  /**
   * Starting at -1 keeps d0 true until a0 first clears the flags.
   */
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

  public RecyclerBinding(View _root, b_2 _bindingComponent) {
    // With one slot and no id map, the root RecyclerView is both objs[0] and the only view the
    // base class receives.
    Object[] objs = ViewDataBinding.g0(_bindingComponent, _root, 1, null, null);
    super(_bindingComponent, _root, (RecyclerView) objs[0]);
    recyclerView.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    e0();
  }
}
