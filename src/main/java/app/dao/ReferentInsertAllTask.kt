package app.dao

import app.content.UserAddressEntity
import java.util.concurrent.Callable

class ReferentInsertAllTask(
    val dao: UserAddressDaoImpl,
    val referents: List<UserAddressEntity>
) : Callable<Unit> {
    override fun call() {
        val _db = dao.__db
        // r runs only when e returns normally, and m runs on every path, including when e throws.
        _db.beginTransaction()
        try {
            dao.__insertionAdapterOfUserAddressEntity_1.e(referents)
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }
}
