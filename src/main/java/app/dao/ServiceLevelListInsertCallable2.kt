/*
 * Backs ServiceLevelDaoImpl.insertCategories: it inserts or replaces every ServiceLevelRoomEntity
 * in the list within one transaction, so a throwing insert leaves no partial batch behind.
 */
package app.dao

import app.content.ServiceLevelRoomEntity
import java.util.concurrent.Callable

class ServiceLevelListInsertCallable2(
    val owner: ServiceLevelDaoImpl,
    val entities: ArrayList<ServiceLevelRoomEntity>,
) : Callable<Unit> {
    override fun call() {
        owner.__db.beginTransaction()
        try {
            owner.__insertionAdapterOfServiceLevelRoomEntity.insert(entities)
            owner.__db.setTransactionSuccessful()
        } finally {
            owner.__db.endTransaction()
        }
    }
}
