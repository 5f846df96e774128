package app.account

import app.booking2.AccountInfo

/**
 * Tells whether the data the app needs to start is present for an account.
 */
object AccountInfoChecker {
    fun isValid(accountInfo: AccountInfo): Boolean = accountInfo.isDataSynchronized
}
