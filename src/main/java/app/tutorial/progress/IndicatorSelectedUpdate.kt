package app.tutorial.progress

import fr.quarevan.app.ui.module.tutorial.TutorialViewModel

class IndicatorSelectedUpdate(private val index: Int) : (TutorialViewModel.UiState) -> TutorialViewModel.UiState {
    override operator fun invoke(state: TutorialViewModel.UiState): TutorialViewModel.UiState {
        // Leaves currentDisplayingPageIndex unchanged, so only the target page and the interaction
        // type change.
        return state.copy(
            targetPageIndex = index,
            pagerInteractionType = PagerInteractionType.INDICATOR_SELECTED,
        )
    }
}
