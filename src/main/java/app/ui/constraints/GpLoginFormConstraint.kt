package app.ui.constraints

import k1.U_2
import k1.e_2
import k1.q_2

class GpLoginFormConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Same three calls as LoginFormConstraint, in a different order.
        val scope = p1 as e_2
        U_2.a(scope.d, scope.c.c, 0f, 6)
        U_2.a(scope.f, scope.c.e, 0f, 6)
        q_2.b(scope.e, scope.c.d, 0f, 6)
    }
}
