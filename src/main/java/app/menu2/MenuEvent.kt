/*
 * A closed set of menu actions. Two variants carry the clicked item, one carries two activation
 * flags that both default to false, and the rest are stateless singletons.
 */
package app.menu2

sealed class MenuEvent {
    data class Item(
        val model: ComposeItems
    ) : MenuEvent()

    data class ItemBadge(
        val model: ComposeItems
    ) : MenuEvent()

    data object ConfirmLogout : MenuEvent()

    data class G7ConnectStateChange(
        val isActivated: Boolean = false,
        val isAccountAllowed: Boolean = false
    ) : MenuEvent()

    data object PersonalData : MenuEvent()

    data object HideDidomiScreen : MenuEvent()

    data object Credits : MenuEvent()

    data object TermsOfUse : MenuEvent()

    data object ViewIsDisplayed : MenuEvent()

    data object DidomiMarketingConsentUpdated : MenuEvent()
}
