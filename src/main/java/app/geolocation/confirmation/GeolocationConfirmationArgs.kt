/*
 * Parcelable arguments for the confirmation sheet: the pickup address to show and an optional
 * launch context.
 */
package app.geolocation.confirmation

import android.os.Parcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import kotlinx.parcelize.Parcelize

@Parcelize
data class GeolocationConfirmationArgs(
    val pickUpAddress: String,
    val launchContext: RecapEvent.Validate?
) : Parcelable
