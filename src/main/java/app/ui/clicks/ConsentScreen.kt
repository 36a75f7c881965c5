package app.ui.clicks

/** A consent screen that ClickDispatcher4 kind 0 closes. */
fun interface ConsentScreen {
    fun close()
}
