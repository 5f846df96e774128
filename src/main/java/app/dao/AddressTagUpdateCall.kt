/*
 * Runs the DAO's shared update or delete statement, bound to a single key, inside a transaction
 * that commits only if execution returns without throwing.
 */
package app.dao

import java.util.concurrent.Callable

class AddressTagUpdateCall(
    val database: UserAddressDaoImpl,
    val key: String
) : Callable<Unit> {

    override fun call() {
        val acquire = database.getAddressAddressQuery.acquire()
        acquire.bindString(1, key)
        try {
            database.__db.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                database.__db.setTransactionSuccessful()
            } finally {
                database.__db.endTransaction()
            }
        } finally {
            // The acquired statement goes back to the shared query even when the update or the
            // transaction throws.
            database.getAddressAddressQuery.release(acquire)
        }
    }
}
