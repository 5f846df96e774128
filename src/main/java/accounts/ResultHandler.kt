package accounts

import account.update.LoginUseCase
import androidx.lifecycle.F_2
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import app.core.ApiError
import sync.MinimalDataSynchronizationParams
import app.tasks2.getResultOrThrow
import app.ui.glue.ShowDialogLambda
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import livedata.postEvent
import ui.fragment.showDialogBuilder

// One callback class shared by several owners; `kind` selects the owner type and behaviour.
internal class ResultHandler(private val owner: F_2, private val kind: Int) : (Any?) -> Unit {

    /**
     * Kinds mirror UiCallback: 0 handles the login result, 1 opens the register dialog, and any
     * other value requests location permissions.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val loginResult = param as LoginUseCase.LoginResult
                (owner as AccountSwitcherViewModel)._isLoading.value = false
                // A failure posts the server's user-friendly message if present, otherwise the
                // error message, and nothing when both are null.
                when (loginResult) {
                    is LoginUseCase.LoginResult.LoginSuccess -> Unit
                    is LoginUseCase.LoginResult.LoginFailure -> {
                        val error = loginResult.error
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
                // userId is set only on LoginSuccess; recoverableUser comes from either result.
                val params = MinimalDataSynchronizationParams(
                    user = loginResult.recoverableUser,
                    userId = (loginResult as? LoginUseCase.LoginResult.LoginSuccess)?.connectedUser?.id
                )
                val job = owner.resultJob
                // Cancelling the previous check keeps at most one running, so a stale check cannot
                // post navigation after a newer login.
                job?.cancel()
                val resultJob = owner.viewModelScope.launch {
                    val accountInfo = owner.isDataSynchronized
                        .executeSafely(Unit)
                        .getResultOrThrow()
                        .firstOrNull()
                    // Navigation to minimal data synchronization happens when no account info
                    // arrives or it fails validation; valid data posts nothing.
                    if (accountInfo == null || !AccountInfoChecker.isValid(accountInfo)) {
                        owner._navigationEvent.postEvent(params)
                    }
                }
                owner.resultJob = resultJob
                return
            }
            1 -> {
                (owner as ConfirmRegisterFragment).showDialogBuilder(ShowDialogLambda(owner))
                return
            }
        }
        val o = owner as PreOrderOverlayFragment
        // Coarse and fine are requested together, matching the check that grants only when both
        // are held.
        o.permissionLauncher.launch(arrayOf(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        ))
    }
}
