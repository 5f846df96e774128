/*
 * Factory function that ignores its SavedStateHandle and returns the view model from the
 * fragment's provider. The cast throws if the provider returns any other type.
 */
package app.ordertracking.greeninterstitial

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.OrderTrackingGreenInterstitialFragment

class GreenInterstitialViewModelLambda(
   private val fragment: OrderTrackingGreenInterstitialFragment
) : (SavedStateHandle) -> GreenInterstitialViewModel {
   override fun invoke(it: SavedStateHandle): GreenInterstitialViewModel {
      return fragment.viewModelProvider.get() as GreenInterstitialViewModel
   }
}
