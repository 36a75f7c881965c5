package app.ui.clicks

import android.content.res.Configuration
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.core.events.ConsentEvent
import app.core.events.ConsentEventListener
import app.ui.events.ConsentEventDispatcher
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

/**
 * The consent SDK's own banner: allow all (ClickDispatcher3 kind 0), reject all
 * (ClickDispatcher6 kind 0), close (ClickDispatcher7 kind 0), continue without accepting
 * (ClickDispatcher2 kind 0) and the purposes (ClickRouter kind 11). Each choice is saved with the
 * SDK, reported as event 17 with its label and closes the banner.
 */
class BannerFragment : ConsentSheet(), ClickableScreen {

    override val showKind = 0

    /** The banner's views: a placeholder until the texts are set, then the banner or its details. */
    class Views(
        @JvmField val root: LinearLayout,
        @JvmField val skeletonLayout: View,
        @JvmField val contentLayout: LinearLayout,
        @JvmField val bannerContainer: LinearLayout,
        @JvmField val expandedContainer: LinearLayout,
    )

    /** The SDK the banner saves with, under the names the dispatchers use. */
    class State(@JvmField val sdk: OTPublishersHeadlessSDK) {
        val consentHelper: OTPublishersHeadlessSDK get() = sdk
    }

    lateinit var binding: Views

    var consentListener: ConsentEventListener?
        get() = eventListener
        set(value) {
            eventListener = value
        }

    fun viewModel(): State = State(sdk)

    fun viewBinding(): State = viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val data = sdk.domainGroupData
        val root = column(context)
        val skeleton = ProgressBar(context)
        root.addView(skeleton)
        val content = LinearLayout(context)
        content.orientation = LinearLayout.VERTICAL
        content.visibility = View.GONE
        root.addView(content)

        val banner = LinearLayout(context)
        banner.orientation = LinearLayout.VERTICAL
        content.addView(banner)
        label(banner, Html.fromHtml(data.optString("AlertNoticeText"), Html.FROM_HTML_MODE_COMPACT))
        action(banner, data.optString("AlertAllowCookiesText"), ClickDispatcher3(this, 0))
        action(banner, data.optString("PCenterRejectAllButtonText"), ClickDispatcher6(this, 0))
        action(banner, data.optString("CookieSettingButtonText"), ClickRouter(this, 11))
        action(banner, z0.c(context, "login_continue_without_save"), ClickDispatcher2(this, 0))
        action(banner, z0.c(context, "scanner_statusclosebutton"), ClickDispatcher7(this, 0))

        val expanded = LinearLayout(context)
        expanded.orientation = LinearLayout.VERTICAL
        expanded.visibility = View.GONE
        content.addView(expanded)
        for (name in purposeGroups().values) {
            label(expanded, name)
        }
        action(expanded, data.optString("AlertAllowCookiesText"), ClickDispatcher3(this, 0))
        action(expanded, data.optString("PCenterRejectAllButtonText"), ClickDispatcher6(this, 0))

        binding = Views(root, skeleton, content, banner, expanded)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are in place: the placeholder gives way to the banner.
        ClickDispatcher5(this, ClickDispatcher5.BANNER_SHARE_FIELD).onClick(view)
    }

    /** On a landscape tablet the banner opens fully, as its texts need the room. */
    fun updateOrientation(orientation: Int) {
        val sheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.state = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /** The banner's details (its purposes) replace the banner. */
    override fun handleClick() {
        ClickRouter(this, 11).onClick(binding.root)
    }

    /**
     * A choice on the banner: with [saveConsent] it is saved under [interaction] first (the
     * dispatchers save allow all and reject all themselves); it is reported and the banner closes.
     */
    @JvmOverloads
    fun trackClick(interaction: String, saveConsent: Boolean = false) {
        if (saveConsent) {
            sdk.saveConsent(interaction)
        }
        val event = ConsentEvent(17)
        event.label = interaction
        ConsentEventDispatcher.dispatch(event, eventListener)
        dismiss()
    }

    fun handleBannerAction(interaction: String, saveConsent: Boolean) = trackClick(interaction, saveConsent)

    fun handleInteraction(interaction: String, saveConsent: Boolean) = trackClick(interaction, saveConsent)

    fun onButtonClicked(interaction: String) = trackClick(interaction)
}
