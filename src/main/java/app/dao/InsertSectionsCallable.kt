/*
 * Inserts the whole list through the DAO's insert adapter in one transaction; if any insert
 * throws, endTransaction runs without success and nothing is committed.
 */
package app.dao

import app.content.TutorialSectionEntity
import java.util.ArrayList

internal class InsertSectionsCallable(
    private val dao: TutorialSectionDaoImpl,
    private val sections: ArrayList<TutorialSectionEntity>
) : java.util.concurrent.Callable<Unit> {
    override fun call() {
        val db = dao.database
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(sections)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
