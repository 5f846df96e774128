package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class AccessibilityUpdate(private val accessibilityEnabled: Boolean) : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Changes only the accessibility flag and copies every other UiState field unchanged.
        return state.copy(isAccessibilityEnabled = accessibilityEnabled)
    }
}
