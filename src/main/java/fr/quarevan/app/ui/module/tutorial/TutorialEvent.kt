/*
 * Closed set of tutorial screen events, covering touch, paging, scroll, indicator and
 * accessibility changes, each sent to the view model.
 */
package fr.quarevan.app.ui.module.tutorial

sealed class TutorialEvent {
    data class OnAccessibilityStateChanged(val enabled: Boolean) : TutorialEvent()

    data object OnUserTouchScreen : TutorialEvent()

    data object OnUserReleaseScreen : TutorialEvent()

    data class UpdateCurrentPage(val currentPageIndex: Int) : TutorialEvent()

    data class OnUserScroll(val index: Int) : TutorialEvent()

    data class OnIndicatorSelected(val index: Int) : TutorialEvent()
}
