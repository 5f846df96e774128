/*
 * Holds the screen state for viewing or editing one user address: optional field, action and
 * switch models, flags for editing, validating, deleting and loading, and at most one dialog.
 * Every property has a default, so a no-argument instance is a loading state with no fields.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import android.os.Parcelable
import androidx.annotation.StringRes
import app.address.lambda.UserAddressActionUiModel as ButtonUiModel
import app.address.lambda.UserAddressCheckboxUiModel as SwitchUiModel
import app.address.lambda.UserAddressFieldUiModel as TextFieldUiModel
import kotlinx.parcelize.Parcelize
import app.streetnumber.StreetNumberUiModel

data class UserAddressUiModel(
	@StringRes val titleRes: Int? = null,
	val label: TextFieldUiModel? = null,
	val address: TextFieldUiModel? = null,
	val useRecent: ButtonUiModel? = null,
	val comment: TextFieldUiModel? = null,
	val useAsHome: SwitchUiModel? = null,
	val useAsWork: SwitchUiModel? = null,
	val isEditable: Boolean = false,
	val canValidate: Boolean = false,
	val canDelete: Boolean = false,
	val isLoading: Boolean = true,
	val dialog: UserAddressDialog? = null,
) {
	/**
	 * Parcelable so a pending dialog fits in a Bundle; each subclass carries only what its dialog
	 * shows.
	 */
	sealed class UserAddressDialog : Parcelable {
		@Parcelize
		data class StreetNumber(val uiModel: StreetNumberUiModel) : UserAddressDialog()

		@Parcelize
		data class ConfirmDeletion(
			val message: String,
			@StringRes val confirmText: Int,
			@StringRes val cancelText: Int,
		) : UserAddressDialog()
	}
}
