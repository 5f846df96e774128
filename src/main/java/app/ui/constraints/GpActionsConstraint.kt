/*
 * With kind 0 it links three sides of an e_2 scope to members of scope.c with zero offset, and any
 * other kind forwards p1, cast to a_2, to StreetViewPanoramaEventListeners.a.
 */
package app.ui.constraints

import com.google.android.gms.maps.model.a_2
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners
import k1.U_2
import k1.e_2
import k1.q_2

class GpActionsConstraint(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val scope = p1 as e_2
                U_2.a(scope.d, scope.c.c, 0f, 6)
                U_2.a(scope.f, scope.c.e, 0f, 6)
                // The third link reads scope.c.f, where DriverInstructionConstraint and
                // MultiModelConstraint read an external target.
                q_2.b(scope.g, scope.c.f, 0f, 6)
                return Unit
            }
            else -> return StreetViewPanoramaEventListeners.a(p1 as a_2)
        }
    }
}
