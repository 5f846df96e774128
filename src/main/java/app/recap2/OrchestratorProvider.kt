/*
 * Supplies a home state view model straight from the injected provider, ignoring the saved state
 * handle it receives.
 */
package app.recap2

import androidx.lifecycle.SavedStateHandle
import app.home.state.HomeStateViewModel
import javax.inject.Provider

internal class OrchestratorProvider(
    private val orchestratorProvider: Provider<HomeStateViewModel>,
) : (SavedStateHandle) -> HomeStateViewModel {
    override fun invoke(it: SavedStateHandle): HomeStateViewModel = orchestratorProvider.get()
}
