/*
 * Sealed message error; its one shown variant passes its message up to the base.
 */
package app.core

sealed class MessageError(
    override val message: String?
) : BaseError() {

    data class GenericError(override val message: String?) : MessageError(message)
}
