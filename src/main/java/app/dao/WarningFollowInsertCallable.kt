/*
 * Blocking body of WarningFollowDaoImpl.insertWarningFollows. It inserts the whole list through
 * the DAO's insertionAdapter in one transaction, which rolls back if any insert throws.
 */
package app.dao

import app.content.WarningFollowRoomEntity
import java.util.concurrent.Callable

internal class WarningFollowInsertCallable(
    private val outer: WarningFollowDaoImpl,
    private val warningFollows: ArrayList<WarningFollowRoomEntity>
) : Callable<Unit> {

    @Throws(Exception::class)
    override fun call() {
        val database = outer.database
        database.beginTransaction()
        try {
            outer.insertionAdapter.insert(warningFollows)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
