package app.content

/**
 * steps is star-projected, so its elements can only be read as Any?.
 */
data class WalkingGuideWithRelations(
    val walkingGuide: WalkingGuideEntity,
    val steps: ArrayList<*>,
)
