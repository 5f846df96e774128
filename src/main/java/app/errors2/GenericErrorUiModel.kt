/*
 * Carries the single message string that ErrorMessageMapper resolves for an error.
 */
package app.errors2

data class GenericErrorUiModel(
    val message: String,
)
