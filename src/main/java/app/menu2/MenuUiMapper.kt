/*
 * Turns a MenuState snapshot into the menu's MenuUiModel. map builds the ordered row list, where
 * most rows come from row(), which resolves the title from resources into a BadgeRow. map then
 * adds fixed header settings. The list order is the add order, and rows that need a signed-in user
 * are added only when isConnected is true.
 */
package app.menu2

import android.content.res.Resources
import fr.quarevan.app.R

/**
 * Builds the menu's rows from what the menu view model has learnt of the user and the services.
 */
class MenuUiMapper(private val resources: Resources) {

    /**
     * What the rows depend on; a signed-out user sees only the login, G7 Connect and help rows.
     */
    data class MenuState(
        val isConnected: Boolean = false,
        val hasCreditCard: Boolean = false,
        val upcomingBookingCount: Int = 0,
        val isMusicEnabled: Boolean = false,
        val isKioskEnabled: Boolean = false,
        val isKioskNew: Boolean = false,
    )

    fun map(state: MenuState, creditsText: String, themeMode: ThemeMode): MenuUiModel {
        val items = buildList {
            if (!state.isConnected) {
                add(row(MenuUiKind.LOGIN, R.drawable.ic_passenger, R.string.login_title))
            } else {
                add(row(MenuUiKind.PROFILE, R.drawable.ic_passenger, R.string.menu_profile))
                // The badge shows the upcoming count only when it is above zero: 3 gives "3", and
                // 0 gives no badge.
                add(
                    row(MenuUiKind.BOOKINGS, R.drawable.ic_history, R.string.menu_bookings).copy(
                        badge = state.upcomingBookingCount.takeIf { it > 0 }?.toString(),
                    ),
                )
                add(row(MenuUiKind.ADDRESSES, R.drawable.ic_addresses_star, R.string.menu_addresses))
                // For a signed-in user this row is always added; hasCreditCard only changes how it
                // is drawn.
                add(ComposeItems.CreditCard(MenuUiKind.PAYMENT_CARDS, state.hasCreditCard))
            }
            add(row(MenuUiKind.G7_CONNECT, R.drawable.ic_taximeter, R.string.menu_g7_connect))
            // The kiosk row needs both sign-in and the kiosk being enabled. Its "new" text is
            // looked up on every map call but kept only when isKioskNew is true.
            if (state.isConnected && state.isKioskEnabled) {
                add(
                    row(MenuUiKind.KIOSK, R.drawable.ic_kiosk, R.string.home_module_kiosk_tab).copy(
                        badge = resources.getString(R.string.menu_badge_new).takeIf { state.isKioskNew },
                    ),
                )
            }
            if (state.isConnected && state.isMusicEnabled) {
                add(row(MenuUiKind.CITY_PLAYLISTS, R.drawable.ic_music_note, R.string.menu_city_playlists))
            }
            if (state.isConnected) add(ComposeItems.ClickableBanner(MenuUiKind.LOYALTY))
            add(row(MenuUiKind.SUPPORT, R.drawable.ic_assistance_call, R.string.support))
            if (state.isConnected) {
                // Logout is the last row and drops the divider the other rows keep by default.
                add(row(MenuUiKind.LOGOUT, R.drawable.ic_close_line, R.string.menu_logout).copy(showDivider = false))
            }
        }
        /**
         * Header values are constant here; only the credits text and the theme mode come from the
         * caller.
         */
        return MenuUiModel(
            items = items,
            creditsText = creditsText,
            iconRes = R.drawable.ic_logo,
            showExtraIcon = false,
            showBackIcon = false,
            themeMode = themeMode,
        )
    }

    private fun row(kind: MenuUiKind, iconRes: Int, titleRes: Int) =
        ComposeItems.BadgeRow(kind, iconRes, resources.getString(titleRes))
}
