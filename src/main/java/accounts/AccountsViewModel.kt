/*
 * Loads the user list once, when the view model is created, and publishes it as account rows for
 * the UI to observe. Users without a name are dropped, each remaining user gets an icon by account
 * type, and the current user's row is flagged as selected.
 */
package accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState
import kotlinx.coroutines.launch
import app.logging.Logger2 as Logger
import app.usecase.onSuccessSuspend
import account.update.UserListUseCase

class AccountsViewModel(
    getAccounts: UserListUseCase,
    logger: Logger,
    accountsUiMapper: AccountsUiMapper
): BaseNavigationViewModel<Any, DorleNexState>(logger){

    // Internal mutable accounts livedata that holds state of account
    val mutableAccounts = MutableLiveData<List<AccountUiModel>>()
    val accounts : LiveData<List<AccountUiModel>> = mutableAccounts

    init {
        // fetch all accounts and map to accountUi model
        viewModelScope.launch {
            // Only a successful result writes the list; on failure the LiveData stays unset.
            getAccounts.executeSafely(Unit).onSuccessSuspend { response ->
                val currentUser = response.currentUser
                mutableAccounts.value = response.users.mapNotNull { user ->
                    val name = user.name ?: return@mapNotNull null
                    // drawable resource depending on the account type
                    val icon = when {
                        // The checks run in order, so a business user who is also a manager gets
                        // the business icon.
                        user.isBusiness() -> 2131232649
                        user.isManager -> 2131232647
                        user.isGuest -> 2131232663
                        else -> 2131232656
                    }
                    AccountUiModel(user.userId, icon, name, currentUser.id == user.id)
                }
            }
        }
    }
}
