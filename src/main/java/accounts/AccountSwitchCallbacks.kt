/*
 * Handles the account switcher's login outcome. The failure callback only ends the loading state.
 * The result handler ends it too, posts a failure's error message, then starts a check that asks
 * for a minimal data synchronization when the account's data is missing.
 */
package accounts

import account.update.LoginUseCase
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import app.core.ApiError
import app.core.BaseError
import app.tasks2.getResultOrThrow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import livedata.postEvent
import sync.MinimalDataSynchronizationParams

// The account switcher's own branches (kind 0) of the shared UiCallback and ResultHandler.

internal class AccountSwitchFailureCallback(private val owner: AccountSwitcherViewModel) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val error = param as BaseError?
        owner._isLoading.value = false
    }
}

internal class AccountSwitchResultHandler(private val owner: AccountSwitcherViewModel) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val loginResult = param as LoginUseCase.LoginResult
        owner._isLoading.value = false
        when (loginResult) {
            is LoginUseCase.LoginResult.LoginSuccess -> Unit
            is LoginUseCase.LoginResult.LoginFailure -> {
                val error = loginResult.error
                // A server error's user-friendly message wins over its raw message; a null message
                // posts nothing.
                val message = if (error is ApiError.ServerError) {
                    error.userFriendlyMessage ?: error.message
                } else {
                    error.message
                }
                if (message != null) {
                    owner._errorMessage.postEvent(message)
                }
            }
        }
        // The user id is set only on success; after a failure it stays null.
        val params = MinimalDataSynchronizationParams(
            user = loginResult.recoverableUser,
            userId = (loginResult as? LoginUseCase.LoginResult.LoginSuccess)?.connectedUser?.id
        )
        val job = owner.resultJob
        // Cancelling the previous check first means only the latest login's check can post
        // navigation.
        job?.cancel()
        val resultJob = owner.viewModelScope.launch {
            val accountInfo = owner.isDataSynchronized
                .executeSafely(Unit)
                .getResultOrThrow()
                .firstOrNull()
            // A flow that emits nothing, or a NONE or INITIAL state, navigates; REFRESH or
            // SYNCHRONIZED does not.
            if (accountInfo == null || !AccountInfoChecker.isValid(accountInfo)) {
                owner._navigationEvent.postEvent(params)
            }
        }
        owner.resultJob = resultJob
    }
}
