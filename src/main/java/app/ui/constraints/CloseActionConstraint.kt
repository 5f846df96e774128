package app.ui.constraints

import k1.U_2
import k1.V_2
import k1.e_2
import k1.f_2
import k1.q_2

class CloseActionConstraint(
    val anchor: f_2,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any argument other than an e_2 throws ClassCastException.
        val scope = p1 as e_2
        U_2.a(scope.f, scope.c.e, 0f, 6)
        q_2.b(scope.e, anchor.f, 16f, 4)
        scope.a(V_2.d)
    }
}
