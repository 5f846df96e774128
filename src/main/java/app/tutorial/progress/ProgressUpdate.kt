/*
 * Returns the state with only its progress replaced; pages, indices and interaction type carry
 * over.
 */
package app.tutorial.progress

class ProgressUpdate(private val progress: Float) : (TutorialUiModel) -> TutorialUiModel {
    override operator fun invoke(state: TutorialUiModel): TutorialUiModel {
        return state.copy(progress = progress)
    }
}
