/*
 * Executes the referent DAO's shared delete statement for one key inside a transaction, commits
 * only if execution succeeds, and always hands the acquired statement back to the query.
 */
package app.dao

import java.util.concurrent.Callable

class DeleteByKeyCall(
    val dao: ReferentDaoImpl,
    val key: String
) : Callable<Unit> {

    override fun call() {
        val acquire = dao.deleteQuery.acquire()
        acquire.bindString(1, key)
        try {
            dao.__db.beginTransaction()
            try {
                acquire.executeUpdateDelete()
                dao.__db.setTransactionSuccessful()
            } finally {
                dao.__db.endTransaction()
            }
        } finally {
            dao.deleteQuery.release(acquire)
        }
    }
}
