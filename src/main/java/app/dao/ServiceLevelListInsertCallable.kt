/*
 * Inserts a list of AddressRoomEntity rows one by one through the owner's address adapter, inside
 * a single transaction. An empty list inserts nothing, and a failure rolls every row back.
 */
package app.dao

import app.content.AddressRoomEntity
import java.util.concurrent.Callable

class ServiceLevelListInsertCallable(
    val owner: AddressDaoImpl,
    val entities: ArrayList<AddressRoomEntity>,
) : Callable<Unit> {
    override fun call() {
        owner.__db.beginTransaction()
        try {
            owner.__insertionAdapterOfAddressRoomEntity.insert(entities)
            owner.__db.setTransactionSuccessful()
        } finally {
            owner.__db.endTransaction()
        }
    }
}
