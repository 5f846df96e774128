package strength

import account.update.PasswordStrengthUseCase

/** The strength of the password being typed. */
sealed class PasswordStrengthUiModel {
    data class Content(val strength: PasswordStrengthUseCase.Response) : PasswordStrengthUiModel()
}
