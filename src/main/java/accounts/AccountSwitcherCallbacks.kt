package accounts

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

// The account switcher sheet's own branches of the shared MultiActionLambda (kind 0), and its
// "add an account" button.

class AccountSelectedLambda(private val fragment: AccountSwitcherBottomSheetFragment) : (String) -> Unit {
    override fun invoke(accountId: String) {
        val bundle = bundleOf(
            "ON_ACCOUNT_SELECTED_BUNDLE_KEY" to accountId,
        )

        // The selected id is sent under this request key before the sheet closes, so a
        // registered listener receives it.
        fragment.setFragmentResult(
            "ON_ACCOUNT_SELECTED_REQUEST_KEY",
            bundle,
        )
        fragment.dismiss()
    }
}

/**
 * Sends the request to add an account under the key the home screen listens to, then closes the
 * sheet.
 */
class AddAccountLambda(private val fragment: AccountSwitcherBottomSheetFragment) : () -> Unit {
    override fun invoke() {
        fragment.setFragmentResult("ON_ADD_ACCOUNT_REQUEST_KEY", Bundle())
        fragment.dismiss()
    }
}
