package com.lorrovia.sdk.ubform.db.telemetry

import kotlinx.coroutines.flow.l0

/**
 * Holds telemetry log lines that are read back and cleared as a whole.
 */
internal interface TelemetryDataSource {
    fun insertLogs(logs: ArrayList<String>): l0
    fun deleteAll(): l0
    fun getAll(): l0
}
