package app.factory.recent

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment
import fr.quarevan.app.ui.module.address.recent.RecentAddressesViewModel

class RecentAddressesViewModelProvider(
    val fragment: RecentAddressesFragment
) : (d0_2) -> RecentAddressesViewModel {
    /**
     * The d0_2 argument is ignored. The view model always comes from the fragment's own provider.
     */
    override fun invoke(it: d0_2) = fragment.viewModelProvider.get()
}
