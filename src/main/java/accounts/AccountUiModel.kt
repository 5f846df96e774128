package accounts

/**
 * Represents an account displayed in the bottom sheet.
 */
data class AccountUiModel(
    val id: String,
    val iconRes: Int,
    val name: String,
    val isSelected: Boolean,
)
