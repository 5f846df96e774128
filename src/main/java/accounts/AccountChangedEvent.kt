package accounts

/**
 * Event of account change
 * @param themeRes theme resource to apply
 */
data class AccountChangedEvent(val themeRes: Int)
