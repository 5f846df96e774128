package app.booking2

data class ValidatedAddress(
  val addressId: String,
  val address: Place3
) {
  /**
   * Passes addressId through AddressId.toString rather than printing the raw value.
   */
  override fun toString(): String {
    return "ValidatedAddress(addressId=${AddressId(addressId)}, address=$address)"
  }
}
