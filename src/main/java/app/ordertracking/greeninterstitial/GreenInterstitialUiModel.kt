/*
 * Immutable holder for the single title string the interstitial displays.
 */
package app.ordertracking.greeninterstitial

data class GreenInterstitialUiModel(
   val title: String,
) {
   override fun toString(): String = "OrderTrackingGreenInterstitialUiModel(title=$title)"
}
