/*
 * Enables or disables the fragment's next button from the received Boolean, whatever the mode is.
 */
package app.nav

import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class PaymentButtonHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-Boolean argument throws ClassCastException.
        val p1 = p1 as Boolean;
        when (mode) {
            else -> {
                (owner as G7ConnectFragment).binding.nextButton.setEnabled(p1)
                return Unit
            }
        }
    }
}
