package app.ui.clicks

/** A screen with one main tap action, which ClickRouter kind 0 runs. */
fun interface ClickableScreen {
    fun handleClick()
}
