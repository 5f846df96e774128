/*
 * Applies the vehicle first, then refreshes the overlay.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import app.booking2.Vehicle2

private suspend fun RecapViewModel.syncRecap(vehicle: Vehicle2) {
    onVehicleChanged(vehicle)
    refreshOverlay()
}
