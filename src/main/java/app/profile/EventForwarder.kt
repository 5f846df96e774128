/*
 * Adapts a one-argument callback to one of two fragments, chosen by kind. Kind 0 sends the value
 * to the profile view model as a waiting change. Any other kind hides the keyboard and forwards
 * the value as a selected autocomplete item.
 */
package app.profile

import autocomplete.AutocompleteItems
import ui.base.ViewModelDialog
import app.useraddress.UserAddressFragment
import app.useraddress.PanelUserAddressAction
import extensions.hideKeyboard

class EventForwarder(
    private val target: ViewModelDialog<*>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The casts throw when the target or the value does not match the kind.
            0 -> (target as ProfileFragment).viewModel.handleAction(UiEvent.OnWaitingChanged(value as String))
            else -> {
                (target as UserAddressFragment).apply {
                    hideKeyboard()
                    viewModel.onAction(PanelUserAddressAction.SelectAction(value as AutocompleteItems.Item))
                }
            }
        }
    }
}
