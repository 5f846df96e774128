/*
 * Extension functions that read an OrderCart: the desired date maps to IMMEDIATE or LATER,
 * pre-order info is taken only when a taxi is available, and ride prices become a TaxiPricing.
 */
package app.booking2

fun OrderCart.toTiming(): CartContext? =
  desiredDate.let { os ->
    when (os) {
      null -> null
      is OrderCart.OrderDesiredDate.Immediate -> CartContext.IMMEDIATE
      is OrderCart.OrderDesiredDate.Later -> CartContext.LATER
    }
  }

/**
 * A null cart, or any availability other than TaxiAvailable, gives null.
 */
fun OrderCart?.extractDetails(): PreOrderInfo? =
  when (val orderInfo = this?.orderInfo) {
    is OrderCart.TaxiAvailability.TaxiAvailable -> orderInfo.preOrderInfo
    else -> null
  }

fun OrderCart.toMeasurement(): OrderCart.TaxiPricing {
  val details = this.extractDetails()
  val prices = details?.ridePrices
  val minMeteredPrice = prices?.minEstimatedMeteredPrice
  val maxMeteredPrice = prices?.maxEstimatedMeteredPrice
  // A missing option price counts as 0.0, but pricing is Available only when both metered bounds
  // are present.
  val optionPrice = (prices?.optionPrice ?: 0.0)

  return if (prices != null && minMeteredPrice != null && maxMeteredPrice != null) {
    OrderCart.TaxiPricing.Available(
      optionPrice = optionPrice,
      meteredMinPrice = minMeteredPrice,
      meteredMaxPrice = maxMeteredPrice,
      briroTecPrice = this.extractDetails()?.ridePrices?.briroTecPrice,
    )
  } else {
    OrderCart.TaxiPricing.Unavailable
  }
}
