/*
 * Takes a message string and opens a dialog on the G7ConnectFragment owner, built by
 * MessageDialogFunction from that message and the fragment.
 */
package app.nav

import app.dialog.showDialogBuilder
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class ErrorMessageHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as String;
        // Every mode takes the same branch.
        when (mode) {
            else -> {
                showDialogBuilder(owner as G7ConnectFragment, MessageDialogFunction(p1, owner))
                return Unit
            }
        }
    }
}
