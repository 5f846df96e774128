package app.dao

import app.content.TutorialSectionPictureEntity
import java.util.concurrent.Callable

internal class DeleteTutorialSectionPicturesCall(
    private val ids: List<TutorialSectionPictureEntity>,
    private val dao: TutorialSectionPictureDaoImpl
) : Callable<Unit> {
    /**
     * The insert adapter replaces a picture with the same id, so the batch is written as an upsert.
     */
    override fun call() {
        val db = dao.database
        db.beginTransaction()
        try {
            dao.insertAdapter.insert(ids)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
