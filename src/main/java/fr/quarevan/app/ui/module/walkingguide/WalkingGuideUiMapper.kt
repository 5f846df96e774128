/*
 * Converts a loaded walking guide into the Content state. It copies the title and keeps the step
 * order, reducing each step's picture to its URL and alternative text.
 */
package fr.quarevan.app.ui.module.walkingguide

import app.di.provider.WalkingGuide

class WalkingGuideUiMapper {

    fun map(walkingGuide: WalkingGuide): WalkingGuideUiState.Content {
        val steps = walkingGuide.steps.mapTo(ArrayList()) { step ->
            WalkingGuideUiState.Content.Step(
                title = step.title,
                description = step.description,
                picture = step.picture.url,
                pictureContentDescription = step.picture.alternativeText,
            )
        }
        return WalkingGuideUiState.Content(
            title = walkingGuide.title,
            steps = steps,
        )
    }
}
