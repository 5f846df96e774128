/*
 * Display state of one vehicle row; SelectedStateChanged carries only the new alpha and icon scale
 * for animated partial updates.
 */
package app.vehicle

import androidx.annotation.DrawableRes

data class VehicleUiModel(
    val serviceLevelId: String,
    val vehicleName: String,
    @DrawableRes val iconRes: Int,
    val itemAlpha: Float,
    val scaleFactor: Float,
) {
    data class SelectedStateChanged(
        val newItemAlpha: Float,
        val newItemImageSizeFactor: Float
    )
}
