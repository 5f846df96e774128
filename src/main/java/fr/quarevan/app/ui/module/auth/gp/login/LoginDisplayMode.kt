/*
 * The values the login screen draws. Every property has a default, so LoginDisplayMode() is an
 * empty form with no errors, submit disabled, nothing loading, the Default display mode and no
 * synchronization error.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import app.booking2.User

/**
 * What the login screen shows; LoginViewModel maps its State into it.
 */
data class LoginDisplayMode(
    val email: String = "",
    val emailError: String? = null,
    val password: String = "",
    val passwordError: String? = null,
    val canSubmit: Boolean = false,
    val isLoading: Boolean = false,
    val submitError: String? = null,
    val displayMode: DisplayMode = DisplayMode.Default,
    val minimalDataSynchronizationState: SyncUiState = SyncUiState.None,
) {
    sealed class DisplayMode {
        data object Default : DisplayMode()

        data class AutoFillMode(val target: AutoFillTarget) : DisplayMode() {
            enum class AutoFillTarget {
                EMAIL,
                PASSWORD,
                AUTO_FILLED_CREDENTIALS,
            }
        }
    }

    /**
     * None means there is no synchronization error to show; Error is the only case carrying data,
     * a User.
     */
    sealed class SyncUiState {
        data object None : SyncUiState()
        data class Error(val user: User) : SyncUiState()
    }
}
