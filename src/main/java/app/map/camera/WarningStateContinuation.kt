/*
 * Carries views, coordinates and margins across a suspension point. When resumed, it re-enters the
 * renderer's update function with itself as the only meaningful argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.map.camera

import app.booking2.Coordinates
import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspended state of MapMarkerRenderer.updateMarkers between resumptions.
class WarningStateContinuation(
    val host: MapMarkerRenderer,
    continuation: Continuation<WarningStateContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var owner: MapMarkerRenderer? = null

    var anchorView: View? = null

    var anchorModel: Coordinates? = null

    var secondaryView: View? = null

    var secondaryModel: Coordinates? = null

    var startMargin: Int? = null

    var endMargin: Int? = null

    var topMargin: Int = 0

    var bottomMargin: Int = 0

    var result: Any? = null

    /**
     * This is the resume point of the state machine, and its lower bits select where execution
     * continues.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit keeps the resume point in the lower bits, so the re-entered call
        // can tell this object is a resumption.
        this.label = this.label or Integer.MIN_VALUE
        // Every other argument is null or zero, and the renderer comes from host.
        return MapMarkerRenderer.updateMarkers(host, null, null, 0, 0, null, null, null, null, this)
    }
}
