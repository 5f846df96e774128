/*
 * Acts as a function from SavedStateHandle to RecentAddressesViewModel, returning whatever the
 * fragment's viewModelProvider gives on each call.
 */
package app.factory.recent

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment
import fr.quarevan.app.ui.module.address.recent.RecentAddressesViewModel

class RecentAddressesViewModelProvider(
    val fragment: RecentAddressesFragment
) : (SavedStateHandle) -> RecentAddressesViewModel {
    override fun invoke(it: SavedStateHandle) = fragment.viewModelProvider.get()
}
