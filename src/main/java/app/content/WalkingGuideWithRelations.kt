/*
 * One walking guide paired with its list of step records.
 */
package app.content

data class WalkingGuideWithRelations(
    val walkingGuide: WalkingGuideEntity,
    val steps: ArrayList<WalkingGuideStepEntity>,
)
