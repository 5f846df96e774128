/*
 * Models the screen as either Loading, before any guide has arrived, or Content holding the title
 * and ordered steps with picture URLs.
 */
package fr.quarevan.app.ui.module.walkingguide

import java.net.URL

sealed class WalkingGuideUiState {
    data object Loading : WalkingGuideUiState()
    data class Content(
        val title: String,
        val steps: ArrayList<Step>,
    ) : WalkingGuideUiState() {
        data class Step(
            val title: String,
            val description: String,
            val picture: URL,
            val pictureContentDescription: String?,
        )
    }
}
