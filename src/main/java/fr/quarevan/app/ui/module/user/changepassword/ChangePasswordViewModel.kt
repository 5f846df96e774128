/*
 * Holds the change-password form state and publishes it to the UI as a StateFlow of view states.
 * Every assignment to state goes through its custom setter, which maps the new value with
 * ChangePasswordUiMapper, so edits and strength checks reach viewState at once. Submit shows
 * Loading while the change-password use case runs, then folds its result into the next view state.
 * Dismissing an error rebuilds plain content from the stored form values.
 */
package fr.quarevan.app.ui.module.user.changepassword

import account.update.ChangePasswordUseCase
import account.update.PasswordStrengthUseCase
import account.update.PasswordStrengthUseCase.Response as PasswordStrength
import navigation.DorleNexState
import androidx.lifecycle.viewModelScope
import app.logging.Logger2
import app.user.changepassword.StateMapperFallbackFunction
import app.user.changepassword.StateMapperFunction
import app.navigation2.BaseNavigationViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ChangePasswordViewModel(
    logger: Logger2,
    private val verifyPasswordRequirements: PasswordStrengthUseCase,
    private val changePassword: ChangePasswordUseCase,
    private val uiMapper: ChangePasswordUiMapper,
) : BaseNavigationViewModel<ChangePasswordAction, DorleNexState>(
    logger = logger,
) {
    /**
     * The setter is private, so changes go through updateState. Each assignment pushes a newly
     * mapped Content, which replaces any Loading or dialog state on screen.
     */
    var state: State = State()
        private set(value) {
            field = value
            _mutableState.value = uiMapper.toContent(value)
        }

    /**
     * The initializer of state does not run the setter, so this flow is created here from the
     * default State before any later assignment uses it.
     */
    private val _mutableState: MutableStateFlow<ChangePasswordViewState> =
        MutableStateFlow(uiMapper.toContent(state))
    val viewState: StateFlow<ChangePasswordViewState> = _mutableState.asStateFlow()

    fun onAction(action: ChangePasswordAction) {
        when (action) {
            is ChangePasswordAction.OldPasswordChanged -> {
                updateState(oldPassword = action.oldPassword)
            }

            is ChangePasswordAction.NewPasswordChanged -> {
                val newPassword = action.newPassword
                updateState(newPassword = newPassword)

                // The strength check runs asynchronously. If it fails, rightOrNull gives null and
                // the previous requirements are kept.
                viewModelScope.launch {
                    val passwordRequirements =
                        verifyPasswordRequirements.executeSafely(newPassword).rightOrNull()
                    // Drops stale results: if the user types "abc" and then "abcd" while the check
                    // for "abc" runs, that result is discarded so it cannot overwrite the newer
                    // one.
                    if (state.newPassword != newPassword) return@launch
                    updateState(
                        passwordRequirements = passwordRequirements ?: state.passwordRequirements,
                    )
                }
            }

            ChangePasswordAction.Submit -> {
                viewModelScope.launch {
                    // Loading is written straight to the flow and not through state, so the typed
                    // values stay intact for the request and for mapping the result.
                    _mutableState.value = ChangePasswordViewState.Loading
                    val result = changePassword.executeSafely(
                        ChangePasswordUseCase.Request(
                            oldPassword = state.oldPassword,
                            newPassword = state.newPassword,
                        )
                    )

                    // One of the two mapping functions turns the use case's outcome, together with
                    // the current form state, into the next view state.
                    _mutableState.value = result.fold(
                        StateMapperFunction(uiMapper, state),
                        StateMapperFallbackFunction(uiMapper, state),
                    )
                }
            }

            ChangePasswordAction.DismissError -> {
                // Rebuilding from state drops the dialog, because toContent always sets dialog to
                // null.
                _mutableState.value = uiMapper.toContent(state)
            }
        }
    }

    fun onOldPasswordChange(oldPassword: String) = onAction(ChangePasswordAction.OldPasswordChanged(oldPassword))

    fun onNewPasswordChange(newPassword: String) = onAction(ChangePasswordAction.NewPasswordChanged(newPassword))

    fun onSubmit() = onAction(ChangePasswordAction.Submit)

    fun onDismissError() = onAction(ChangePasswordAction.DismissError)

    /** The success dialog's button closes the sheet. */
    fun onConfirmSuccess() = close()

    /**
     * Dismissing the sheet closes the screen in the same way as confirming success.
     */
    fun onDismissBottomSheet() = close()

    /**
     * Each parameter defaults to the current value, so callers name only the fields they change,
     * and one assignment triggers one remapping.
     */
    private fun updateState(
        oldPassword: String = state.oldPassword,
        newPassword: String = state.newPassword,
        passwordRequirements: PasswordStrength = state.passwordRequirements,
    ) {
        state = State(
            oldPassword = oldPassword,
            newPassword = newPassword,
            passwordRequirements = passwordRequirements,
        )
    }

    /**
     * The defaults describe an empty form with WEAK strength, and this is the state the first view
     * state is mapped from.
     */
    data class State(
        val oldPassword: String = "",
        val newPassword: String = "",
        val passwordRequirements: PasswordStrength = PasswordStrength.WEAK,
    )
}
