/*
 * Pairs an e-mail address with the message shown for it.
 */
package app.ui.register

data class AlreadyUsedEmailErrorUiModel(
    val email: String,
    val message: String,
)
