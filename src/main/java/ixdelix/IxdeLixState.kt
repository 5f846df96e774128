/*
 * Models the screen as loading, an error UI model, or loaded page content.
 */
package ixdelix

import app.errors2.GenericErrorUiModel

sealed class IxdeLixState {
    object Loading : IxdeLixState()
    data class Error(val error: GenericErrorUiModel) : IxdeLixState() {
        /**
         * Equals still compares the whole error, while the hash uses only its message.
         */
        override fun hashCode(): Int {
            return error.message.hashCode()
        }
    }

    data class Content(
        val model: PaymentIxdeLixUiModel,
    ) : IxdeLixState()
}
