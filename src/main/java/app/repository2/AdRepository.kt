/*
 * Contract for interstitial rules and warnings. The reads suspend, while recording a show and
 * dismissing a warning are plain calls keyed by a string id.
 */
package app.repository2

import app.booking2.GreenInterstitialRules
import app.booking2.WarningInterstitial
import java.time.ZonedDateTime

interface AdRepository {
    suspend fun getInterstitialRules(): GreenInterstitialRules

    suspend fun hasActiveWarning(): Boolean

    fun recordShow(id: String, showDate: ZonedDateTime)

    fun dismissWarning(id: String)

    suspend fun getWarningsForDisplay(): List<WarningInterstitial>
}
