/*
 * Converts a booking-response Warning into the Room entity that stores it, copying the scalar
 * fields directly and flattening the nested image and button. The button variants collapse into
 * one ButtonEmbedded whose integer type tells which of deepLink, url or tutorialSectionId is
 * filled, with the other two left null.
 */
package app.mapper

import app.callback.Listener
import app.content.WarningFollowRoomEntity
import app.content.WarningFollowRoomEntity.ButtonEmbedded
import app.content.WarningFollowRoomEntity.ImageEmbedded
import usecase.BookingResponse.Warning
import usecase.BookingResponse.Warning.Button

class WarningFollowMapper(private val crashReporter: Listener) {
    /**
     * Type codes 0, 1 and 2 are the stored discriminator, so code that reads the entity back must
     * use the same numbers; a Url button, for example, is stored as type 1 with only url set.
     */
    fun toWarningFollow(warningFollow: Warning): WarningFollowRoomEntity = WarningFollowRoomEntity(
        id = warningFollow.id,
        tag = warningFollow.tag,
        title = warningFollow.title,
        text = warningFollow.text,
        startingDate = warningFollow.startingDate,
        endDate = warningFollow.endDate,
        image = warningFollow.image?.let { image ->
            ImageEmbedded(
                alternativeText = image.alternativeText,
                url = image.url,
            )
        },
        button = when (val action = warningFollow.button) {
            is Button.Internal -> ButtonEmbedded(
                type = 0, // DeepLink
                text = action.text,
                deepLink = action.deepLinkType,
                url = null,
                tutorialSectionId = null
            )

            is Button.Url -> ButtonEmbedded(
                type = 1, // ActionUrl
                text = action.text,
                deepLink = null,
                url = action.url,
                tutorialSectionId = null
            )

            is Button.Tutorial -> ButtonEmbedded(
                type = 2, // Tutorial
                text = action.text,
                deepLink = null,
                url = null,
                tutorialSectionId = action.tutorialSectionId
            )

            // The when is an expression, so it must cover every Button subtype and null; a warning
            // with no button stores a null button rather than an empty ButtonEmbedded.
            null -> null
        }
    )
}
