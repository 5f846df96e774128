/*
 * Callback that ignores its key and bundle and sends OpenAddAccount to the home fragment's account
 * switcher view model on every call.
 */
package app.home

import android.os.Bundle
import accounts.AccountSwitcherAction
import fr.quarevan.app.ui.module.home.HomeFragment

internal class AddAccountResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, data: Bundle) {
        fragment.accountSwitcherViewModel.handleAction(AccountSwitcherAction.OpenAddAccount)
    }
}
