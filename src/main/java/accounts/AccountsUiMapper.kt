package accounts

import javax.inject.Inject

/**
 * Handed to [AccountsViewModel], which maps the accounts to [AccountUiModel] itself.
 */
class AccountsUiMapper @Inject constructor()
