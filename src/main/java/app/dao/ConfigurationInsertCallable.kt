/*
 * Writes one ConfigurationRoomEntity through the owner's INSERT OR REPLACE adapter inside a
 * transaction. insertConfiguration runs it through CoroutinesRoom, and a failure rolls back and
 * rethrows.
 */
package app.dao

import app.content.ConfigurationRoomEntity
import java.util.concurrent.Callable

class ConfigurationInsertCallable(
    val owner: ConfigurationDaoImpl,
    val entity: ConfigurationRoomEntity,
) : Callable<Unit> {
    override fun call() {
        owner.__db.beginTransaction()
        try {
            owner.__insertionAdapterOfConfigurationRoomEntity.insert(entity)
            owner.__db.setTransactionSuccessful()
        } finally {
            owner.__db.endTransaction()
        }
    }
}
