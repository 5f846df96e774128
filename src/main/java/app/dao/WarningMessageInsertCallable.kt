/*
 * Blocking body of WarningMessageDaoImpl.insertWarningMessages. It inserts the whole list through
 * the DAO's insertionAdapter in one transaction, which rolls back if any insert throws.
 */
package app.dao

import app.content.WarningMessageRoomEntity
import java.util.concurrent.Callable

internal class WarningMessageInsertCallable(
    private val outer: WarningMessageDaoImpl,
    private val warningMessages: ArrayList<WarningMessageRoomEntity>
) : Callable<Unit> {

    @Throws(Exception::class)
    override fun call() {
        val database = outer.database
        database.beginTransaction()
        try {
            outer.insertionAdapter.insert(warningMessages)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
