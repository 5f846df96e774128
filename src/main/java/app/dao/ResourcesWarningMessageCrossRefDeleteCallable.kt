/*
 * Inserts a list of warning popup entities through WarningPopupDaoImpl's adapter within one
 * transaction, so a failure part-way leaves none of the list written.
 */
package app.dao

import app.content.WarningPopupRoomEntity
import java.util.concurrent.Callable

class ResourcesWarningMessageCrossRefDeleteCallable(
    val dao: WarningPopupDaoImpl,
    val crossRefs: ArrayList<WarningPopupRoomEntity>,
) : Callable<Unit> {
    override fun call() {
        val database = dao.database
        database.beginTransaction()
        try {
            dao.insertionAdapter.insert(crossRefs)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
