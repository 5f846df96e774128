/*
 * Supplies a no-argument callback chosen by kind. Kind 0 sends AddToCalendarEvent to a
 * BookingConfirmationDialogFragment's view model. Any other kind reads SearchAddressNavArgs from a
 * PanelPoiFragment's arguments.
 */
package app.bookingconfirmation

import android.os.Build
import android.os.Parcelable
import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import poi.panel.NavArgsCompat
import poi.panel.PanelPoiFragment

// One class backing two unrelated callbacks; [kind] selects which one runs.
class ArgsProvider(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // The fragment casts throw ClassCastException unless kind matches the fragment type passed
        // in.
        0 -> {
            (fragment as BookingConfirmationDialogFragment).viewModel
                .handleAction(BookingConfirmationUiAction.AddToCalendarEvent)
            Unit
        }

        else -> {
            val bundle = (fragment as PanelPoiFragment).requireArguments()
            // Android 13 (API 33) and later read the value through NavArgsCompat. Older versions
            // use the deprecated getter with the EXTRA_NAV_ARGS key.
            val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                NavArgsCompat.readNavArgs(bundle) as Parcelable?
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<SearchAddressNavArgs>("EXTRA_NAV_ARGS")
            }
            // Throws IllegalArgumentException when nothing was stored, and ClassCastException when
            // another Parcelable type was stored.
            requireNotNull(parcelable) as SearchAddressNavArgs
        }
    }
}
