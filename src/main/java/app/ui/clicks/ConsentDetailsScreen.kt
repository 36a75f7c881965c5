package app.ui.clicks

import androidx.appcompat.widget.SwitchCompat
import app.core.events.ConsentEventListener

/** One consent purpose with its switch; ClickDispatcher4 kind 1 reports the switch (event 16). */
interface ConsentDetailsScreen {
    val purposeId: String?
    val consentSwitch: SwitchCompat
    val eventListener: ConsentEventListener?
}
