/*
 * Runs the splash start-up sequence on a SplashViewModel. Two interactors run first. A job
 * launched in viewModelScope then collects the synchronisation state, and either navigates onward
 * or flags the sync as in progress.
 */
package app.ui.navigation

import androidx.lifecycle.viewModelScope
import app.tasks2.getResultOrThrow
import fr.quarevan.app.ui.module.launch.splash.SplashViewModel
import kotlinx.coroutines.launch

class NavigationCoroutine(private val viewModel: SplashViewModel) {

    suspend fun execute() = with(viewModel) {
        flushDismissedOrderTrackingAlerts.executeSafely(Unit)
        synchronizeMinimalDataInteractor.executeSafely(Unit)
        // Replaces any previous collection of the synchronisation state
        navigationJob?.cancel(null)
        // The job stored here is what the cancel above targets on the next execute call, so only
        // the latest collection stays active. Each true emission calls
        // navigateToHomeOrInterstitial again.
        navigationJob = viewModelScope.launch {
            isDataSynchronized.executeSafely(Unit).getResultOrThrow().collect { isDataSynchronized ->
                if (isDataSynchronized.isDataSynchronized) {
                    navigateToHomeOrInterstitial()
                } else {
                    // Not synchronized yet: flag the synchronisation as in progress
                    dataSyncInProgress.value = true
                }
            }
        }
    }
}
