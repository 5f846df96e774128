package app.ordertracking.greeninterstitial

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.OrderTrackingGreenInterstitialFragment

/**
 * Ignores its argument and casts whatever the fragment's provider returns; another view model type
 * throws ClassCastException.
 */
class GreenInterstitialViewModelLambda(
   private val fragment: OrderTrackingGreenInterstitialFragment
) : (d0_2) -> GreenInterstitialViewModel {
   override fun invoke(it: d0_2): GreenInterstitialViewModel {
      return fragment.viewModelProvider.get() as GreenInterstitialViewModel
   }
}
