package accounts

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.bottomsheet.Card
import fr.quarevan.app.R
import ui.components.BottomSheetTemplate

/**
 * bottom sheet that will be shown to user for selecting accounts associated with the app
 */

object AccountsBottomSheet {
    /**
     * [AccountItem] an individual item that will be shown in the list of all accounts inside the bottomSheet
     */
    @Composable
    fun AccountItem(
        account: AccountUiModel,
        onClick: (AccountUiModel) -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The highlight comes from account.isSelected. A click hands back the whole model, which
        // AccountsSheetContent reduces to its id.
        Card(
            modifier = modifier,
            isSelected = account.isSelected,
            title = { AccountRowContent(account = account).Content() },
            onClick = { onClick(account) }
        )
    }

    /**
     * [Sheet] modal listing the accounts
     */
    @Composable
    fun Sheet(
        accounts: List<AccountUiModel>,
        onAddAccount: () -> Unit,
        onChangeAccount: (String) -> Unit,
        onDismissBottomSheet: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        BottomSheetTemplate(
            title = stringResource(R.string.settings_accounts_title),
            modifier = modifier,
            onDismiss = onDismissBottomSheet,
            content = { AccountsSheetContent(accounts, onChangeAccount, onAddAccount) },
        )
    }
}
