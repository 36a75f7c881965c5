package com.lorrovia.sdk.ubform.eventengine

/**
 * An event sent by the app, by name.
 */
class EventModel(val name: String)
