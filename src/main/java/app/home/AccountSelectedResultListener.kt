/*
 * Turns a fragment result carrying a selected account string into a SelectAccount action on the
 * home fragment's account switcher view model, and ignores the request key.
 */
package app.home

import android.os.Bundle
import accounts.AccountSwitcherAction
import fr.quarevan.app.ui.module.home.HomeFragment

internal class AccountSelectedResultListener(private val fragment: HomeFragment) : (String, Bundle) -> Unit {
    override fun invoke(unused: String, bundle: Bundle) {
        val event = AccountSwitcherAction.SelectAccount(
            bundle.getString("ON_ACCOUNT_SELECTED_BUNDLE_KEY") ?: {
                throw IllegalArgumentException("Required value was null.")
            }()
        )

        fragment.accountSwitcherViewModel.handleAction(event)
    }
}
