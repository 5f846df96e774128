/*
 * Writes the received string as the text of the fragment's code input, whatever the mode is.
 */
package app.nav

import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment

class HintTextHandler(private val owner: Any, private val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val p1 = p1 as String;
        when (mode) {
            else -> {
                (owner as G7ConnectFragment).binding.codeInput.setText(p1)
                return Unit
            }
        }
    }
}
