package autocomplete

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import app.booking2.AddressId

/**
 * The rows of an address list: an address to pick, an action, and the list's header and footer.
 */
sealed class AutocompleteItems {

    data class AutocompleteItem(
        val id: String,
        val searchId: String?,
        val displayText: CharSequence,
        @DrawableRes val iconRes: Int?,
        val type: ItemType,
    ) : AutocompleteItems() {
        /** A saved address's row: its title (when it has one) above its subtitle. */
        constructor(id: AddressId, title: String?, subtitle: String?, @DrawableRes iconRes: Int, itemType: ItemType) :
            this(id.value, null, listOfNotNull(title, subtitle).joinToString("\n"), iconRes, itemType)

        val itemType: ItemType get() = type

        enum class ItemType { USER_ADDRESS, POI, PREDICTION, NEARBY }
    }

    data class ActionItem(
        val text: CharSequence,
        @DrawableRes val iconRes: Int,
        @DrawableRes val backIcon: Int? = null,
        @AttrRes val selectionIcon: Int,
        val actionType: ActionType,
        val isImportant: Boolean = true,
    ) : AutocompleteItems() {
        enum class ActionType { LOOK_ON_MAP, ADD_HOME_ADDRESS, ADD_WORK_ADDRESS, ADD_FAVORITE_ADDRESS }
    }

    data object HeaderItem : AutocompleteItems()

    data object FooterItem : AutocompleteItems()
}
