/*
 * Builds the HomeViewModel for a HomeFragment from a SavedStateHandle. It passes the fragment's
 * deep link, its shared navigation view model and its search address view model to Factory.create.
 */
package app.home

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.base.deeplink.DeepLink
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.HomeViewModel
import booking.viewmodel.BookingsNavigationViewModel

class DeepLinkViewModelLambda(private val argsProvider: HomeViewModel.Factory, private val homeFragment: HomeFragment): Function1<SavedStateHandle, HomeViewModel> {
    override fun invoke(savedStateHandle: SavedStateHandle): HomeViewModel {
        // The fragment's properties are read when invoke runs, not when this object is built. A
        // deeplink that is not a DeepLink.Command becomes null, but a navigation view model of
        // another type throws ClassCastException.
        return this.argsProvider.create(this.homeFragment.args.deeplink as? DeepLink.Command, this.homeFragment.navigationSharedViewModelDelegate.value as BookingsNavigationViewModel, this.homeFragment.searchAddressViewModel, savedStateHandle)
    }
}
