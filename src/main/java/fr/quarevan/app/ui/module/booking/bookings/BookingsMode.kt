/*
 * Defines the two bookings list modes, history and upcoming, as parcelable singletons that travel
 * in BookingsArgs.
 */
package fr.quarevan.app.ui.module.booking.bookings

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class BookingsMode : Parcelable {

    @Keep
    @Parcelize
    data object History : BookingsMode()

    @Keep
    @Parcelize
    data object UpComing : BookingsMode()
}
