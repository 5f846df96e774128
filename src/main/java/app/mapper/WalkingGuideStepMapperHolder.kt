package app.mapper

/**
 * Holds a [WalkingGuideStepRoomMapper].
 */
@Suppress("UNUSED")
internal class WalkingGuideStepMapperHolder(
    private val walkingGuideStepRoomMapper: WalkingGuideStepRoomMapper
)
