/*
 * Deletes all tutorial sections with the given category tag through the DAO's shared delete
 * statement, inside a transaction that commits only if the delete completes without throwing.
 */
package app.dao

internal class DeleteSectionsCallable(
    private val dao: TutorialSectionDaoImpl,
    private val categoryTag: String
) : java.util.concurrent.Callable<Unit> {
    override fun call() {
        val _stmt = dao.deleteAdapter.acquire()
        val _db = dao.database
        if (categoryTag == null) {
            throw IllegalStateException("Cannot bind NULLABLE value 'value' of inline class 'CategoryTag' to a NOT NULL column.")
        }
        _stmt.bindString(1, categoryTag)
        try {
            _db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                _db.setTransactionSuccessful()
            } finally {
                _db.endTransaction()
            }
        } finally {
            // Released in every case, even on failure, so the shared statement can be acquired
            // again later.
            dao.deleteAdapter.release(_stmt)
        }
    }
}
