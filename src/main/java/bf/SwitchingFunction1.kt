package bf

import O0.C_2
import S6.p_2
import com.google.maps.android.compose.B

// Shared Function1: kind 0 is an empty semantics block, any other kind forwards to B.
class SwitchingFunction1(val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                // The cast still throws ClassCastException for a non-C_2 argument, even though the
                // value is unused.
                p1 as C_2
                Unit
            }
            else -> B(p1 as p_2)
        }
}
