/*
 * Adds one lazy list item per account to the given LazyListScope and draws each row through
 * AccountListItemContent with the shared click callback.
 */
package accounts

import androidx.compose.foundation.lazy.LazyListScope

class AccountListContent(
    private val accounts: List<AccountUiModel>,
    private val onAccountClick: (String) -> Unit,
) {

    fun Content(
        scope: LazyListScope,
    ) {
        scope.items(
            count = accounts.size,
            key = null,
            contentType = PermissionResultLambda(0, NullResultLambda, accounts),
            itemContent = { index -> AccountListItemContent(accounts, onAccountClick).Content(this, index) },
        )
    }
}
