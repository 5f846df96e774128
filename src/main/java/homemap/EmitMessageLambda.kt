/*
 * Suspending call that emits the held message, which may be null, into the map view model's
 * mutableActions flow.
 */
package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapViewModel

class EmitMessageLambda(
    private val mapViewModel: HomeMapViewModel,
    private val message: String?,
) {

    suspend operator fun invoke() {
        mapViewModel.mutableActions.emit(message)
    }
}
