/*
 * Takes a string and shows a dialog on the G7ConnectFragment owner, built by ReviewDialogFunction
 * from the string with 0 as its second argument. The mode is ignored.
 */
package app.nav

import app.dialog.showDialogBuilder
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class RegionCodeHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as String;
        when (mode) {
            else -> {
                showDialogBuilder(owner as G7ConnectFragment, ReviewDialogFunction(p1, 0))
                return Unit
            }
        }
    }
}
