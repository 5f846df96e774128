/*
 * Opens the device location settings each time the view model emits an address request, while the
 * fragment is at least created.
 */
package app.dalrora

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal suspend fun DalroRaFragment.collectViewState() {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.addressRequestFlow.collect {
            externalNavigator.value.openLocationSettings()
        }
    }
}
