/*
 * Vehicle option variant that passes all seven constructor values straight to VehicleOption and
 * overrides each property, with a fixed code list attached to the companion.
 */
package app.booking2

data class BriroTec(
  override val id: String,
  override val label: String,
  override val tag: String?,
  override val info: String?,
  override val price: String?,
  override val bookingPoiTypes: List<Poi.PoiType>,
  override val availabilities: List<Availability>
) : VehicleOption(
  id,
  label,
  tag,
  info,
  price,
  bookingPoiTypes,
  availabilities
) {
  override fun toString(): String {
    // The list of booking POI types is printed under the singular key bookingPoiType.
    return "BriroTec(id=$id, label=$label, tag=$tag, info=$info, price=$price, bookingPoiType=$bookingPoiTypes, availabilities=$availabilities)"
  }

  companion object {
    val DEFAULT_CODES = listOf("D1", "D2", "D3")
  }
}
