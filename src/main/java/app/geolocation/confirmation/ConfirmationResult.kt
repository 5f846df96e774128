/*
 * Parcelable outcomes that the confirmation sheet posts back as a fragment result: dismissed,
 * confirmed or validated.
 */
package app.geolocation.confirmation

import android.os.Parcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapEvent
import kotlinx.parcelize.Parcelize

sealed class ConfirmationResult : Parcelable {
    @Parcelize
    object Dismissed : ConfirmationResult()

    @Parcelize
    object Confirmed : ConfirmationResult()

    @Parcelize
    data class Validate(val launchContext: RecapEvent.Validate?) : ConfirmationResult()
}
