/*
 * Turns the view model's State into a Content view state. It builds the new-password checklist
 * from the flags of the strength response and decides whether submitting is allowed. Content built
 * here always has no dialog.
 */
package fr.quarevan.app.ui.module.user.changepassword

import android.content.res.Resources
import fr.quarevan.app.R
import cache.factory.PasswordHelper
import cache.factory.PasswordHelperMapper

class ChangePasswordUiMapper(
    private val passwordHelperUiMapper: PasswordHelperMapper,
    val resources: Resources,
) {

    fun toContent(state: ChangePasswordViewModel.State): ChangePasswordViewState.Content {

        val passwordRequirements = state.passwordRequirements
        // The single icon beside the whole checklist follows the overall isValid flag, not any one
        // rule.
        val senderInformationHelperError = if (passwordRequirements.isValid) {
            R.drawable.ic_success
        } else {
            R.drawable.ic_warning
        }
        // Each rule's string resource maps to whether the strength response reports that rule as
        // met, so the checklist can mark each line separately.
        val newPasswordHelper = PasswordHelper(
            errors = mapOf(
                R.string.password_checker_longer_than_12 to passwordRequirements.isLongEnough,
                R.string.password_checker_at_least_one_uppercase to passwordRequirements.hasUppercase,
                R.string.password_checker_at_least_one_lowercase to passwordRequirements.hasLowercase,
                R.string.password_checker_at_least_one_digit to passwordRequirements.hasNumber,
                R.string.password_checker_at_least_one_special_character to passwordRequirements.hasSpecialCharacter,
            ),
            errorIcon = senderInformationHelperError,
            isValid = passwordRequirements.isValid,
        )

        // Submitting needs both a valid new password and a non-blank old one, so an old password
        // of only spaces keeps the button disabled.
        val canSubmit = passwordRequirements.isValid && state.oldPassword.isNotBlank()

        return ChangePasswordViewState.Content(
            newPasswordHelper = newPasswordHelper,
            canSubmit = canSubmit,
            oldPassword = state.oldPassword,
            newPassword = state.newPassword,
            dialog= null,
        )
    }
}
