/*
 * Names the two kiosk tabs, with toString giving each a display label.
 */
package fr.quarevan.app.ui.module.kiosk

internal sealed class KioskTab {
    data object KioskHomeTab : KioskTab() {
        override fun toString() = "Kiosk"
    }

    data object HistoryTab : KioskTab() {
        override fun toString() = "History"
    }
}
