package app.menu2

import androidx.annotation.DrawableRes

/**
 * The rows of the menu. Each row carries the kind of entry it stands for, which decides where a
 * tap on it leads.
 */
sealed class ComposeItems {
    abstract val kind: MenuUiKind

    /**
     * The payment cards entry; its icon and caption are greyed out while the user has no card.
     */
    data class CreditCard(
        override val kind: MenuUiKind,
        val isEnable: Boolean,
    ) : ComposeItems()

    data class ClickableBanner(override val kind: MenuUiKind) : ComposeItems()

    data class SimpleRow(override val kind: MenuUiKind) : ComposeItems()

    /**
     * A row with an icon, a title and, when [badge] is set, a badge over the icon.
     */
    data class BadgeRow(
        override val kind: MenuUiKind,
        @DrawableRes val iconRes: Int,
        val title: String,
        val badge: String? = null,
        val accessibilityLabel: String? = null,
        val showDivider: Boolean = true,
    ) : ComposeItems()
}

/**
 * The menu's entries, in the order the menu lists them; each opens the screen of the deep link of
 * the same name.
 */
enum class MenuUiKind {
    LOGIN,
    PROFILE,
    BOOKINGS,
    ADDRESSES,
    PAYMENT_CARDS,
    G7_CONNECT,
    KIOSK,
    CITY_PLAYLISTS,
    LOYALTY,
    SUPPORT,
    LOGOUT,
}
