/*
 * Closed set of search-address actions: user-address or point-of-interest search in a given mode,
 * or completion.
 */
package fr.quarevan.app.ui.module.searchaddress

import app.useraddress.SearchMode
import poi.panel.PoiMode

sealed class SearchAddressAction {

    data class UserAddress(val mode: SearchMode) : SearchAddressAction()
    data class Poi(val mode: PoiMode) : SearchAddressAction()
    data object Completion: SearchAddressAction()

}
