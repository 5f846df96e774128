/*
 * Parcelable start arguments for the passenger-count sheet: initial and maximum counts.
 */
package passengercount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectPassengerCountArgs(
    val initialPassengerCount: Int,
    val maxPassengerCount: Int,
) : Parcelable
