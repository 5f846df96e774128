/*
 * Each value the throttler emits opens the trip-date picker, filled in with the cart's later date;
 * a cart that is immediate or has no date does nothing.
 */
package app.recap2

import app.booking2.OrderCart
import app.home.ActionHomeToSelectTripDate
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateArgs
import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay

internal suspend fun RecapOverlay.collectRecapDates(): Unit = throttler.collect {
  val orderCart = orderCartState.value
  val desiredDate = orderCart?.desiredDate
  if (desiredDate is OrderCart.OrderDesiredDate.Later) {
    // Stays null when there is no cart or pick-up address, and is passed on as null.
    val transportHub = orderCart?.getPickUpAddress()?.isTransportHub
    val args = SelectTripDateArgs(desiredDate.date, transportHub)
    navigator.navigate(ActionHomeToSelectTripDate(args))
  }
}
