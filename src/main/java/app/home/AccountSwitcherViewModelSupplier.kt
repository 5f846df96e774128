/*
 * Serves as a view model factory that takes a SavedStateHandle, ignores it, and returns
 * provider.get() on each call.
 */
package app.home

import accounts.AccountSwitcherViewModel
import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

/**
 * Supplies an [AccountSwitcherViewModel] from its provider.
 */
internal class AccountSwitcherViewModelSupplier(private val provider: Provider<AccountSwitcherViewModel>) :
    (SavedStateHandle) -> AccountSwitcherViewModel {
    override fun invoke(it: SavedStateHandle): AccountSwitcherViewModel = provider.get()
}
