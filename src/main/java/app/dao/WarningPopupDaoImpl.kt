/*
 * Writes warning popup entities. insertWarningFollows hands the list to
 * ResourcesWarningMessageCrossRefDeleteCallable, which inserts it in one transaction through this
 * class's adapter, and Room runs that callable with the transaction flag set. The adapter maps
 * each entity to eight columns, turning dates into epoch seconds and the dismiss flag into an
 * integer.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.WarningPopupRoomEntity
import app.util2.DateTimeConverters
import kotlin.coroutines.coroutineContext

class WarningPopupDaoImpl(val database: RoomDatabase) {

    val converters = DateTimeConverters()

    val insertionAdapter = WarningPopupInsertionAdapter(database, converters)

    init {
        WarningPopupDeleteAllQuery(database)
    }

    /**
     * Suspends until the batch is committed or rolled back; existing popups with a clashing key
     * are replaced.
     */
    suspend fun insertWarningFollows(warningPopup: ArrayList<WarningPopupRoomEntity>) {
        val callable = ResourcesWarningMessageCrossRefDeleteCallable(this, warningPopup)
        val database = database
        // Runs inline when already inside a transaction, otherwise switches to the database's dispatcher.
        CoroutinesRoom.execute(database, true, callable)
    }

    class WarningPopupInsertionAdapter(database: RoomDatabase, val converters: DateTimeConverters) : EntityInsertionAdapter<WarningPopupRoomEntity>(database) {

        /**
         * OR REPLACE turns a unique-key conflict into a replacement of the old row.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `warning_popup` (`warning_popup_id`,`tag`,`title`,`text`,`starting_date`,`end_date`,`is_dismissable`,`service_level_id`) VALUES (?,?,?,?,?,?,?,?)"

        /**
         * The id, tag, title and text are always bound, while the dates and the service level id
         * fall back to SQL NULL when missing.
         */
        override fun bind(statement: SupportSQLiteStatement, entity: WarningPopupRoomEntity) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindString(2, entity.tag)
            statement.bindString(3, entity.title)
            statement.bindString(4, entity.text)
            val _tmp: Long? = DateTimeConverters.toEpochSeconds(entity.startingDate)
            if (_tmp == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmp)
            }
            val _tmp_1: Long? = DateTimeConverters.toEpochSeconds(entity.endDate)
            if (_tmp_1 == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmp_1)
            }
            // Stored as 1 for true and 0 for false.
            statement.bindLong(7, if (entity.isDismissable) 1L else 0L)
            val _tmp_2: String? = entity.serviceLevelId
            if (_tmp_2 == null) {
                statement.bindNull(8)
            } else {
                statement.bindString(8, _tmp_2)
            }
        }
    }

    /**
     * A reusable compiled statement that deletes every popup row.
     */
    class WarningPopupDeleteAllQuery(database: RoomDatabase) : SharedSQLiteStatement(database) {

        override fun createQuery(): String =
            "DELETE FROM warning_popup"
    }
}
