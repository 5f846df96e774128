/*
 * Parcelable arguments: an optional selected vehicle service level id and the showG7Zen flag.
 */
package app.comparison

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleComparisonArgs(
    val selectedVehicleServiceLevelId: String?,
    val showG7Zen: Boolean
) : Parcelable
