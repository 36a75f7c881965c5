package app.ui.clicks

import app.core.events.ConsentEventListener

/** A consent screen with pages; ClickDispatcher5 START_PROJECT_ONBOARDING reports event 13, then shows page 3. */
interface ProjectScreen {
    val eventListener: ConsentEventListener?
    fun navigate(page: Int)
}
