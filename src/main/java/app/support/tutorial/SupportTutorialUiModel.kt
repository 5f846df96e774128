/*
 * UI state for the support tutorial screen: the ordered list of cells to show.
 */
package app.support.tutorial

data class SupportTutorialUiModel(
    val tutorialCells: List<TutorialItemModel>,
)
