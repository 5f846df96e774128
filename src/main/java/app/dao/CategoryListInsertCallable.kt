/*
 * Inserts a list of service level categories in one transaction using the owner's insertion
 * adapter. If any row fails, the whole batch is rolled back and the exception propagates.
 */
package app.dao

import app.content.ServiceLevelCategoryRoomEntity
import java.util.concurrent.Callable

class CategoryListInsertCallable(
    val owner: ServiceLevelCategoryDaoImpl2,
    val entities: ArrayList<ServiceLevelCategoryRoomEntity>,
) : Callable<Unit> {
    override fun call() {
        owner.__db.beginTransaction()
        try {
            owner.__insertionAdapterOfServiceLevelCategoryRoomEntity.insert(entities)
            owner.__db.setTransactionSuccessful()
        } finally {
            owner.__db.endTransaction()
        }
    }
}
