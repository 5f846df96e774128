/*
 * Opens the country picker dialog on the fragment manager it was built with, whenever a
 * PickCountry destination arrives from navigation. The destination's region code becomes the
 * dialog's default country, and the theme flag is always passed as false.
 */
package app.profile

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import fr.quarevan.app.ui.module.common.country.PickCountryDialogFragment
import navigation.NavigationDestination
import navigation.Navigator

class CountryPickerNavigator(private val fragmentManager: FragmentManager) : Navigator<CountryPickerNavigator.Destination> {

    override fun navigate(destination: Destination) {
        when (destination) {
            is Destination.PickCountry -> PickCountryDialogFragment().apply {
                // The dialog reads these keys from its arguments, so they must stay in step with
                // what it expects. The tag names the shown instance inside the fragment manager.
                arguments = bundleOf(
                    "EXTRA_DEFAULT_COUNTRY_ID" to destination.regionCode,
                    "EXTRA_FORCE_G7_CONNECT_THEME" to false
                )
            }.show(fragmentManager, "PICK_COUNTRY_DIALOG_FRAGMENT_TAG")
        }
    }


    /**
     * The sealed hierarchy has a single case, so the when in navigate stays exhaustive without an
     * else branch.
     */
    sealed class Destination : NavigationDestination {
        data class PickCountry(val regionCode: String) : Destination()
    }

    interface NavigatorFactory {
        fun create(fragmentManager: FragmentManager): CountryPickerNavigator
    }
}
