package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class ProgressUpdate(private val progress: Float) : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Stores the fraction as given, without clamping it to 0..1.
        return state.copy(progress = progress)
    }
}
