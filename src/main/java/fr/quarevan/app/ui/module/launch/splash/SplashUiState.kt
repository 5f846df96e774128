/*
 * Immutable snapshot of everything the splash UI renders. The optional message model picks between
 * a plain retryable message and a disabled-account notice.
 */
package fr.quarevan.app.ui.module.launch.splash

import app.booking2.User

data class SplashUiState(
    val canStartAnimation: Boolean = false,
    val showLoading: Boolean = false,
    val loadingMessageUiModel: LoadingMessageUiModel? = null,
    val askGdprConsent: Boolean = false
) {
    sealed class LoadingMessageUiModel {
        data class SimpleMessageUiModel(val message: String) : LoadingMessageUiModel()
        /**
         * `isGpApp` selects whether `userFriendlyMessage` or `accountNames` builds the dialog
         * text. `fallbackUser` travels with the model to the click listener.
         */
        data class DisabledAccountsUiModel(val accountNames: List<String>, val isGpApp: Boolean, val userFriendlyMessage: String?, val fallbackUser: User?) : LoadingMessageUiModel()
    }
}
