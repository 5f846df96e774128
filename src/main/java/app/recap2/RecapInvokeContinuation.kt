/*
 * Delegates to invokeRecap, always passing null as its argument.
 */
package app.recap2

import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay

internal suspend fun RecapOverlay.recapInvokeContinuation(): Unit = invokeRecap(null)
