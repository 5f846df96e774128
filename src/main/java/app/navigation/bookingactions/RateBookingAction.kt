/*
 * Builds the navigation step to the booking rating screen, packing RateBookingArgs into a fresh
 * Bundle under "args"; being internal, it can only be created within this module.
 */
package app.navigation.bookingactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingArgs
import java.io.Serializable

/**
 * Navigation action from the booking detail to the rate booking screen.
 */
internal data class RateBookingAction(val args: RateBookingArgs) : NavDirections {

    /**
     * Id that NavController resolves against the actions declared in the navigation graph.
     */
    override val actionId = 2131361855

    override val arguments: Bundle
        get() = Bundle().apply {
            when {
                // args is cast only after the class check succeeds, so the cast cannot fail here;
                // Serializable is the fallback when Parcelable is not implemented.
                Parcelable::class.java.isAssignableFrom(RateBookingArgs::class.java) -> {
                    putParcelable("args", args as Parcelable)
                }
                Serializable::class.java.isAssignableFrom(RateBookingArgs::class.java) -> {
                    putSerializable("args", args as Serializable)
                }
                else -> {
                    throw UnsupportedOperationException(
                        RateBookingArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun toString(): String = "ActionBookingDetailToRateBooking(args=$args)"
}
