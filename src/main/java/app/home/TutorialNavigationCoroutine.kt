/*
 * Opens the tutorial for the first required startup section, but only when shouldShowTutorial
 * succeeds and returns true.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeViewModel
import fr.quarevan.app.ui.module.tutorial.TutorialArgs
import kotlinx.coroutines.flow.first
import app.tasks2.getResultOrThrow

suspend fun HomeViewModel.navigateToTutorial() {
    // A failed lookup throws here. first() waits for the first value, which may be null, and
    // throws if the flow ends empty.
    val section = requireStartupTutorialFlowInteractor
        .executeSafely(Unit)
        .getResultOrThrow()
        .first()

    // A failed check counts as false.
    val showTutorial = shouldShowTutorial
        .executeSafely(Unit)
        .rightOrNull()
        ?.showTutorial == true

    if (showTutorial && section != null) {
        navigate(ActionHomeToTutorial(TutorialArgs(section.id)), null)
    }
}
