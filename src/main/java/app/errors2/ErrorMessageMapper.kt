/*
 * Turns any Throwable into text a user can read. resolveMessage checks the error's type against
 * the known errors. Depending on the type, it loads a fixed string resource or reuses the message
 * carried by the error. Anything else, or a missing message, falls back to the generic text from
 * defaultMessage. toErrorUiModel wraps the result in a GenericErrorUiModel.
 */
package app.errors2

import android.content.res.Resources
import fr.quarevan.app.R
import app.core.ApiError
import app.core.DuplicateError
import app.core.MandatoryDestinationError
import app.core.MessageError
import app.core.NoCourseToken
import app.core.OperatorChangeForbidden
import app.core.ReferenceError

class ErrorMessageMapper(val resources: Resources) {

    fun toErrorUiModel(error: Throwable): GenericErrorUiModel {
        return GenericErrorUiModel(message = resolveMessage(error))
    }

    fun resolveMessage(error: Throwable): String {
        // Branches are checked from top to bottom, so an error matching several listed types gets
        // the first one's text.
        return when (error) {
            is ApiError.ServerUnavailableError -> {
                resources.getString(R.string.error_server_unavailable_error_text)
            }

            is ApiError.CommunicationError -> {
                resources.getString(R.string.error_communication_error_text)
            }

            is ApiError.ServerError -> {
                // A null or empty server-supplied message falls back to the generic text, so ""
                // yields error_generic_message.
                error.userFriendlyMessage?.takeIf { it.isNotEmpty() } ?: defaultMessage()
            }

            is MandatoryDestinationError -> {
                // Only a null message falls back here. An empty message is returned unchanged,
                // unlike in the ServerError branch.
                error.message ?: defaultMessage()
            }

            is MessageError -> {
                error.message ?: defaultMessage()
            }

            is DuplicateError -> {
                error.message ?: defaultMessage()
            }

            is NoCourseToken -> {
                resources.getString(R.string.course_no_course_token)
            }

            is ReferenceError -> {
                resources.getString(R.string.error_referrent_text)
            }

            is OperatorChangeForbidden -> {
                resources.getString(R.string.custom_error_operator_change_forbidden)
            }

            else -> defaultMessage()
        }
    }

    /**
     * This is public, so callers can get the same fallback text used for unmatched errors.
     */
    fun defaultMessage(): String = resources.getString(R.string.error_generic_message)
}
