/*
 * Declares adding telemetry log lines, deleting all of them and reading them all, each returned as
 * a Flow.
 */
package com.lorrovia.sdk.ubform.db.telemetry

import kotlinx.coroutines.flow.Flow

internal interface TelemetryDataSource {
    fun insertLogs(logs: ArrayList<String>): Flow<Int>
    fun deleteAll(): Flow<Int>
    fun getAll(): Flow<List<String>>
}
