/*
 * Passes a string to one of two fragments picked by kind: 0 sends it to the confirm-register view
 * model as an entered code, and any other kind shows it in an error dialog.
 */
package app.ui.glue

import androidx.fragment.app.Fragment
import extensions.showErrorDialog
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmEvent
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment

class CodeCallback(private val target: Fragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A non-String argument, or a target that does not match the kind, throws
        // ClassCastException.
        val text = p1 as String
        when (kind) {
            0 -> {
                (target as ConfirmRegisterFragment).viewModel
                    .handleAction(ConfirmEvent.CodeEntered(text))
                return Unit
            }
            else -> {
                val activity = (target as SearchAddressFragment).requireActivity()
                activity.showErrorDialog(text)
                return Unit
            }
        }
    }
}
