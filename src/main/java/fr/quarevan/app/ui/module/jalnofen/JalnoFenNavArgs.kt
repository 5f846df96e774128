/*
 * Carries the map screen's launch options as a Parcelable, which the fragment reads from its
 * "args" argument entry.
 */
package fr.quarevan.app.ui.module.jalnofen

import android.os.Parcelable
import androidx.annotation.Keep
import app.booking2.Coordinates
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class JalnoFenNavArgs(
    val isDropOff: Boolean,
    val isLaterOrder: Boolean,
    val isAllowedToChoosePoi: Boolean,
    val initialLocation: Coordinates,
    val shouldAskForMeetingPoint: Boolean
) : Parcelable
