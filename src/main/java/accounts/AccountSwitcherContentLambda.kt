/*
 * Observes the view model's accounts LiveData and, once it holds a value, shows the accounts sheet
 * wired to the fragment's add, select and dismiss handlers.
 */
package accounts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState

class AccountSwitcherContentLambda(
    private val fragment: AccountSwitcherBottomSheetFragment,
) {

    @Composable
    fun Content() {
        val accounts by fragment.accountsViewModel.accounts.observeAsState()

        // Before the first value the state is null and nothing is drawn; the !! is needed because
        // a delegated property cannot be smart cast.
        if (accounts != null) {
            AccountsBottomSheet.Sheet(
                accounts = accounts!!,
                onAddAccount = AddAccountLambda(fragment),
                onChangeAccount = AccountSelectedLambda(fragment),
                onDismissBottomSheet = fragment::dismiss,
            )
        }
    }
}
