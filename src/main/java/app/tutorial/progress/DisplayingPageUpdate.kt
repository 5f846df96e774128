package app.tutorial.progress

class DisplayingPageUpdate(private val index: Int) : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        // Marks the shown page and resets the interaction to DISPLAYING, while targetedPageIndex
        // stays unchanged.
        return state.copy(
            currentDisplayingPageIndex = index,
            pagerInteractionType = PagerInteractionType.DISPLAYING,
        )
    }
}
