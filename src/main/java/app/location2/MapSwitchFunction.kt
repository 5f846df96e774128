/*
 * Puts two unrelated one-argument actions behind a single Function1, and the constructor's kind
 * picks which one runs. CameraStateFactory passes its new state in here. With kind 0, the state's
 * position is set to DefaultLocation at zoom 15, with no tilt or bearing. Any other kind turns an
 * XML text event into a string.
 */
package app.location2

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import nl.adaptivity.xmlutil.EventType
import nl.adaptivity.xmlutil.XmlEvent

class MapSwitchFunction(
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * kind 0 initialises a CameraPositionState. Any other value reads a text event. A wrong argument type
     * throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                val state = p as CameraPositionState

                state.position = CameraPosition(
                    /* target = */ DefaultLocation,
                    /* zoom = */ 15.0f,
                    /* tilt = */ 0.0f,
                    /* bearing = */ 0.0f
                )

                // Unit is returned so that a value still comes back through the Any? result.
                return Unit
            }
            else -> {
                val parser = p as XmlEvent.TextEvent

                val event = parser.eventType
                var path = parser.text

                return when (event) {
                    // Comment events are wrapped again in comment delimiters, so text " x "
                    // becomes "<!-- x -->". Every other event type gives back its text unchanged.
                    EventType.COMMENT -> "<!--$path-->"
                    else -> path
                }
            }
        }
    }
}
