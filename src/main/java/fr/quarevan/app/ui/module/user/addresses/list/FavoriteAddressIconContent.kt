/*
 * Draws the row's secondary icon from its drawable resource, tinted with the caller's color; with
 * no content description, accessibility services treat it as decorative.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection as AddressRow

@Composable
fun FavoriteAddressIconContent(
    uiAddress: AddressRow,
    color: Color,
) {
    Icon(
        painter = painterResource(uiAddress.secondaryIconRes),
        contentDescription = null,
        tint = color,
    )
}
