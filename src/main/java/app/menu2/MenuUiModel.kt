package app.menu2

import androidx.annotation.DrawableRes

/**
 * What the menu shows: its rows, the credits line of the footer and the header's icons.
 */
data class MenuUiModel(
    val items: List<ComposeItems>,
    val creditsText: String,
    @DrawableRes val iconRes: Int,
    val showExtraIcon: Boolean,
    val showBackIcon: Boolean,
    val themeMode: ThemeMode,
)

/**
 * IMAGE draws the patterned background, SOLID the theme's menu colour.
 */
enum class ThemeMode { IMAGE, SOLID }
