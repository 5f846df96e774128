package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class PageDisplayingUpdate(private val index: Int) : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Same change as DisplayingPageUpdate: it sets the shown page, resets the interaction to
        // DISPLAYING and leaves the target untouched.
        return state.copy(
            currentDisplayingPageIndex = index,
            pagerInteractionType = PagerInteractionType.DISPLAYING,
        )
    }
}
