/*
 * Bundles the overview screen's callbacks: eight parameterless navigation triggers and one theme
 * setter that receives the chosen AppTheme.
 */
package app.ui.overview

import theme.ThemeConfig.AppTheme

data class DebugDesignActions(
    val onColors: () -> Unit,
    val onTextStyles: () -> Unit,
    val onButtons: () -> Unit,
    val onCheckable: () -> Unit,
    val onDialogs: () -> Unit,
    val onForms: () -> Unit,
    val onOrderTrackingProgress: () -> Unit,
    val onMapCompose: () -> Unit,
    val onChangeTheme: (AppTheme) -> Unit,
)
