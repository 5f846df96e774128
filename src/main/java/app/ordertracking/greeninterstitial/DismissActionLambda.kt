/*
 * Turns a dismiss callback into a Close action on the fragment's interstitial view model, which
 * responds by navigating away.
 */
package app.ordertracking.greeninterstitial

import app.ui.navigation2.ScreenNavigator
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.GreenInterstitialAction
import fr.quarevan.app.ui.module.ordertracking.greeninterstitial.OrderTrackingGreenInterstitialFragment

class DismissActionLambda(
   private val fragment: OrderTrackingGreenInterstitialFragment
) : () -> Unit {
   override fun invoke() {
      // Reading the lazy value creates the view model if needed.
      val viewModel = fragment.viewModelLazy.value as GreenInterstitialViewModel
      val action = GreenInterstitialAction.Close
      when (action) {
         GreenInterstitialAction.Close -> viewModel.navigate()
      }
   }
}
