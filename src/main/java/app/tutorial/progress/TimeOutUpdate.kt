package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class TimeOutUpdate : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Keeps all page indices and switches only the interaction type to TIME_OUT.
        return state.copy(
            pagerInteractionType = PagerInteractionType.TIME_OUT,
        )
    }
}
