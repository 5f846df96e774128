package app.address.lambda

/** A row of the address screen that runs an action (picking among the recent addresses): its text. */
data class UserAddressActionUiModel(val text: String)
