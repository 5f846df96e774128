/*
 * Creates the HomeStateViewModel for a HomeFragment by handing its homeStateOrchestrator and its
 * viewModel to the factory.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import app.home2.HomeStateViewModel
import fr.quarevan.app.ui.module.home.HomeFragment

class HomeStateLambda(private val stateProvider: HomeStateViewModel.Factory, private val homeFragment: HomeFragment): Function1<SavedStateHandle, HomeStateViewModel> {
    override fun invoke(savedStateHandle: SavedStateHandle): HomeStateViewModel {
        // Both fragment properties are read only when invoke runs. The SavedStateHandle is not
        // forwarded to create.
        return this.stateProvider.create(this.homeFragment.homeStateOrchestrator, this.homeFragment.viewModel)
    }
}
