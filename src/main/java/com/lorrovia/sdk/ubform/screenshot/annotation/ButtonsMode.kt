package com.lorrovia.sdk.ubform.screenshot.annotation

/**
 * Which actions the annotation page offers: DONE finishes the annotation (no tool in use);
 * DONE_AND_UNDO confirms the tool's drawing and undoes its last stroke.
 */
enum class ButtonsMode {
    DONE,
    DONE_AND_UNDO
}
