/*
 * Turns the user's saved addresses into the ordered rows of the address list. One home row and one
 * work row come first, each showing the first matching address or offering to add one. Custom
 * addresses follow as account rows, then an add-favorite row and the remaining favorites. When
 * only account addresses are shown, the list holds just the custom rows.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import app.booking2.UserAddress
import app.ui.ResourceStrings
import app.ui.addresses.UserAddressesUiModel

class AddressUiMapper(private val resources: ResourceStrings) {

    fun mapToUiModel(addresses: List<UserAddress>, showOnlyAccount: Boolean): UserAddressesUiModel {
        // Only the first home-typed address is shown, and any further one appears in no row,
        // because the favorites filter below also drops home and work addresses.
        val home = addresses.firstOrNull { it.isHome() }
        val homeRow: AddressUiState.DetailSection = if (home != null) {
            AddressUiState.DetailSection.Home(
                home.key,
                home.resolveLabel(resources.homeLabel),
                home.place.label ?: resources.footer
            )
        } else {
            AddressUiState.DetailSection.AddHome(resources.addHomeLabel)
        }
        val work = addresses.firstOrNull { it.isWork() }
        val workRow: AddressUiState.DetailSection = if (work != null) {
            AddressUiState.DetailSection.Work(
                work.key,
                work.resolveLabel(resources.workLabel),
                work.place.label ?: resources.footer
            )
        } else {
            AddressUiState.DetailSection.AddWork(resources.addWorkLabel)
        }
        val items = ArrayList<AddressUiState>()
        // With an empty list the result is empty here, while the other branch gives AddHome,
        // AddWork, AddFavorite, NoneRow.
        if (showOnlyAccount) {
            items.addAll(mapCells(addresses))
        } else {
            items.add(homeRow)
            items.add(workRow)
            items.addAll(mapCells(addresses))
            items.add(AddressUiState.DetailSection.AddFavorite(resources.addFavoriteLabel))
            items.addAll(
                addresses.filter { !it.isWork() && !it.isHome() && !it.isCustom() }.map {
                    AddressUiState.DetailSection.Favorite(
                        it.key,
                        // No separate label when it only repeats the place label
                        if (it.customLabel == it.place.label) null else it.customLabel,
                        it.place.label ?: resources.footer
                    )
                }
            )
            if (addresses.isEmpty()) {
                items.add(AddressUiState.NoneRow)
            }
        }
        return UserAddressesUiModel(items)
    }

    fun mapCells(addresses: List<UserAddress>): List<AddressUiState> {
        return addresses.filter { it.isCustom() }.map {
            AddressUiState.DetailSection.Account(
                it.key,
                it.resolveLabel(resources.label),
                it.place.label ?: resources.footer
            )
        }
    }

    private fun UserAddress.resolveLabel(defaultFavoriteName: String): String {
        // A label that is null, blank or equal to the place label falls back to the default, so
        // "Gym" on a place labelled "Gym" shows the default name.
        return if (customLabel == null || customLabel.isBlank() || customLabel == place.label) {
            defaultFavoriteName
        } else customLabel
    }
}
