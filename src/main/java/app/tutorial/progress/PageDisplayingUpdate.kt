/*
 * Sets the displayed page and returns the interaction to DISPLAYING, while targetedPageIndex and
 * every other field keep their values.
 */
package app.tutorial.progress

class PageDisplayingUpdate(private val index: Int) : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        return state.copy(
            currentDisplayingPageIndex = index,
            pagerInteractionType = PagerInteractionType.DISPLAYING,
        )
    }
}
