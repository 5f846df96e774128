/*
 * Navigation to the country picker that puts the default country id and a theme flag fixed at
 * false into the argument bundle.
 */
package app.profile

import android.os.Bundle
import fr.quarevan.app.R
import androidx.navigation.NavDirections

data class ProfileToPickCountryDirections(val defaultCountryId: String) :
    NavDirections {
    override val actionId: Int
        get() = R.id.action_profile_to_pickCountry

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("EXTRA_DEFAULT_COUNTRY_ID", defaultCountryId)
            putBoolean("EXTRA_FORCE_G7_CONNECT_THEME", false)
        }

    /**
     * Because the flag is constant, the hash depends only on defaultCountryId, which matches the
     * generated equals.
     */
    override fun hashCode(): Int = defaultCountryId.hashCode() * 31 + false.hashCode()

    override fun toString(): String =
        "ProfileToPickCountry(EXTRADEFAULTCOUNTRYID=$defaultCountryId, EXTRAFORCEG7CONNECTTHEME=false)"
}
