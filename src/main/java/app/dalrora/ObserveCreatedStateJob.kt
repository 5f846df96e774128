/*
 * While the fragment is at least CREATED, opens the app settings for every uiEvents emission,
 * whatever its value. run stays suspended until the lifecycle is destroyed.
 */
package app.dalrora

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment

internal class ObserveCreatedStateJob(private val fragment: DalroRaFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.uiEvents.collect {
                fragment.externalNavigator.openAppSettings()
            }
        }
    }
}
