package autocomplete

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

/**
 * The rows of an address list: an address to pick, an action, and the list's header and footer.
 */
sealed class AutocompleteItems {

    data class AutocompleteItem(
        val id: String,
        val searchId: String?,
        val displayText: CharSequence,
        @DrawableRes val iconRes: Int?,
        val type: Type,
    ) : AutocompleteItems() {
        enum class Type { USER_ADDRESS, POI, PREDICTION }
    }

    data class ActionItem(
        val label: CharSequence,
        @DrawableRes val icon: Int,
        @DrawableRes val endIcon: Int?,
        @AttrRes val colorAttr: Int,
        val isImportant: Boolean,
    ) : AutocompleteItems()

    data object HeaderItem : AutocompleteItems()

    data object FooterItem : AutocompleteItems()
}
