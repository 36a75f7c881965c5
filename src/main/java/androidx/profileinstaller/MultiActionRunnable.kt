/*
 * Runs one of several UI and callback tasks, picked by the action code given at construction, and
 * casts the argument to the type that action expects. Action 0 hands profile writing to a new
 * single-thread executor running ActionRunnable with ACTION_WARM_UP, so the write happens off the
 * caller's thread. The other actions stop a scan view, return to the home screen, show progress
 * views, scroll a paged collection to its selected page or notify listeners and callbacks.
 */
package androidx.profileinstaller

import android.content.Context
import android.view.View
import androidx.room.w
import com.norsazo.nixcolorscanner.customviews.ScanStatusView
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.FullScreenFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment as ColorParentFragment
import com.norsazo.views.fragments.multicollection.PagedCollectionFragment
import com.facebook.internal.p
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.a_2
import java.util.Collections
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MultiActionRunnable(
    val mArgument: Any,
    val mAction: Int
) : Runnable {
    override fun run() {
        when (mAction) {
            0 -> {
                val appContext = mArgument as Context
                // With a core size of 0 and a keep-alive of 0, the single worker thread ends once
                // the queue is empty.
                ThreadPoolExecutor(
                    0, 1, 0L, TimeUnit.MILLISECONDS,
                    LinkedBlockingQueue()
                ).execute(
                    ActionRunnable(appContext, ActionRunnable.ACTION_WARM_UP)
                )
            }
            1 -> {
                mArgument as w
                Collections.emptyList<Any>()
                // This action always fails.
                throw NullPointerException()
            }
            2 -> {
                val scanView = mArgument as ScanStatusView
                scanView.visibility = View.GONE
                val scanner = scanView.scannerManager
                // The scanner is stopped before the reference is cleared so it is not left
                // running. A null manager skips the stop.
                scanner?.stopScanner()
                scanView.scannerManager = null
            }
            3 -> {
                val mainActivity =
                    (mArgument as FullScreenFragment.WebChromeClientOverride).fragment.activity as MainActivity
                mainActivity.showHomeFragment()
            }
            4 -> {
                val colorParentFragment = mArgument as ColorParentFragment
                colorParentFragment.binding.progressBar.visibility = View.VISIBLE
                colorParentFragment.binding.emptyView.visibility = View.VISIBLE
            }
            5 -> {
                val selectedPage: Int
                val scrollOffset: Int
                val pagedCollectionOverride = mArgument as PagedCollectionFragment.PageChangeCallbackOverride
                val fragment = pagedCollectionOverride.fragment
                // This is the index of the first child on the selected page. For example, page 2
                // with a page size of 10 gives child 20.
                selectedPage = fragment.selectedPage * fragment.pageSize
                // Returns without scrolling while the container or that child is absent.
                if (fragment.itemsContainer == null || fragment.itemsContainer!!.getChildAt(selectedPage) == null) {
                    return
                }
                // The target is the child's y inside the container plus the container's own y. For
                // example, 300 + 120 = 420.
                scrollOffset = (fragment.itemsContainer!!.getChildAt(selectedPage).y + fragment.itemsContainer!!.y).toInt()
                val nestedScrollView = fragment.binding.scrollView
                // smoothScrollBy takes deltas, so the current scroll is subtracted. With scrollY
                // 100, the view moves down 320 and its horizontal position goes back to 0.
                nestedScrollView.smoothScrollBy(0 - nestedScrollView.scrollX, scrollOffset - nestedScrollView.scrollY)
            }
            6 -> {
                val callback = mArgument as p.b_2
                callback.a()
            }
            7 -> {
                val playerApi = mArgument as YouTubePlayerBridge.YouTubePlayerBridgeCallbacks
                for (listener in playerApi.listeners)
                    listener.onApiChange(playerApi.getInstance())
            }
            else -> {
                val player = mArgument as a_2
                // The cast requires b to be an ArrayList, and the callbacks run in list order.
                for (callback in player.b as ArrayList<a_2.a_3>)
                    callback.b()
            }
        }
    }
}
