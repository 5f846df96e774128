/*
 * Turns a fetched address into the detail screen's State2. It first picks the label to show, then
 * uses draft status to gate actions: a draft can't be validated or edited, nor set as home or
 * work. Home or work is offered only for a FAVORITE type whose matching flag is false.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import mapping.toPlaceCategory
import model.AddressType
import model.UserAddressType
import usecase.AddressById

internal suspend fun addressStateBuilderContinuation(
    userAddressResponse: AddressById.Response,
    viewModel: UserAddressViewModel,
    canSetAsHome: Boolean,
    userAddressType: AddressType,
    canSetAsWork: Boolean,
    addressId: String,
): UserAddressViewModel.State2 {
    val userAddress = userAddressResponse.address
    val isDraft = userAddress.isDraft()
    val addressLabel = userAddress.place.label
    // The label is null when it equals the place label, so the same text isn't shown twice; for
    // example, a label "Station" on a place labelled "Station" gives null.
    val label = userAddress.label.takeIf { addressLabel != it }
    val addressLabelResId = when (userAddress.type) {
        UserAddressType.HOME -> viewModel.uiMapper.labelCancel
        UserAddressType.OTHER -> {
            when {
                userAddress.isPrimary() -> viewModel.uiMapper.labelPrimary
                userAddress.isSecondary() -> viewModel.uiMapper.labelSecondary
                else -> label
            }
        }
        UserAddressType.WORK -> label
    }

    return UserAddressViewModel.State2(
        address = userAddress.place,
        addressInput = addressLabel,
        label = addressLabelResId,
        type = userAddress.toPlaceCategory(),
        comment = userAddress.comment,
        canSetAsHome = !canSetAsHome && userAddressType == AddressType.FAVORITE && !isDraft,
        canSetAsWork = !canSetAsWork && userAddressType == AddressType.FAVORITE && !isDraft,
        canValidate = !isDraft,
        isEditable = !isDraft,
        userAddressKey = userAddress.key,
        addressId = addressId
    )
}
