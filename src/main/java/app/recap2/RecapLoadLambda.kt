package app.recap2

import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay

internal suspend fun RecapOverlay.loadRecap() {
  // A failed fetch gives a null cart, so checkCurrentOrder still runs but nothing is applied.
  val orderCart = orderCartUseCase.executeSafely(Unit).rightOrNull()
  val pickupAddress = orderCart?.getPickUpAddress()?.let { it.address }
  val serviceLevelId = orderCart?.vehicle?.serviceLevelId
  // Only applies the service level when the current order check fails
  if (!checkCurrentOrder(orderCart) && serviceLevelId != null && pickupAddress != null) {
    applyServiceLevel(serviceLevelId, pickupAddress)
  }
}
