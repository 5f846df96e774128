package app.bookingconfirmation

import S6.c_2
import app.ui.booking.AddressUiModel
import com.google.maps.android.compose.MarkerNode
import com.google.maps.android.compose.S

// One class backing two unrelated callbacks; [kind] selects which one runs.
class MapMarkerLambda(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // Kind 0 only checks the argument types and returns Unit. Wrong types throw
        // ClassCastException.
        0 -> {
            p1 as AddressUiModel
            p2 as Boolean
            Unit
        }

        else -> S(p1 as MarkerNode, p2 as c_2)
    }
}
