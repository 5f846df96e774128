/*
 * Function reference that, when invoked with a screen, reports that screen to the receiver
 * fragment's tracker, passing the fragment's activity and the fragment itself.
 */
package app.recap2

import app.analytics.AnalyticsTracker.AnalyticsScreen
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class ActionHandlerReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (AnalyticsScreen) -> Unit {
    override operator fun invoke(p0: AnalyticsScreen) {
        // The receiver must be an OrderRecapOverlayFragment, or this cast throws
        // ClassCastException.
        val fragment = receiver as OrderRecapOverlayFragment
        fragment.tracker.trackScreen(p0, fragment.requireActivity(), fragment)
    }
}
