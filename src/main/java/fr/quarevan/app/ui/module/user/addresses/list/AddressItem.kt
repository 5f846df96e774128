/*
 * Draws one address row as a three-pane layout of title, details and icon. All three panes use the
 * same content color, chosen from the address's text color. The row fills the width at the fixed
 * row height and reports clicks with its own address.
 */
package fr.quarevan.app.ui.module.user.addresses.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import fr.quarevan.app.ui.module.user.addresses.list.AddressUiState.DetailSection
import app.compose.SpacedThreePaneLayout
import app.ui.addresses.TextColor
import ui.theme.AppTheme2 as AppTheme

/**
 * Favorite address row; clicking it calls [onItemClick] with [address].
 */
@Composable
fun AddressItem(
    address: DetailSection,
    onItemClick: (DetailSection) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each TextColor maps to one theme color, so adding a TextColor value stops this when from
    // compiling until it is handled here.
    val contentColor = when (address.textColor) {
        TextColor.ON_BACKGROUND_PRIMARY -> AppTheme.colors.onSurface
        TextColor.ON_BACKGROUND_SECONDARY -> AppTheme.colors.surfaceVariant
    }
    val background = AppTheme.colors.surface

    val margin = AppTheme.dimensions.commonHorizontalMargin

    // Background and click handling are applied before the padding, so the colored, clickable area
    // also covers the horizontal padding.
    SpacedThreePaneLayout(
        leftContent = { FavoriteAddressTitleContent(uiAddress = address, color = contentColor) },
        mainContent = { FavoriteAddressDetailsContent(uiAddress = address, color = contentColor) },
        rightContent = { FavoriteAddressIconContent(uiAddress = address, color = contentColor) },
        spacing = margin,
        modifier = modifier
            .background(color = background, shape = RectangleShape)
            .clickable { onItemClick(address) }
            .fillMaxWidth()
            .height(ADDRESS_ROW_HEIGHT)
            .padding(horizontal = AppTheme.dimensions.contentLayoutHorizontalMargin)
    )
}
