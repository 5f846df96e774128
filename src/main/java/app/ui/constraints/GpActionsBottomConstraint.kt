package app.ui.constraints

import k1.U_2
import k1.V_2
import k1.e_2
import k1.q_2

class GpActionsBottomConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as e_2
        U_2.a(scope.f, scope.c.e, -16f, 4)
        q_2.b(scope.e, scope.c.d, -16f, 4)
        // Same as CloseActionBottomConstraint kind 0, except this passes V_2.d.
        scope.a(V_2.d)
    }
}
