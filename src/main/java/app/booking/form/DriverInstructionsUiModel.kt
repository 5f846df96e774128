/*
 * Immutable snapshot of the driver-instructions form for display: comment texts with their error
 * messages, a submit flag and form-specific user fields.
 */
package app.booking.form

data class DriverInstructionsUiModel(
    val canSubmit: Boolean,
    val driverComment: String,
    val driverCommentError: String?,
    val addressComment: String?,
    val addressCommentError: String?,
    val userFields: UserFields,
    val maxDriverCommentLength: Int = 32,
)
