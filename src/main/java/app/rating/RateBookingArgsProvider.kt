/*
 * Supplies the RateBookingArgs parcelable stored under the args key of the fragment's arguments.
 * requireArguments throws when the fragment has no arguments bundle.
 */
package app.rating

import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingArgs
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment

internal class RateBookingArgsProvider(private val fragment: RateBookingFragment) :
    Function0<RateBookingArgs> {

    override fun invoke(): RateBookingArgs {
        val args = fragment.requireArguments()
        return args.requireParcelable("args", null)
    }
}
