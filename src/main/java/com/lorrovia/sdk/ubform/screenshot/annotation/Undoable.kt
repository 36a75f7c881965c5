package com.lorrovia.sdk.ubform.screenshot.annotation

/**
 * A tool whose last step can be taken back. The listener hears whether an undo is possible.
 */
interface Undoable {
    fun setUndoListener(listener: (Boolean) -> Unit)
    fun undo()
}
