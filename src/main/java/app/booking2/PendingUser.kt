/*
 * Account ID, app key and registration info of a user whose registration is pending.
 */
package app.booking2

data class PendingUser(val accountId: String, val appKey: String, val info: RegistrationInfo)
