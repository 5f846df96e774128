/*
 * Takes a GenericErrorUiModel and shows a dialog on the G7ConnectFragment owner, built by
 * TitleDialogFunction from that error and the fragment. The mode does not change this.
 */
package app.nav

import app.dialog.showDialogBuilder
import app.errors2.GenericErrorUiModel
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class ProviderSelectHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as GenericErrorUiModel
        when (mode) {
            else -> {
                showDialogBuilder(owner as G7ConnectFragment, TitleDialogFunction(p1, owner))
                return Unit
            }
        }
    }
}
