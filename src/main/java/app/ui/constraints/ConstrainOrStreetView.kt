/*
 * With kind 0, reads fields of an e_2 and of its c to make three calls, then returns Unit; any
 * other kind returns StreetViewKt.d applied to p1 cast to a_2.
 */
package app.ui.constraints

import com.google.android.gms.maps.model.a_2
import com.google.maps.android.compose.streetview.StreetViewKt
import k1.U_2
import k1.e_2
import k1.q_2

class ConstrainOrStreetView(val kind: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    return when(kind) {
      0 -> { p1 as e_2
      val ref = p1.c
      U_2.a(p1.d, ref.c, 0.0f, 6)
      U_2.a(p1.f, ref.e, 0.0f, 6)
      q_2.b(p1.g, ref.f, 0.0f, 6)
      Unit
      }
      else -> StreetViewKt.d(p1 as a_2)
    }
  }
}
