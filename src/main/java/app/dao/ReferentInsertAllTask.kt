package app.dao

import app.content.UserAddressEntity
import java.util.concurrent.Callable

class ReferentInsertAllTask(
    val dao: UserAddressDaoImpl,
    val referents: List<UserAddressEntity>
) : Callable<Unit> {
    override fun call() {
        val _db = dao.__db
        // setTransactionSuccessful runs only when insert returns normally, and endTransaction runs on every path, including when insert throws.
        _db.beginTransaction()
        try {
            dao.__insertionAdapterOfUserAddressEntity_1.insert(referents)
            _db.setTransactionSuccessful()
        } finally {
            _db.endTransaction()
        }
    }
}
