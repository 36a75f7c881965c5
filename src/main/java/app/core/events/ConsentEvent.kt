package app.core.events

/** A consent screen event: its type and the choice it carries. */
class ConsentEvent(@JvmField val type: Int) {
    @JvmField var label: String? = null
    @JvmField var itemId: String? = null
    @JvmField var state: Int = -1
    @JvmField var customId: String? = null
    @JvmField var consent: Int = -1
    @JvmField var category: String? = null
}
