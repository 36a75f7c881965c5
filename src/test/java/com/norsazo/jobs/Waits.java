package com.norsazo.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.es.procolor.R;

import com.norsazo.views.fragments.products.ProductsListFragment;

import java.util.function.BooleanSupplier;

/** Waiting in the job tests: background work runs on real threads, the main looper is idled between looks. */
final class Waits {

    private Waits() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not within 10 s");
            idle();
            Thread.sleep(10);
        }
    }

    /** The product list the screen holds, once its rows are in, laid out at a phone's size. */
    static ProductsListFragment productList(Fragment screen) throws InterruptedException {
        until(() -> screen.getChildFragmentManager().getFragments().size() > 0);
        ProductsListFragment list = (ProductsListFragment) screen.getChildFragmentManager().getFragments().get(0);
        until(() -> list.binding.chipList.getAdapter() != null && list.binding.chipList.getAdapter().getItemCount() > 0);
        list.binding.chipList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.binding.chipList.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Opens the drawer and presses its entry. */
    static void drawerEntry(FragmentActivity activity, int entry) {
        activity.findViewById(R.id.hamburger_image_view).performClick();
        settleDrawer(activity);
        activity.findViewById(entry).performClick();
        settleDrawer(activity);
    }

    /** Lets the drawer's slide run to its end: the host draws no frames. */
    static void settleDrawer(FragmentActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }
}
