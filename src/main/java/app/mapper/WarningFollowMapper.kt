package app.mapper

import app.callback.Listener
import app.content.WarningFollowRoomEntity
import app.content.WarningFollowRoomEntity.ButtonEmbedded
import app.content.WarningFollowRoomEntity.ImageEmbedded
import usecase.BookingResponse.Warning
import usecase.BookingResponse.Warning.Action

internal class WarningFollowMapper(private val crashReporter: Listener) {
    /**
     * Builds the stored row for a warning. The button type code (0 deep link, 1 URL, 2 tutorial)
     * decides which one of deepLink, url or id is set. The other two stay null, and a missing
     * image stays null.
     */
    fun toWarningFollow(warningFollow: Warning): WarningFollowRoomEntity = WarningFollowRoomEntity(
        id = warningFollow.entityId,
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
        action = when (val action = warningFollow.action) {
            is Action.DeepLink -> ButtonEmbedded(
                type = 0, // DeepLink
                text = action.text,
                deepLink = action.deepLink,
                url = null,
                id = null
            )

            is Action.Url -> ButtonEmbedded(
                type = 1, // ActionUrl
                text = action.text,
                deepLink = null,
                url = action.url,
                id = null
            )

            is Action.Tutorial -> ButtonEmbedded(
                type = 2, // Tutorial
                text = action.text,
                deepLink = null,
                url = null,
                id = action.id
            )

            // A warning without an action is stored with no button.
            null -> null
        }
    )
}
