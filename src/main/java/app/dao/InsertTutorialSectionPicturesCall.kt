/*
 * Writes a batch of tutorial section pictures through the DAO's insert adapter, inside one
 * database transaction, when the Callable is run.
 */
package app.dao

import app.content.TutorialSectionPictureEntity
import java.util.ArrayList
import java.util.concurrent.Callable

internal class InsertTutorialSectionPicturesCall(
    private val dao: TutorialSectionPictureDaoImpl,
    private val pictures: ArrayList<TutorialSectionPictureEntity>
) : Callable<Unit> {
    /**
     * The transaction makes the batch insert all-or-nothing.
     */
    override fun call() {
        val db = dao.database
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(pictures)
            // Marking success before endTransaction is what commits the batch. If insert throws,
            // this line is skipped and endTransaction rolls the batch back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
