/*
 * Inserts one resources entity through the dao's adapter inside a transaction.
 * ResourceDaoImpl.upsert hands this task to CoroutinesRoom.execute.
 */
package app.dao

import androidx.room.RoomDatabase
import app.content.ResourcesRoomEntity
import java.util.concurrent.Callable

class ResourceInsertTask(
    val dao: ResourceDaoImpl,
    val resources: ResourcesRoomEntity,
) : Callable<Unit> {
    override fun call() {
        val db: RoomDatabase = dao.__db
        db.beginTransaction()
        try {
            dao.__insertAdapterOfResourcesRoomEntity.insert(resources)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
