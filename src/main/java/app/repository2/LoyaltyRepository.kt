package app.repository2

import app.booking2.LoyaltyInfo
import java.time.ZonedDateTime

interface LoyaltyRepository {
    suspend fun getLoyaltyByCode(brand: String): ZonedDateTime?

    suspend fun getLoyaltyLimits(): LoyaltyInfo

    suspend fun checkLoyaltyAlert(brand: String): ZonedDateTime?

    suspend fun setLoyaltyToggle(isEnabled: Boolean)

    fun isLoyaltyToggled(): Boolean

    /**
     * Switches the toggle off whenever the user state lets it through, from now on.
     */
    fun startLoyaltyReset()
}
