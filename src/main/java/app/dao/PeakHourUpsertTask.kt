/*
 * Writes a list of peak hours in one transaction. Every row goes through the DAO's insert adapter,
 * and success is marked only if all the inserts finish.
 */
package app.dao

import app.content.PeakHourRoomEntity
import java.util.concurrent.Callable

internal class PeakHourUpsertTask(
    private val dao: PeakHourDaoImpl,
    private val peakHours: ArrayList<PeakHourRoomEntity>
) : Callable<Unit> {

    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(
                peakHours
            )
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}
