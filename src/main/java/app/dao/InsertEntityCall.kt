/*
 * Inserts one referent entity through the DAO's insertion adapter, inside a transaction that
 * commits only if the insert returns without throwing.
 */
package app.dao

import app.content.ReferentRoomEntity
import java.util.concurrent.Callable

class InsertEntityCall(
    val dao: ReferentDaoImpl,
    val entity: ReferentRoomEntity
) : Callable<Unit> {

    override fun call() {
        dao.__db.beginTransaction()
        try {
            dao.__insertionAdapterOfReferentRoomEntity.insert(entity)
            dao.__db.setTransactionSuccessful()
        } finally {
            dao.__db.endTransaction()
        }
    }
}
