/*
 * Turns each stored walking guide with its related steps into the WalkingGuide model and forwards
 * it to the wrapped collector. The steps are ordered by StepTimeComparator, then copied field by
 * field into Step and Picture.
 */
package app.repository

import app.content.WalkingGuideWithRelations
import app.di.provider.WalkingGuide
import app.di.provider.WalkingGuide.Step as WalkingGuideStep
import app.di.provider.WalkingGuide.Step.Picture as StepPicture
import app.mapper.StepTimeComparator
import app.mapper.WalkingGuideStepMapperHolder
import kotlinx.coroutines.flow.FlowCollector

internal class PartnerEntityCollector<T>(
    private val upstream: FlowCollector<WalkingGuide>,
    private val converter: WalkingGuideStepMapperHolder
) : FlowCollector<WalkingGuideWithRelations> {
    override suspend fun emit(value: WalkingGuideWithRelations) {
        val walkingGuideEntity = value.walkingGuide
        // Sorting happens before mapping, so the comparator sees the stored step entities, and the
        // emitted step list keeps that order.
        val steps = value.steps
            .sortedWith(StepTimeComparator())
            .map { entity ->
                WalkingGuideStep(
                    entity.id,
                    entity.description,
                    entity.title,
                    StepPicture(entity.picture.alternativeText, entity.picture.url)
                )
            }
        upstream.emit(
            WalkingGuide(
                walkingGuideEntity.id,
                walkingGuideEntity.title,
                walkingGuideEntity.idMeetingPointTws,
                steps
            )
        )
    }
}
