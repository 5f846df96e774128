/*
 * Turns each AccountSwitcherAction into use-case calls and one-shot LiveData events for the
 * account switcher screen. Selecting an account looks it up by id in the user list, logs in with
 * its stored username and password, and hands the outcome to a failure callback and a result
 * handler. Retrying minimal data synchronization runs the sync, then reads the first account info
 * and posts a navigation event when it is missing or invalid. Cancelling logs in with the user in
 * the params, then removes the local account by user id. Each retry or cancel first cancels the
 * previous job of its kind, so only the latest one runs.
 */
package accounts

import account.update.LoginUseCase
import account.update.SyncLoginUseCase
import account.update.UserListUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import app.booking2.Credentials
import event.Event
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import sync.MinimalDataSynchronizationParams
import app.tasks2.getResultOrThrow
import app.usecase.onSuccessSuspend
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState
import sync.SyncRunner
import sync.SyncStatusUseCase

internal class AccountSwitcherViewModel(
    logger: Logger2,
    private val isEditable: Boolean,
    private val getAccounts: UserListUseCase,
    private val switchAccount: LoginUseCase,
    private val removeLocalAccountInteractor: SyncLoginUseCase,
    val isDataSynchronized: SyncStatusUseCase,
    private val synchronizeMinimalDataInteractor: SyncRunner
) : BaseNavigationViewModel<AccountSwitcherAction, DorleNexState>(logger = logger) {

    /**
     * Loading flag. It is set true before a selection or a retry starts. On selection this method
     * clears it only when the list call fails or the id is not found.
     */
    val _isLoading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _isLoading

    val _errorMessage = MutableLiveData<Event<String>>()
    val error: LiveData<Event<String>> = _errorMessage

    private val _loginRequest = MutableLiveData<Event<Unit>>()
    val loginRequests: LiveData<Event<Unit>> = _loginRequest

    private val _switcherRequest = MutableLiveData<Event<Unit>>()
    val switcherRequests: LiveData<Event<Unit>> = _switcherRequest

    private val _backEvent = MutableLiveData<Event<Unit>>()
    val backEvents: LiveData<Event<Unit>> = _backEvent

    val _navigationEvent = MutableLiveData<Event<MinimalDataSynchronizationParams>>()
    val navigationEvents: LiveData<Event<MinimalDataSynchronizationParams>> = _navigationEvent

    /**
     * Each job field holds the latest coroutine of one flow, so that a repeated action can cancel
     * the earlier run.
     */
    private var syncJob: Job? = null
    var resultJob: Job? = null
    private var switchJob: Job? = null

    fun handleAction(action: AccountSwitcherAction) {
        when (action) {
            is AccountSwitcherAction.SelectAccount -> {
                // When the switcher is not editable, selection does nothing and the loading flag
                // is left unchanged.
                if (isEditable) {
                    _isLoading.value = true
                    viewModelScope.launch {
                        // The flag stays false unless the success block runs, so a failed list
                        // call still clears loading below.
                        var listed = false
                        getAccounts.executeSafely(Unit).onSuccessSuspend { result ->
                            listed = true
                            // Accounts are matched by id. If several share an id, the first in the
                            // list is used.
                            val account = result.users.firstOrNull { it.id == action.accountId }
                            if (account == null) {
                                _isLoading.value = false
                                return@onSuccessSuspend
                            }
                            // fold receives the failure callback first and the success handler
                            // second, both bound to this view model.
                            switchAccount.executeSafely(
                                LoginUseCase.LoginRequest(Credentials(account.username, account.password))
                            ).fold(
                                AccountSwitchFailureCallback(this@AccountSwitcherViewModel),
                                AccountSwitchResultHandler(this@AccountSwitcherViewModel)
                            )
                        }
                        if (!listed) {
                            _isLoading.value = false
                        }
                    }
                }
            }
            // Opening the switcher is gated on isEditable, but adding an account is not.
            AccountSwitcherAction.OpenAccountSwitcher -> {
                if (isEditable) {
                    _switcherRequest.postEvent(Unit)
                }
            }
            AccountSwitcherAction.OpenAddAccount -> {
                _loginRequest.postEvent(Unit)
            }
            is AccountSwitcherAction.RetryMinimalDataSynchronization -> {
                syncJob?.cancel()
                syncJob = viewModelScope.launch {
                    _isLoading.value = true
                    // The sync result is not inspected. Loading is cleared whether the sync
                    // succeeded or failed.
                    synchronizeMinimalDataInteractor.executeSafely(Unit)
                    _isLoading.value = false

                    resultJob?.cancel()
                    // This launches in viewModelScope rather than as a child of syncJob, so
                    // cancelling syncJob does not stop it. Only the next retry replaces it.
                    resultJob = viewModelScope.launch {
                        // getResultOrThrow throws when the status call fails. Otherwise only the
                        // first value emitted by the flow is checked.
                        val accountInfo = isDataSynchronized
                            .executeSafely(Unit)
                            .getResultOrThrow()
                            .firstOrNull()
                        // A valid account info posts nothing. Null or invalid sends the user on
                        // with the original params.
                        if (accountInfo == null || !AccountInfoChecker.isValid(accountInfo)) {
                            _navigationEvent.postEvent(action.params)
                        }
                    }
                }
            }
            is AccountSwitcherAction.CancelMinimalDataSynchronization -> {
                switchJob?.cancel()
                switchJob = viewModelScope.launch {
                    // The login result is not checked, so the local removal below runs after the
                    // call returns whatever its outcome.
                    switchAccount.executeSafely(
                        LoginUseCase.LoginRequest(Credentials(action.params.user.username, action.params.user.password))
                    )
                    // With a null userId the removal step is skipped.
                    action.params.userId?.let {
                        removeLocalAccountInteractor.executeSafely(SyncLoginUseCase.SyncLoginRequest(it))
                    }
                }
            }
        }
    }
}
