package app.ui.constraints

import k1.U_2
import k1.V_2
import k1.e_2
import k1.q_2

class TopBarConstraint : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as e_2
        q_2.b(scope.g, scope.c.d, 0f, 6)
        U_2.a(scope.d, scope.c.c, 0f, 6)
        U_2.a(scope.f, scope.c.e, 0f, 6)
        // Only this and RegisterTitleConstraint pass V_2.c.
        scope.a(V_2.c)
    }
}
