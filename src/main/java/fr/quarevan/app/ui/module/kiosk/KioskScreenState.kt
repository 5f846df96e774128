package fr.quarevan.app.ui.module.kiosk

/**
 * The kiosk's top bar: opened from the order tracking it closes, from the menu or a deep link it
 * goes back.
 */
sealed class KioskScreenState {
    abstract val navigationIcon: NavigationIcon

    data class Empty(override val navigationIcon: NavigationIcon) : KioskScreenState()

    enum class NavigationIcon { CLOSE, BACK }
}
