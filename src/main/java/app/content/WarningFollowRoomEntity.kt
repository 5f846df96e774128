/*
 * A followed warning with tag, title, text, start and end times, and optional nested image and
 * button values.
 */
package app.content

import app.booking2.WarningFollowId
import java.net.URL
import java.time.ZonedDateTime
import usecase.BookingResponse.Warning.Button.Internal.DeepLinkType

data class WarningFollowRoomEntity(
    val id: WarningFollowId,
    val tag: String,
    val title: String,
    val text: String,
    val startingDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val image: ImageEmbedded?,
    val button: ButtonEmbedded?,
) {
    data class ImageEmbedded(
        val alternativeText: String?,
        val url: URL,
    )

    /**
     * The button kind is an integer code; the deep link, url and tutorial section are each
     * optional.
     */
    data class ButtonEmbedded(
        val type: Int,
        val text: String,
        val deepLink: DeepLinkType?,
        val url: URL?,
        val tutorialSectionId: Int?,
    )
}
