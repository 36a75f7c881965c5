package com.lorrovia.sdk.ubform.bus

/**
 * The kinds of message the module's bus carries. CLIENT_BEHAVIOR: a JSON record of what the user
 * did in the module, kept as a telemetry line.
 */
enum class b_2 {
    CLIENT_BEHAVIOR
}
