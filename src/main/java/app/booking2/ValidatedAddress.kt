package app.booking2

data class ValidatedAddress(
  val addressId: String,
  val address: Place3
) {
  /**
   * Passes addressId through AddressId.toDisplayString rather than printing the raw value.
   */
  override fun toString(): String {
    return "ValidatedAddress(addressId=${AddressId.toDisplayString(addressId)}, address=$address)"
  }
}
