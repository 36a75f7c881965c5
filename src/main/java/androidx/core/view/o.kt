package androidx.core.view

import android.database.sqlite.SQLiteDatabase

/** Runs the block in one transaction of the database and returns its result; a failure rolls it back. */
object o {
    @JvmStatic
    fun <T> e(db: SQLiteDatabase, block: (SQLiteDatabase) -> T): T {
        db.beginTransaction()
        try {
            val result = block(db)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
