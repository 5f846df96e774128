/*
 * User actions the address list screen sends to its view model's onAction.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import android.view.View

sealed class AddressListEvents {
    data object Refresh : AddressListEvents()

    data object Back : AddressListEvents()

    data class InitiateDelete(val key: String) : AddressListEvents()

    data object CancelDelete : AddressListEvents()

    data object ConfirmDelete : AddressListEvents()

    /**
     * Carries the tapped row plus the view whose transition name the detail screen animates from.
     */
    data class HandleCellClick(
        val cell: AddressUiState.DetailSection,
        val sharedElementView: View
    ) : AddressListEvents()
}
