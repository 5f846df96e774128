/*
 * Forwards an address row and its click callback unchanged to AddressItem, used as the draggable
 * layer of a favorite address row.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection as AddressRow

@Composable
fun FavoriteAddressDraggableItemContent(
    uiAddress: AddressRow,
    onItemClicked: (AddressRow) -> Unit,
) {
    AddressItem(
        uiAddress = uiAddress,
        onItemClicked = onItemClicked,
    )
}
