/*
 * Shows the fragment's loading dialog when it receives true and dismisses the dialog when it
 * receives false, whatever the mode is.
 */
package app.nav

import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class LoadingVisibilityHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as Boolean;
        when (mode) {
            else -> {
                // requireContext throws if the fragment is not attached when true arrives.
                if (p1) {
                    (owner as G7ConnectFragment).loadingDialogHelper.show2(owner.requireContext())
                    return Unit
                } else {
                    (owner as G7ConnectFragment).loadingDialogHelper.dismiss()
                    return Unit
                }
            }
        }
    }
}
