/*
 * Sets the requested page as the target and switches to INDICATOR_SELECTED, leaving the displayed
 * index and all other fields unchanged.
 */
package app.tutorial.progress

class IndicatorSelectedUpdate(private val index: Int) : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        return state.copy(
            targetedPageIndex = index,
            pagerInteractionType = PagerInteractionType.INDICATOR_SELECTED,
        )
    }
}
