/*
 * Holds the sheet's whole render state as immutable data: two address fields, two order buttons
 * and a loading flag. Drawable fields hold resource ids or null for none, and as data classes, two
 * models built from equal values compare equal.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.annotation.DrawableRes

/**
 * Whole render state of the order launcher sheet. It is rebuilt by DalroRaUiMapper on every
 * state change.
 */
data class DalroRaUiModel(
    val pickUpAddress: AddressFieldUiModel,
    val dropOffAddress: AddressFieldUiModel,
    val immediateButton: DalroRaSubmitButtonUiModel,
    val laterButton: DalroRaSubmitButtonUiModel,
    val isLoading: Boolean,
) {
    /**
     * An action icon can be set while isActionVisible is false; the mapper does this when the
     * state has no user.
     */
    data class AddressFieldUiModel(
        val hint: String?,
        val label: String?,
        val contentDescription: String,
        @DrawableRes val actionIconRes: Int?,
        val isActionVisible: Boolean,
    )

    data class DalroRaSubmitButtonUiModel(
        val text: String,
        val contentDescription: String?,
        @DrawableRes val iconRes: Int,
        @DrawableRes val backgroundRes: Int?,
        val isSecondary: Boolean,
        val isEnabled: Boolean,
    )
}
