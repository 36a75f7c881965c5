/*
 * Binds the navigation drawer: a ScrollView root, an inner LinearLayout that hosts two included
 * layouts, and nineteen id'd menu views. Construction maps all 23 slots and passes the two
 * included bindings and the video menu item to the superclass. It then makes this binding the
 * container of each child before tagging the root and invalidating. Rebinding flows downward: this
 * binding clears its own flags, then runs the video guide's bindings and then the bottom row's.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Its dirty state covers its own bit 4 plus two included bindings, the video guide and the bottom
 * row. The executeBindings, hasPendingBindings and invalidateAll methods each reach all three.
 */
public final class NavDrawerBinding2 extends DrawerMainNewBinding {
   public static final IncludedLayouts includes;
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      // 23 must equal the count passed to mapBindings below, which covers slots 0 to 22.
      IncludedLayouts layouts = new IncludedLayouts(23);
      includes = layouts;
      String[] layoutNames = new String[]{"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"};
      // Slot 1, the inner LinearLayout, holds the includes. layout_nav_drawer_video_guide lands in
      // slot 2 and layout_nav_drawer_bottom in slot 3, which matches the casts in the private
      // constructor.
      layouts.setIncludes(1, layoutNames, new int[]{2, 3}, new int[]{R.layout.layout_nav_drawer_video_guide, R.layout.layout_nav_drawer_bottom});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      // Menu view ids take slots 4 to 22 in order; for example, navigation_item_cart maps to slot
      // 21.
      map.put(R.id.nav_colours_menu_title, 4);
      viewIdMap.put(R.id.navigation_item_visualizer, 5);
      viewIdMap.put(R.id.navigation_item_colour_picker, 6);
      viewIdMap.put(R.id.navigation_item_sensor, 7);
      viewIdMap.put(R.id.navigation_item_colourselect, 8);
      viewIdMap.put(R.id.navigation_products_title, 9);
      viewIdMap.put(R.id.navigation_item_products, 10);
      viewIdMap.put(R.id.navigation_item_projects, 11);
      viewIdMap.put(R.id.navigation_item_inspiration, 12);
      viewIdMap.put(R.id.navigation_item_video, 13);
      viewIdMap.put(R.id.navigation_item_colorofYear, 14);
      viewIdMap.put(R.id.navigation_item_account_title, 15);
      viewIdMap.put(R.id.navigation_my_account, 16);
      viewIdMap.put(R.id.navigation_item_search_title, 17);
      viewIdMap.put(R.id.navigation_item_store, 18);
      viewIdMap.put(R.id.navigation_item_product_color, 19);
      viewIdMap.put(R.id.navigation_item_shopping_title, 20);
      viewIdMap.put(R.id.navigation_item_cart, 21);
      viewIdMap.put(R.id.tv_cart_count_notification_drawer_main, 22);
   }

   public NavDrawerBinding2(View view, DataBindingComponent bindingComponent) {
      this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 23, includes, viewIdMap));
   }

   private NavDrawerBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
      // The arguments follow the superclass parameter order: slot 3 is the bottom row, slot 2 the
      // video guide and slot 13 the navigation_item_video view.
      super(bindingComponent, view, (NavDrawerBottomBinding)bindings[3], (PlaceholderBinding)bindings[2], (SimpleTextView)bindings[13]);
      this.mDirtyFlags = -1L;
      // the included layouts report to this binding as their container
      ViewDataBinding binding = this.navDrawerBottom;
      if (binding != null) {
         // setContainedBinding records this binding as the child's container, so a rebind that the
         // child requests is forwarded to this binding.
         setContainedBinding(binding);
      }

      binding = this.navDrawerVideoGuide;
      if (binding != null) {
         setContainedBinding(binding);
      }

      ((ScrollView)bindings[0]).setTag((Object)null);
      ((LinearLayout)bindings[1]).setTag((Object)null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }

      // executeBindingsOn drives each child's own binding pass, the video guide first and the
      // bottom row second.
      executeBindingsOn(this.navDrawerVideoGuide);
      executeBindingsOn(this.navDrawerBottom);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // The own flag is read under the lock, but the children are asked afterwards, without this
      // lock held.
      if (this.navDrawerVideoGuide.hasPendingBindings()) {
         return true;
      } else if (this.navDrawerBottom.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Own bit is 4. Both children are flagged before requestRebind runs on this binding.
         this.mDirtyFlags = 4L;
      }

      // Each child's invalidateAll also requests a rebind, and because this binding is the
      // container, those requests reach this binding.
      this.navDrawerVideoGuide.invalidateAll();
      this.navDrawerBottom.invalidateAll();
      this.requestRebind();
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
