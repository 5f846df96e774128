/*
 * Lays out the account sheet body: a lazy list with one selectable row per account, then a
 * full-width button for managing accounts. A tapped row passes only the account's id to
 * onSelectAccount, while the button calls onAddAccount as given.
 */
package accounts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ui.components.TextButton
import fr.quarevan.app.R
import ui.theme.AppTheme2.IconLocal as LocalAppDimensions

@Composable
fun AccountsSheetContent(
    accounts: List<AccountUiModel>,
    onSelectAccount: (String) -> Unit,
    onAddAccount: () -> Unit
) {
    Column {
        // one row per account
        LazyColumn {
            // An empty list draws no rows, so only the button below is shown.
            items(accounts) { account ->
                AccountsBottomSheet.AccountItem(
                    account = account,
                    onClick = { onSelectAccount(it.id) }
                )
            }
        }
        // Margins are read from the theme's composition local, so they follow whatever dimensions
        // the enclosing theme provides.
        TextButton(
            text = stringResource(R.string.profile_account_manage),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalAppDimensions.current.contentLayoutHorizontalMargin,
                    vertical = LocalAppDimensions.current.contentLayoutVerticalMargin
                ),
            onClick = onAddAccount
        )
    }
}
