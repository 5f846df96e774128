/*
 * Switches the interaction to TIME_OUT, leaving page indices, progress and all other fields
 * untouched.
 */
package app.tutorial.progress

class TimeOutUpdate : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        return state.copy(
            pagerInteractionType = PagerInteractionType.TIME_OUT,
        )
    }
}
