/*
 * A lazy value whose result depends on kind: kind 0 sends the drop-off address event to the
 * booking edition view model and returns what onAction returns, any other kind builds a user-agent
 * style string from the session's brand and app version.
 */
package app.booking.edit

import brand.AppBrand
import app.bridge.MiniAppSession
import fr.quarevan.app.ui.module.booking.edit.BookingEditEvent
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

class BookingEditionLazyAction(
    private val owner: Any,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val fragment = owner as BookingEditionFragment
                val event = BookingEditEvent.OnDropOffAddress
                fragment.getViewModel().onAction(event)
            }
            else -> {
                val session = owner as MiniAppSession
                val brand = session.appBrand

                // Used as an expression with no else, this when must cover every AppBrand, so
                // adding a brand stops compilation until it gets a suffix.
                val suffix = when (brand) {
                    AppBrand.GP -> {
                        "GP"
                    }
                    AppBrand.ABO -> {
                        "ABO"
                    }
                }
                val appInfo = session.appInfo
                val version = appInfo.versionName
                // A fixed number, not read from the session; example: brand ABO with version 3.2.0
                // gives a string ending in -ABO/3.2.0 1291/Android.
                val uaSdkVersion = 1291.toString()
                "Fleetly-$suffix/$version $uaSdkVersion/Android"
            }
        }
    }
}
