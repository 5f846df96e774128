/*
 * Screen states that the change-password UI renders: Loading while the request runs, or Content
 * carrying the form values, the new-password checklist, the submit flag and an optional result
 * dialog.
 */
package fr.quarevan.app.ui.module.user.changepassword

import fr.quarevan.app.R
import cache.factory.PasswordHelper

sealed class ChangePasswordViewState {

    object Loading : ChangePasswordViewState()

    data class Content(
        val newPasswordHelper: PasswordHelper,
        val canSubmit: Boolean,
        val oldPassword: String,
        val newPassword: String,
        val dialog: Dialog?,
    ) : ChangePasswordViewState() {
        val valid = true

        val submitTextRes: Int get() = R.string.change_password_submit

        val isSubmitEnabled: Boolean get() = canSubmit
        /**
         * Returns a copy that shows the dialog with submit disabled, since isSubmitEnabled reads
         * canSubmit, so the form cannot be sent again while the dialog is open.
         */
        fun withDialog(dialog: Dialog?): Content {
            return copy(dialog = dialog, canSubmit = false)
        }

        sealed class Dialog {
            abstract val message: String

            data class Success(override val message: String) : Dialog()
            data class Error(override val message: String) : Dialog()
        }
    }


    val titleResId: Int = R.string.change_password_title

}
