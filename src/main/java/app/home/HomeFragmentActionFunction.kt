/*
 * With kind 0, registers the two account-switcher result listeners on the home fragment and then
 * shows the switcher bottom sheet in the fragment's child fragment manager. With any other kind,
 * forwards p1 as a password credential to the login view model as SelectAutoFillCredential.
 */
package app.home

import accounts.AccountSwitcherBottomSheetFragment
import androidx.fragment.app.Fragment
import ktx.setFragmentResultListener
import fr.quarevan.app.ui.module.auth.gp.login.LoginEvent
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.home.HomeFragment

class HomeFragmentActionFunction(
    private val target: Fragment,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any p1 other than Unit throws ClassCastException before anything is registered.
                p1 as Unit
                val homeFragment = target as HomeFragment

                // Listen for the results of the account switcher
                homeFragment.setFragmentResultListener(
                    "ON_ACCOUNT_SELECTED_REQUEST_KEY",
                    AccountSelectedResultListener(homeFragment)
                )
                homeFragment.setFragmentResultListener(
                    "ON_ADD_ACCOUNT_REQUEST_KEY",
                    AddAccountResultListener(homeFragment)
                )

                val fragmentManager = homeFragment.childFragmentManager

                // A fresh sheet is created on every call and shown with a null tag.
                AccountSwitcherBottomSheetFragment().show(fragmentManager, null)
            }

            else -> (target as LoginFragment).viewModel.onAction(
                LoginEvent.SelectAutoFillCredential(p1 as androidx.credentials.PasswordCredential)
            )
        }
    }
}
