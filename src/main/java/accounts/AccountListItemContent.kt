/*
 * Renders the account at a given index, passing AccountsBottomSheet.AccountItem a click that
 * reports that account's id.
 */
package accounts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class AccountListItemContent(
    private val accounts: List<AccountUiModel>,
    private val onAccountClick: (String) -> Unit,
) {

    @Composable
    fun Content(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within accounts, or this throws.
        val account = accounts[index]
        AccountsBottomSheet.AccountItem(
            account = account,
            onClick = { onAccountClick(it.id) },
        )
    }
}
