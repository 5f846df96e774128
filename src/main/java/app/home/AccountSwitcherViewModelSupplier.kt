package app.home

import accounts.AccountSwitcherViewModel

/**
 * Supplies an [AccountSwitcherViewModel] from its provider.
 */
class AccountSwitcherViewModelSupplier(private val provider: vi.a_2<AccountSwitcherViewModel>) :
    (androidx.lifecycle.d0_2) -> AccountSwitcherViewModel {
    /**
     * The argument is unused; every call asks the provider again.
     */
    override fun invoke(it: androidx.lifecycle.d0_2): AccountSwitcherViewModel = provider.get()
}
