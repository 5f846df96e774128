package cache.factory

import androidx.annotation.DrawableRes

/**
 * The password rules under a new-password field: each rule's text with whether the password meets
 * it, the icon of the whole check and whether every rule is met.
 */
data class PasswordHelper(
    val errors: Map<Int, Boolean>,
    @DrawableRes val errorIcon: Int,
    val isValid: Boolean,
) {
    val criteria: Map<Int, Boolean> get() = errors
    val status: Int get() = errorIcon
}
