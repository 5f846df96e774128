/*
 * Writes tutorial section pictures through Room, with each operation run by CoroutinesRoom.execute
 * so callers suspend. insertPictures hands the list to InsertTutorialSectionPicturesCall, and
 * upsertPictures hands it to DeleteTutorialSectionPicturesCall; both receive this DAO. The DAO's
 * insertAdapter binds a picture into an INSERT OR REPLACE on tutorial_section_picture and turns
 * its url into a string with PictureConverter.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.TutorialSectionPictureEntity
import app.util2.PictureConverter

internal class TutorialSectionPictureDaoImpl(
    val database: RoomDatabase
) : TutorialSectionPictureDao {

    /**
     * The insert adapter reads this through its dao reference to turn a picture url into the
     * stored string.
     */
    private val converter: PictureConverter = PictureConverter

    val insertAdapter: TutorialSectionPictureInsertAdapter =
        TutorialSectionPictureInsertAdapter(database, this)

    /**
     * Passes the list, under the name ids, to DeleteTutorialSectionPicturesCall, run with
     * inTransaction set.
     */
    override suspend fun upsertPictures(pictures: List<TutorialSectionPictureEntity>): Unit =
        CoroutinesRoom.execute(
            database,
            inTransaction = true,
            callable = DeleteTutorialSectionPicturesCall(
                ids = pictures,
                dao = this
            )
        )

    override suspend fun insertPictures(pictures: ArrayList<TutorialSectionPictureEntity>): Unit =
        CoroutinesRoom.execute(
            database,
            inTransaction = true,
            callable = InsertTutorialSectionPicturesCall(
                dao = this,
                pictures = pictures
            )
        )

    class TutorialSectionPictureInsertAdapter(
        database: RoomDatabase,
        private val dao: TutorialSectionPictureDaoImpl
    ) : EntityInsertionAdapter<TutorialSectionPictureEntity>(database) {

        // Column order fixes bind indexes 1 to 5. With INSERT OR REPLACE, a conflicting row is
        // replaced rather than the insert failing.
        public override fun createQuery(): String = "INSERT OR REPLACE INTO " +
                "`tutorial_section_picture` (`id`,`fk_tutorial_section_tutorial_section_picture`," +
                "`position`,`alternative_text`,`url`) " +
                "VALUES (?,?,?,?,?)"

        public override fun bind(
            statement: SupportSQLiteStatement,
            entity: TutorialSectionPictureEntity
        ) {
            // Both id wrappers hold a nullable string. A null value stops the insert with an
            // IllegalStateException from error, since these columns must not be NULL.
            val _pictureId: String? = entity.id.value
            if (_pictureId == null) {
                error("Cannot bind NULLABLE value 'value' of inline class 'PictureId' to a NOT NULL column.")
            }
            statement.bindString(
                index = 1,
                value = _pictureId
            )
            val _tutorialSectionId: String? = entity.tutorialSectionId.value
            if (_tutorialSectionId == null) {
                error("Cannot bind NULLABLE value 'value' of inline class 'TutorialSectionId' to a NOT NULL column.")
            }
            statement.bindString(
                index = 2,
                value = _tutorialSectionId
            )
            // position is an Int widened to Long, because SQLite binds integers as 64-bit values.
            statement.bindLong(
                index = 3,
                value = entity.position.toLong()
            )
            statement.bindString(
                index = 4,
                value = entity.alternativeText
            )
            // The url is turned into a string through PictureConverter. A null result is stored as
            // SQL NULL, so this is the only column bound here that may be empty.
            val _url: String? = dao.converter.fromUrl(url = entity.url)
            if (_url == null) {
                statement.bindNull(index = 5)
            } else {
                statement.bindString(index = 5, value = _url)
            }
        }
    }
}
