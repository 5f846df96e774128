/*
 * Draws an address row's title above its subtitle in one top-aligned, start-aligned column, both
 * in the caller's color.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection as AddressRow
import app.ui.text2.StyledText as TextWithDefaults

@Composable
fun FavoriteAddressDetailsContent(
    uiAddress: AddressRow,
    color: Color,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null or empty title or subtitle is skipped rather than drawn as a blank line, so a row
        // with only a subtitle shows just that one text.
        uiAddress.title?.takeIf { it.isNotEmpty() }?.let { title ->
            TextWithDefaults(title, color = color)
        }
        uiAddress.subtitle?.takeIf { it.isNotEmpty() }?.let { subtitle ->
            TextWithDefaults(subtitle, color = color)
        }
    }
}
