package app.content

import java.time.ZonedDateTime

/**
 * A popup warning with an integer id, required title and text, start and end times, a dismiss flag
 * and an optional service level id.
 */
data class WarningPopupRoomEntity(
    val id: Int,
    val tag: String,
    val title: String,
    val text: String,
    val startingDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val isDismissable: Boolean,
    val serviceLevelId: String?
)
