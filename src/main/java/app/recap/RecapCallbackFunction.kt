/*
 * Runs one of two callbacks chosen by kind, casting the owner to the matching type. Kind 0
 * launches a refresh of the given order cart in the recap view model's scope. Any other kind sends
 * the add-to-favorites args back as a fragment result.
 */
package app.recap

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import app.booking2.OrderCart
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import kotlinx.coroutines.launch
import app.useraddress.AddToFavoritesArgs
import app.useraddress.UserAddressFragment

class RecapCallbackFunction(
    val owner: F_2,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val arg = argument as OrderCart
                val viewModel = owner as RecapViewModel
                // The refresh runs as a coroutine, so invoke returns before refreshOrder finishes.
                viewModel.viewModelScope.launch(block = RecapRefreshContinuation(viewModel, arg))
            }
            else -> {
                val addToFavoritesArgs = argument as AddToFavoritesArgs
                val userAddressFragment = owner as UserAddressFragment
                // Only a listener registered for this request key receives the bundle.
                userAddressFragment.setFragmentResult(
                    "ADD_TO_FAVORITE_REQUEST_KEY",
                    bundleOf(
                        "ADD_TO_FAVORITE_ADDRESS_TYPE" to addToFavoritesArgs
                    )
                )
            }
        }
    }
}
