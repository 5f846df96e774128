/*
 * Loads the current user; failure shows the disabled state, and success goes on to the phone
 * number lookup.
 */
package errordialog

import fr.quarevan.app.ui.module.error.G7ErrorViewModel

internal class ErrorCollector(val fragment: G7ErrorViewModel) {
    suspend fun invoke() {
        val result = fragment.currentUserUseCase.executeSafely(Unit)
        result.foldSuspend(ErrorDialogShower(fragment)::invoke, ErrorActionCollector(fragment)::invoke)
    }
}
