/*
 * Pairs a title with how long the green interstitial lasts.
 */
package app.booking2

import java.time.Duration

data class GreenInterstitialRules(
    val title: String,
    val duration: Duration
)
