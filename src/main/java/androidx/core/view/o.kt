package androidx.core.view

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Database helper of the feedback module (com.lorrovia.sdk.ubform): its tables and data sources
 * run every statement through it.
 */
object o {

    /**
     * A cold flow that runs [block] in a transaction each time it is collected and emits the
     * block's result once the transaction has been committed. An exception rolls the transaction
     * back and reaches the collector.
     */
    @JvmStatic
    fun <T> e(db: SQLiteDatabase, block: (SQLiteDatabase) -> T): Flow<T> = flow {
        db.beginTransaction()
        val result = try {
            block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
        }
        emit(result)
    }
}
