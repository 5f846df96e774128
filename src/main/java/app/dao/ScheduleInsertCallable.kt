/*
 * Inserts a batch of schedules with ScheduleDaoImpl's adapter inside one transaction, so one
 * failing row rolls back the whole batch; existing rows with a clashing key are replaced.
 */
package app.dao

import app.content.ScheduleRoomEntity
import java.util.concurrent.Callable

class ScheduleInsertCallable(
    val dao: ScheduleDaoImpl,
    val schedules: ArrayList<ScheduleRoomEntity>,
) : Callable<Unit> {
    override fun call() {
        val database = dao.database
        database.beginTransaction()
        try {
            dao.insertionAdapter.insert(schedules)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
