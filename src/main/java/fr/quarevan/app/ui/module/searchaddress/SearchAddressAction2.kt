/*
 * Lists every action the address search screen reports to its view model: going back, picking a
 * tab or clicking a disabled one, editing or clearing the query, choosing an address, and starting
 * a new saved address of a given type with a style resource.
 */
package fr.quarevan.app.ui.module.searchaddress

import androidx.annotation.StyleRes
import app.booking2.AddressType
import app.booking2.Favorite
import app.searchaddress.AddressCategory

sealed class SearchAddressAction2 {

    data object Back : SearchAddressAction2()
    data class TabSelected(val tab: AddressCategory) : SearchAddressAction2()
    data class DisabledTabClicked(val tab: AddressCategory) : SearchAddressAction2()
    data class QueryEdited(val query: String) : SearchAddressAction2()
    data object ResetQuery : SearchAddressAction2()
    data class AddressSelected(val address: Favorite) : SearchAddressAction2()
    data class AddAddressToFavorites(val addressType: AddressType, @StyleRes val themeRes: Int) :
        SearchAddressAction2()
}
