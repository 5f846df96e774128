/*
 * Inserts one AddressRoomEntity through the owner's insertion adapter inside a transaction. An
 * exception skips setTransactionSuccessful, so endTransaction rolls the insert back.
 */
package app.dao

import app.content.AddressRoomEntity
import java.util.concurrent.Callable

class CategoryInsertCallable(
    val owner: AddressDaoImpl,
    val entity: AddressRoomEntity,
) : Callable<Unit> {
    override fun call() {
        owner.__db.beginTransaction()
        try {
            owner.__insertionAdapterOfAddressRoomEntity.insert(entity)
            owner.__db.setTransactionSuccessful()
        } finally {
            owner.__db.endTransaction()
        }
    }
}
