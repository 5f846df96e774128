/*
 * User intents from the recent-addresses screen, dispatched to the view model's onAction.
 */
package fr.quarevan.app.ui.module.address.recent

sealed class BeldaDorAction {
    data class SelectAddress(val addressId: String): BeldaDorAction()
    data object Close : BeldaDorAction()
}
