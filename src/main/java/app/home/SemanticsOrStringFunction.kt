/*
 * Only checks p1's type: SemanticsPropertyReceiver for kind 0 and String otherwise, throwing
 * ClassCastException on a mismatch.
 */
package app.home

class SemanticsOrStringFunction(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver
            }

            else -> {
                p1 as String
            }
        }
    }
}
