package app.ui.clicks

import com.norsazo.ar.views.fragments.ViewUpdateConsumer
import com.norsazo.persistance.AppDatabase
import com.norsazo.views.activities.MainActivity
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs once the configuration is loaded: the menu and the buttons it switches are brought up to
 * date, and the default, onboarding and visualizer collections are chosen from the catalogue's
 * collections with the configured ids (ViewUpdateConsumer kind 5).
 */
class h0(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            activity.activeDisposables.add(AppDatabase.getInstance(activity).colorsDao().getCollections().firstElement()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ViewUpdateConsumer(activity, 5)))
            activity.updateToolbarMenu()
            activity.updateNewsletterButton()
            activity.updateCartVisibility()
        }
    }
}
