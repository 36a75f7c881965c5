package app.core.events

/** Receives the events of the consent screens. */
fun interface ConsentEventListener {
    fun onEvent(event: ConsentEvent)
}
