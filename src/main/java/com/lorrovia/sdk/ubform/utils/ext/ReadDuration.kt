package com.lorrovia.sdk.ubform.utils.ext

import org.json.JSONObject

/**
 * The duration under key in seconds, or null when the key is absent. The server sends a number of
 * seconds, or text: a number with an optional unit s, m or h ("90", "30s", "5m", "1h").
 */
fun readDuration(key: String, json: JSONObject): Number? {
    if (!json.has(key) || json.isNull(key)) return null
    val value = json.get(key)
    if (value is Number) return value
    val text = value.toString().trim().lowercase()
    val unit = when (text.lastOrNull()) {
        's' -> 1L
        'm' -> 60L
        'h' -> 3600L
        else -> return text.toDoubleOrNull()
    }
    return text.dropLast(1).trim().toDoubleOrNull()?.let { it * unit }
}
