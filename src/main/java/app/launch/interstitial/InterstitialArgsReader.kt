/*
 * Creates the InterstitialViewModel from InterstitialArgs stored in the fragment's arguments,
 * ignoring the SavedStateHandle it receives.
 */
package app.launch.interstitial

import androidx.lifecycle.SavedStateHandle
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialArgs
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment
import fr.quarevan.app.ui.module.launch.interstitial.InterstitialViewModel

internal class InterstitialArgsReader(
    private val fragment: InterstitialFragment,
    private val viewModel: InterstitialViewModel.Factory
) : (SavedStateHandle) -> InterstitialViewModel {

    override fun invoke(it: SavedStateHandle): InterstitialViewModel {
        // requireArguments throws when the fragment has no arguments bundle, and the args must be
        // stored under the key "args".
        val args = fragment.requireArguments().requireParcelable<InterstitialArgs>("args")
        return viewModel.create(args)
    }

}
