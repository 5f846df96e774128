/*
 * Turns string resources into the texts and category tabs of the address search screen; the view
 * model reads the two texts when it needs them and calls tabs once the sign-in state is known.
 */
package fr.quarevan.app.ui.module.searchaddress

import android.content.res.Resources
import brand.AppBrand
import fr.quarevan.app.R
import app.searchaddress.AddressCategory

class SearchAddressUiMapper(val resources: Resources, private val appBrand: AppBrand) {

    /**
     * Both texts are resolved once, when the mapper is built, not on each read.
     */
    val noLaterOrderText = resources.getString(R.string.search_address_no_later_order)
    val placeholder = resources.getString(R.string.search_address_placeholder)

    /** The category tabs, each named by its category; the saved addresses' tab is enabled only for a signed-in user. */
    fun tabs(isSignedIn: Boolean): List<SearchAddressTabs.SearchAddressTabUiModel> = AddressCategory.entries.map { category ->
        val name = when (category) {
            AddressCategory.FAVORITE -> R.string.search_shortcut_my_addresses
            AddressCategory.TRAIN_STATION -> R.string.common_train_station_address
            AddressCategory.AIRPORT -> R.string.common_airport
            AddressCategory.LA_DEFENSE -> R.string.collection_event_laDefense
            AddressCategory.OTHER_SITES -> R.string.collection_special_label
            AddressCategory.EVENT -> R.string.collection_parkingEvent_title
        }
        // The third argument is the enabled flag: FAVORITE with isSignedIn false gives false,
        // while AIRPORT is enabled either way; the tabs follow the order of
        // AddressCategory.entries.
        SearchAddressTabs.SearchAddressTabUiModel(category, resources.getString(name), category != AddressCategory.FAVORITE || isSignedIn)
    }
}
