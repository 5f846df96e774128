/*
 * Writes warning_message rows with Room. insertWarningMessages suspends while
 * WarningMessageInsertCallable writes the list through this object's insertionAdapter in one
 * transaction. The adapter flattens each entity, including its optional image, into sixteen
 * columns.
 */
package app.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.WarningMessageRoomEntity
import app.util2.DateTimeConverters
import app.util2.DurationUtils
import app.util2.PictureConverter

internal class WarningMessageDaoImpl(
    val database: RoomDatabase
) : WarningMessageWriter {

    private val converters: DateTimeConverters = DateTimeConverters()
    /**
     * Not private because WarningMessageInsertCallable reads it; it is assigned once in init.
     */
    val insertionAdapter: EntityInsertionAdapter<WarningMessageRoomEntity>

    /**
     * true runs the callable inside a Room transaction and suspends the caller until it ends.
     */
    override suspend fun insertWarningMessages(warningMessages: ArrayList<WarningMessageRoomEntity>) =
        CoroutinesRoom.execute(database, true, WarningMessageInsertCallable(this, warningMessages))

    //region Internal
    private class WarningMessageInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<WarningMessageRoomEntity>(database) {

        // Sixteen columns in this order, and bind fills slots 1 to 16 to match.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `warning_message` " +
                "(" +
                "`warning_message_id`," +
                "`tag`," +
                "`title`," +
                "`text`," +
                "`starting_date`," +
                "`end_date`," +
                "`is_dismissable`," +
                "`is_auto_dismissable`," +
                "`duration`," +
                "`link_text`," +
                "`link`," +
                "`max_display_time`," +
                "`display_period`," +
                "`position`," +
                "`image_alternative_text`," +
                "`image_url`" +
                ") " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WarningMessageRoomEntity) {
            with(entity) {
                statement.bindLong(1, id.value.toLong())
                statement.bindString(2, tag)
                // Title and text are optional and stored as NULL when absent, whereas tag is
                // always bound as a string.
                entity.title?.let { statement.bindString(3, it) } ?: statement.bindNull(3)

                entity.text?.let { statement.bindString(4, it) } ?: statement.bindNull(4)

                // Dates are stored as epoch seconds, or as NULL when the converter returns null.
                DateTimeConverters.toEpochSeconds(startingDate)?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
                DateTimeConverters.toEpochSeconds(endDate)?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)

                // Booleans are stored as 1 or 0.
                statement.bindLong(7, if (isDismissable) 1 else 0)
                statement.bindLong(8, if (isAutoDismissable) 1 else 0)

                // duration and displayPeriod are stored as whole seconds through DurationUtils,
                // while maxDisplayTime and position are plain integers.
                statement.bindLong(9, DurationUtils.toSeconds(duration))

                linkText?.let { statement.bindString(10, it) } ?: statement.bindNull(10)

                // The link also goes through PictureConverter, so a link that converts to null is
                // stored as NULL.
                val url: String? = PictureConverter.fromUrl(link)
                url?.let { statement.bindString(11, it) } ?: statement.bindNull(11)

                statement.bindLong(12, maxDisplayTime.toLong())
                statement.bindLong(13, DurationUtils.toSeconds(displayPeriod))
                statement.bindLong(14, position.toLong())

                // With no image both image columns are NULL; with an image, each column is NULL
                // only when its own value is missing.
                entity.image?.let { image ->
                    image.alternativeText?.let { statement.bindString(15, it) } ?: statement.bindNull(15)
                    val imageUrl = PictureConverter.fromUrl(image.url)
                    imageUrl?.let { statement.bindString(16, it) } ?: statement.bindNull(16)
                } ?: run {
                    statement.bindNull(15)
                    statement.bindNull(16)
                }
            }
        }
    }

    private class WarningMessageDeleteQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String = "DELETE FROM warning_message"
    }

    //endregion Internal

    init {
        // One adapter per DAO, shared by every insert call.
        insertionAdapter = WarningMessageInsertAdapter(database)
        WarningMessageDeleteQuery(database)
    }
}
