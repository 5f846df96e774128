package accounts

import account.update.UserListUseCase
import app.logging.Logger2
import javax.inject.Provider

/**
 * Builds the account switcher sheet's view model, a new one on each get().
 */
class AccountSwitcherViewModelProvider(
    private val getAccounts: Provider<UserListUseCase>,
    private val logger: Provider<Logger2>,
) : Provider<AccountsViewModel> {
    override fun get(): AccountsViewModel = AccountsViewModel(getAccounts.get(), logger.get(), AccountsUiMapper())
}
