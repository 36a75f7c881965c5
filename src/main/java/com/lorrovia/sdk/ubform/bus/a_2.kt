package com.lorrovia.sdk.ubform.bus

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The module's message bus: a message posted with a kind reaches every subscriber of that kind,
 * in the order they subscribed, on the posting thread.
 */
object a_2 {

    /** Subscribers by kind. */
    @JvmField
    val a: MutableMap<b_2, MutableList<(Any) -> Unit>> = ConcurrentHashMap()

    @JvmStatic
    fun a(kind: b_2, message: Any) {
        a[kind]?.forEach { it(message) }
    }

    @JvmStatic
    fun subscribe(kind: b_2, subscriber: (Any) -> Unit) {
        a.getOrPut(kind) { CopyOnWriteArrayList() }.add(subscriber)
    }
}
