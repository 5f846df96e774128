/*
 * Runs the should-show use case and posts a Unit event to tripDurationEvent only when the call
 * succeeds and its result has shouldShow set.
 */
package app.recap

import app.usecase.onSuccessSuspend
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import livedata.postEvent

class RecapLoadEffect(
    private val controller: RecapViewModel,
) {

    suspend fun run() {
        controller.shouldShowUseCase.executeSafely(Unit).onSuccessSuspend {
            if (it.shouldShow) {
                postEvent(controller.tripDurationEvent, Unit)
            }
        }
    }
}
