package app.ui.clicks

import com.norsazo.ar.views.fragments.ViewUpdateConsumer
import com.norsazo.es.procolor.R
import com.norsazo.persistance.AppDatabase
import com.norsazo.utils.DialogHelper
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.activities.OneTrustSetupCallable
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.Single
import com.norsazo.views.fragments.ActionFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs once the configuration is loaded: the consent SDK starts when the configuration turns
 * consent on (OneTrustSetupCallable), the menu and the buttons it switches are brought up to
 * date, and the default, onboarding and visualizer collections are chosen from the catalogue's
 * collections with the configured ids (ViewUpdateConsumer kind 5); a home built before the default
 * collection was chosen is built again.
 */
class h0(val activity: MainActivity, val kind: Int) : Runnable {
    override fun run() {
        if (!activity.isFinishing) {
            if (DialogHelper(activity).isConsentDialogEnabled()) {
                activity.oneTrustSdk = OTPublishersHeadlessSDK(activity)
                activity.activeDisposables.add(Single.fromCallable(OneTrustSetupCallable(activity)).subscribeOn(Schedulers.io()).subscribe())
            }
            activity.activeDisposables.add(AppDatabase.getInstance(activity).colorsDao().getCollections().firstElement()
                .observeOn(AndroidSchedulers.mainThread()).doOnSuccess(ViewUpdateConsumer(activity, 5)).subscribe { rebuildHome() })
            activity.updateToolbarMenu()
            activity.updateNewsletterButton()
            activity.updateCartVisibility()
        }
    }

    /**
     * The first start builds the home (beneath the onboarding) before the default collection is
     * chosen, so its hue bar has no families: that home is built again, with the collection.
     */
    private fun rebuildHome() {
        val home = activity.homeFragment?.childFragmentManager?.findFragmentById(R.id.child_fragment_container)
        if (home is ActionFragment && home.region == null) {
            // in two steps: detached and attached in one transaction, its view would be kept
            home.parentFragmentManager.beginTransaction().detach(home).commitNowAllowingStateLoss()
            home.parentFragmentManager.beginTransaction().attach(home).commitNowAllowingStateLoss()
        }
    }
}
