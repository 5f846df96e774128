/*
 * Maps the rows of a warning_follow query into WarningFollowRoomEntity objects, reversing the
 * flattening done by WarningFollowDaoImpl's insertion adapter. Column indexes are looked up by
 * name once, and then each row rebuilds its id, texts, dates, optional image and optional button.
 * The cursor is closed and the query released in finally, whether the mapping succeeds or throws.
 */
package app.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.booking2.WarningFollowId
import app.content.WarningFollowRoomEntity
import app.util2.DateTimeConverters
import app.util2.PictureConverter
import java.util.concurrent.Callable
import usecase.BookingResponse.Warning.Button.Internal.DeepLinkType

internal class WarningFollowQueryCallable(
    private val outer: WarningFollowDaoImpl,
    private val statement: RoomSQLiteQuery
) : Callable<ArrayList<WarningFollowRoomEntity>> {
    @Throws(Exception::class)
    override fun call(): ArrayList<WarningFollowRoomEntity> {
        val _db = outer.database
        // Runs the query with no cancellation signal and without asking for a copied cursor.
        val _cursor = query(_db, statement, false, null)
        try {
            // getColumnIndexOrThrow throws if a name is missing from the result, so a renamed
            // column fails here before any row is read.
            val idColumnIndex = getColumnIndexOrThrow(_cursor, "warning_follow_id")
            val tagColumnIndex = getColumnIndexOrThrow(_cursor, "tag")
            val titleColumnIndex = getColumnIndexOrThrow(_cursor, "title")
            val textColumnIndex = getColumnIndexOrThrow(_cursor, "text")
            val startingDateColumnIndex = getColumnIndexOrThrow(_cursor, "starting_date")
            val endDateColumnIndex = getColumnIndexOrThrow(_cursor, "end_date")
            val imageUrlColumnIndex =
                getColumnIndexOrThrow(_cursor, "warning_message_image_url")
            val imageAlternativeTextColumnIndex =
                getColumnIndexOrThrow(_cursor, "warning_message_image_alternative_text")
            val buttonTypeColumnIndex = getColumnIndexOrThrow(_cursor, "button_type")
            val buttonTextColumnIndex = getColumnIndexOrThrow(_cursor, "button_text")
            val buttonDeepLinkColumnIndex = getColumnIndexOrThrow(_cursor, "button_deeplink")
            val buttonUrlColumnIndex = getColumnIndexOrThrow(_cursor, "button_url")
            val buttonTutorialSectionIdColumnIndex = getColumnIndexOrThrow(_cursor, "tutorial_section_id")

            // Presized to the row count.
            val list = ArrayList<WarningFollowRoomEntity>(_cursor.count)
            while (_cursor.moveToNext()) {
                val id = _cursor.getInt(idColumnIndex)
                val tag = _cursor.getString(tagColumnIndex)
                val title = _cursor.getString(titleColumnIndex)
                val text = _cursor.getString(textColumnIndex)
                // Both dates are required: a NULL or unconvertible epoch value throws and aborts
                // the whole list, not just this row.
                val startingDate = DateTimeConverters.fromEpochSeconds(
                    if (_cursor.isNull(startingDateColumnIndex)) null else _cursor.getLong(startingDateColumnIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")
                val endDate = DateTimeConverters.fromEpochSeconds(
                    if (_cursor.isNull(endDateColumnIndex)) null else _cursor.getLong(endDateColumnIndex)
                ) ?: throw IllegalStateException("Expected NON-NULL 'java.time.ZonedDateTime', but it was NULL.")

                // The image is absent only when both of its columns are NULL; one non-NULL column
                // is enough to build it, and then the url must convert or call throws.
                val image = if (_cursor.isNull(imageUrlColumnIndex) && _cursor.isNull(imageAlternativeTextColumnIndex)) {
                    null
                } else {
                    // Read back in the same column order the insertion adapter binds the image fields
                    val alternativeText =
                        if (_cursor.isNull(imageUrlColumnIndex)) null else _cursor.getString(imageUrlColumnIndex)
                    val imageUrlText =
                        if (_cursor.isNull(imageAlternativeTextColumnIndex)) null else _cursor.getString(imageAlternativeTextColumnIndex)
                    val url = PictureConverter.toUrl(imageUrlText)
                        ?: throw IllegalStateException("Expected NON-NULL 'java.net.URL', but it was NULL.")
                    WarningFollowRoomEntity.ImageEmbedded(alternativeText, url)
                }

                // The button is absent only when all five button columns are NULL; otherwise type
                // and text are read as present values.
                val button = if (_cursor.isNull(buttonTypeColumnIndex) &&
                    _cursor.isNull(buttonTextColumnIndex) &&
                    _cursor.isNull(buttonDeepLinkColumnIndex) &&
                    _cursor.isNull(buttonUrlColumnIndex) &&
                    _cursor.isNull(buttonTutorialSectionIdColumnIndex)
                ) {
                    null
                } else {
                    val type = _cursor.getInt(buttonTypeColumnIndex)
                    val buttonText = _cursor.getString(buttonTextColumnIndex)
                    val deepLinkValue: Int? =
                        if (_cursor.isNull(buttonDeepLinkColumnIndex)) null else _cursor.getInt(buttonDeepLinkColumnIndex)
                    // Inverse of the writer's codes: NULL and 0 both give no deep link, 1 gives
                    // KIOSK, 2 gives MUSIC, and any other stored number makes call throw.
                    val deepLink = when (deepLinkValue) {
                        null -> null
                        0 -> null
                        1 -> DeepLinkType.KIOSK
                        2 -> DeepLinkType.MUSIC
                        else -> error("Unsupported deepLink value : $deepLinkValue")
                    }
                    // A missing button url stays null here, while a missing image url throws.
                    val url = PictureConverter.toUrl(
                        if (_cursor.isNull(buttonUrlColumnIndex)) null else _cursor.getString(buttonUrlColumnIndex)
                    )
                    val tutorialSectionId: Int? =
                        if (_cursor.isNull(buttonTutorialSectionIdColumnIndex)) null else _cursor.getInt(buttonTutorialSectionIdColumnIndex)
                    WarningFollowRoomEntity.ButtonEmbedded(type, buttonText, deepLink, url, tutorialSectionId)
                }

                list.add(WarningFollowRoomEntity(WarningFollowId(id), tag, title, text, startingDate, endDate, image, button))
            }
            return list
        } finally {
            // Runs even after any of the throws above, so no cursor or pooled query is leaked.
            _cursor.close()
            statement.release()
        }
    }
}
