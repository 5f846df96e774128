/*
 * Picks a behaviour by kind: kind 0 applies two links with offset -16f and then calls scope.a on
 * an e_2 scope, and any other kind forwards p1, cast to a_2, to
 * StreetViewPanoramaEventListeners.b.
 */
package app.ui.constraints

import com.google.android.gms.maps.model.a_2
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners
import k1.U_2
import k1.V_2
import k1.e_2
import k1.q_2

class CloseActionBottomConstraint(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // kind is fixed when the object is built, so each instance always takes the same branch;
        // ConstraintSetBuilder builds it with 0.
        when (kind) {
            0 -> {
                val scope = p1 as e_2
                U_2.a(scope.f, scope.c.e, -16f, 4)
                q_2.b(scope.e, scope.c.d, -16f, 4)
                scope.a(V_2.b)
                return Unit
            }
            else -> return StreetViewPanoramaEventListeners.b(p1 as a_2)
        }
    }
}
