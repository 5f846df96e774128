/*
 * Describes the navigation from booking detail to booking edition and packs the edition args into
 * a Bundle under the key "args".
 */
package app.navigation.bookingactions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.booking.edit.BookingEditionArgs
import java.io.Serializable

data class ActionBookingDetailToBookingEdition(val args: BookingEditionArgs) : NavDirections {

    override val actionId: Int = R.id.action_booking_detail_to_booking_edition

    /**
     * A new Bundle is built on each read. Parcelable is tried before Serializable. If
     * BookingEditionArgs is neither, reading this property throws UnsupportedOperationException.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is made on the declared class rather than the instance, so the same branch
            // runs on every call.
            if (Parcelable::class.java.isAssignableFrom(BookingEditionArgs::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BookingEditionArgs::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(BookingEditionArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
