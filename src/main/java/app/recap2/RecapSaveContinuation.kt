/*
 * Calls applyServiceLevel with both the service level and the pick-up address set to null.
 */
package app.recap2

import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay

internal suspend fun RecapOverlay.recapSaveContinuation() {
  applyServiceLevel(serviceLevelId = null, pickUpAddress = null)
}
