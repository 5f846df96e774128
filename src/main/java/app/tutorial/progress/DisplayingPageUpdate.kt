package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class DisplayingPageUpdate(private val index: Int) : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Marks the shown page and resets the interaction to DISPLAYING, while targetPageIndex
        // stays unchanged.
        return state.copy(
            currentDisplayingPageIndex = index,
            pagerInteractionType = PagerInteractionType.DISPLAYING,
        )
    }
}
