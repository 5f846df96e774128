/*
 * A warning message with optional title and text, start and end times, dismiss flags, durations, a
 * display count limit, an optional link and image, and a position.
 */
package app.content

import app.booking2.WarningMessageId
import java.net.URL
import java.time.Duration
import java.time.ZonedDateTime

data class WarningMessageRoomEntity(
    val id: WarningMessageId,
    val tag: String,
    val title: String?,
    val text: String?,
    val startingDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val isDismissable: Boolean,
    val isAutoDismissable: Boolean,
    val duration: Duration,
    val linkText: String?,
    val link: URL?,
    val maxDisplayTime: Int,
    val displayPeriod: Duration,
    val image: ImageEmbedded?,
    val position: Int
) {
    /**
     * The image url is required; alternative text may be null.
     */
    data class ImageEmbedded(
        val alternativeText: String?,
        val url: URL
    )
}
