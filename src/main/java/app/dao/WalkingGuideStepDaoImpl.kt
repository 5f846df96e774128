/*
 * Writes walking guide step entities to the walking_guide_step table when they arrive through
 * ResultCallback.onResult. The list is stored in one blocking transaction through a nested
 * EntityInsertionAdapter. The adapter maps each entity's fields, including its nested picture,
 * onto the seven columns of an INSERT OR REPLACE.
 */
package app.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.WalkingGuideStepEntity
import app.content.WalkingGuideStepEntity.Picture
import app.util2.PictureConverter

internal class WalkingGuideStepDaoImpl(
  __db: RoomDatabase,
) : ResultCallback {
  /**
   * The adapter receives this DAO so that bind() can reach converters_1 for the picture URL.
   */
  private val __walkingGuideStepInsertAdapter_1: WalkingGuideStepInsertAdapter =
      WalkingGuideStepInsertAdapter(__db, this)

  private val converters_1: PictureConverter = PictureConverter

  private val `__db_2`: RoomDatabase = __db
  /**
   * The whole list is written between beginTransaction() and setTransactionSuccessful(). If any insert throws, setTransactionSuccessful() is skipped and endTransaction()
   * still runs.
   */
  public override fun onResult(entities: ArrayList<WalkingGuideStepEntity>) {
    __db_2.assertNotSuspendingTransaction()
    __db_2.beginTransaction()
    try {
      __walkingGuideStepInsertAdapter_1.insert(entities)
      __db_2.setTransactionSuccessful()
    } finally {
      __db_2.endTransaction()
    }
  }

  internal class WalkingGuideStepInsertAdapter(
    database: RoomDatabase,
    private val `this$0`: WalkingGuideStepDaoImpl,
  ) : EntityInsertionAdapter<Any?>(database) {
    public override fun createQuery(): String {
      // With OR REPLACE, a step that conflicts on a key or unique constraint replaces the stored
      // row instead of aborting the batch.
      val _sql: String =
          "INSERT OR REPLACE INTO `walking_guide_step` (`id`,`index`,`fk_walking_guide_walking_guide_step`,`description`,`title`,`picture_alternative_text`,`picture_url`) VALUES (?,?,?,?,?,?,?)"
      return _sql
    }

    public override fun bind(statement: SupportSQLiteStatement, `value`: Any?) {
      // A plain cast, so any element that is not a WalkingGuideStepEntity throws
      // ClassCastException.
      val entity: WalkingGuideStepEntity = `value` as WalkingGuideStepEntity
      // Bind positions 1 to 7 follow the column list in createQuery(). Reordering either side puts values in
      // the wrong columns.
      statement.bindString(1, entity.id.value)
      statement.bindLong(2, entity.index.toLong())
      statement.bindLong(3, entity.walkingGuideId.value.toLong())
      // description and title are bound with bindString and have no null branch, unlike the two
      // picture columns below.
      statement.bindString(4, entity.description)
      statement.bindString(5, entity.title)
      val _tmpPicture: Picture = entity.picture
      val _tmpAlternativeText: String? = _tmpPicture.alternativeText
      if (_tmpAlternativeText == null) {
        statement.bindNull(6)
      } else {
        statement.bindString(6, _tmpAlternativeText)
      }
      // The URL is turned into text by PictureConverter.fromUrl, the reverse of the toUrl used
      // when resources are read. A null result is stored as SQL NULL.
      val _tmp_1: String? = `this$0`.converters_1.fromUrl(_tmpPicture.url)
      if (_tmp_1 == null) {
        statement.bindNull(7)
      } else {
        statement.bindString(7, _tmp_1)
      }
    }
  }
}
