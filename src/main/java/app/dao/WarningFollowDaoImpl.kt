/*
 * Stores and reads warning-follow rows with Room. Inserts suspend while
 * WarningFollowInsertCallable writes the list through this object's insertionAdapter in one
 * transaction. Reads build a parameterised query and hand it to WarningFollowQueryCallable, which
 * maps the cursor rows back to entities. The optional image and button are flattened into nullable
 * columns here and rebuilt there, so bind order and read order must stay in step.
 */
package app.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import app.content.WarningFollowRoomEntity
import app.util2.DateTimeConverters
import app.util2.PictureConverter
import usecase.BookingResponse.Warning.Button.Internal.DeepLinkType

internal class WarningFollowDaoImpl(
    val database: RoomDatabase
) : WarningFollowWriter, CrossRefWriter {
    private val converters: DateTimeConverters = DateTimeConverters()
    /**
     * Not private because WarningFollowInsertCallable reads it; it is assigned once in init.
     */
    val insertionAdapter: EntityInsertionAdapter<WarningFollowRoomEntity>

    //region Target
    override suspend fun insertWarningFollows(warningFollows: ArrayList<WarningFollowRoomEntity>) =
        CoroutinesRoom.execute(database, true, WarningFollowInsertCallable(this, warningFollows))

    override suspend fun getWarningFollowsByResourcesId(resourcesId: Int): ArrayList<WarningFollowRoomEntity> {
        // Selects warning follows whose id is linked to resourcesId in the cross-ref table; the
        // single ? is bound to that id, and the 1 passed to acquire is the argument count.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM warning_follow WHERE warning_follow_id IN (SELECT warning_follow_id FROM resources_warning_follow_cross_ref WHERE resources_id = ? ORDER BY warning_follow_position)", 1)
            .apply { bindLong(1, resourcesId.toLong()) }

        // Lets cancelling the calling coroutine also cancel the running query.
        val cancellationSignal = CancellationSignal()
        val callable = WarningFollowQueryCallable(this, query)
        // false means no transaction; WarningFollowQueryCallable releases the query when it
        // finishes.
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable)
    }

    //endregion Target

    //region Internal

    private class WarningFollowInsertAdapter(
        database: RoomDatabase
    ) : EntityInsertionAdapter<WarningFollowRoomEntity>(database) {

        /**
         * Thirteen columns match the thirteen slots that bind fills; adding a column means
         * changing createQuery, bind and WarningFollowQueryCallable together.
         */
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `warning_follow` " +
                "(" +
                "`warning_follow_id`," +
                "`tag`," +
                "`title`," +
                "`text`," +
                "`starting_date`," +
                "`end_date`," +
                "`warning_message_image_url`," +
                "`warning_message_image_alternative_text`," +
                "`button_type`," +
                "`button_text`," +
                "`button_deeplink`," +
                "`button_url`," +
                "`tutorial_section_id`" +
                ") " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: WarningFollowRoomEntity) {
            statement.bindLong(1, entity.id.value.toLong())
            statement.bindString(2, entity.tag)
            statement.bindString(3, entity.title)
            statement.bindString(4, entity.text)

            // A date that toEpochSeconds turns into null is stored as NULL, and
            // WarningFollowQueryCallable rejects such a row with an exception.
            DateTimeConverters.toEpochSeconds(entity.startingDate)?.let { statement.bindLong(5, it) } ?: statement.bindNull(5)
            DateTimeConverters.toEpochSeconds(entity.endDate)?.let { statement.bindLong(6, it) } ?: statement.bindNull(6)

            // Without an image both image columns become NULL, which the reader takes as no image.
            entity.image?.let { image ->
                image.alternativeText?.let { statement.bindString(7, it) } ?: statement.bindNull(7)
                val url = PictureConverter.fromUrl(image.url)
                url?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
            } ?: run {
                statement.bindNull(7)
                statement.bindNull(8)
            }

            // With no button, slots 9 to 13 are all NULL; with a button, slot 11 always gets 0, 1
            // or 2, so a stored button never reads back as absent.
            entity.button?.let { button ->
                statement.bindLong(9, button.type.toLong())
                statement.bindString(10, button.text)

                // Deep link codes: no link is 0, KIOSK is 1, MUSIC is 2; for example a MUSIC
                // button stores 2, and the reader maps both 0 and NULL back to no link.
                when (button.deepLink) {
                    null -> 0
                    DeepLinkType.KIOSK -> 1
                    DeepLinkType.MUSIC -> 2
                }.let { statement.bindLong(11, it.toLong()) }

                val url = PictureConverter.fromUrl(button.url)
                url?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
                // The tutorial section id is optional, so it stays NULL even when a button is
                // present.
                button.tutorialSectionId?.let { statement.bindLong(13, it.toLong()) } ?: statement.bindNull(13)
            } ?: run {
                statement.bindNull(9)
                statement.bindNull(10)
                statement.bindNull(11)
                statement.bindNull(12)
                statement.bindNull(13)
            }
        }
    }

    private class WarningFollowDeleteQuery(
        database: RoomDatabase
    ) : SharedSQLiteStatement(database) {
        public override fun createQuery(): String = "DELETE FROM warning_follow"

    }

    //endregion Internal

    init {
        // One adapter per DAO, shared by every insert call.
        insertionAdapter = WarningFollowInsertAdapter(database)
        WarningFollowDeleteQuery(database)
    }
}
