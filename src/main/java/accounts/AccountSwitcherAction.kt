/*
 * Lists what the account switcher can be asked to do: open itself or the add-account flow, select
 * an account by id, and retry or cancel a minimal data synchronization with its parameters.
 */
package accounts

import sync.MinimalDataSynchronizationParams

sealed class AccountSwitcherAction {

    data object OpenAccountSwitcher : AccountSwitcherAction()
    data object OpenAddAccount : AccountSwitcherAction()

    data class SelectAccount(
        val accountId: String,
    ) : AccountSwitcherAction()

    data class RetryMinimalDataSynchronization(
        val params: MinimalDataSynchronizationParams,
    ) : AccountSwitcherAction()

    data class CancelMinimalDataSynchronization(
        val params: MinimalDataSynchronizationParams,
    ) : AccountSwitcherAction()
}
