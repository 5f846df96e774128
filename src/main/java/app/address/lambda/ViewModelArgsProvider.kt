/*
 * Builds the UserAddressViewModel from a saved state handle. It reads the fragment's arguments,
 * takes the parcelable stored under "args", and passes it to the factory together with the handle
 * and the fragment's searchAddressViewModel.
 */
package app.address.lambda

import androidx.lifecycle.SavedStateHandle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressArgs
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import fr.quarevan.app.ui.module.user.addresses.detail.UserAddressViewModel

class ViewModelArgsProvider(
    @JvmField
    val fragment: FavoriteAddressFragment,
    @JvmField
    val factory: UserAddressViewModel.Factory,
) : Function1<SavedStateHandle, UserAddressViewModel> {
    override
    fun invoke(savedStateHandle: SavedStateHandle): UserAddressViewModel {
        // requireArguments throws if the fragment has no arguments.
        val bundle = fragment.requireArguments()
        val args = bundle.requireParcelable("args", null) as FavoriteAddressArgs
        val searchAddressViewModel = fragment.searchAddressViewModel
        return factory.create(args, savedStateHandle, searchAddressViewModel)
    }
}
