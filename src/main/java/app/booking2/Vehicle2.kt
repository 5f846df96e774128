/*
 * Serializable vehicle offer with its service level, passenger and luggage limits, peak and
 * off-peak prices, and availability for immediate or later orders. Three computed flags classify
 * the offer by comparing serviceLevelId against fixed strings. A nested two-state availability
 * type and a description holder sit alongside.
 */
package app.booking2

import java.io.Serializable

data class Vehicle2(
  val id: String,
  val label: String,
  val serviceLevelId: String,
  val serviceLevelCategory: ServiceLevelCategoryId? = null,
  val vehicleType: String,
  /** Comma-separated list of the vehicle's options */
  val optionCanonicalList: String,
  val options: List<VehicleOption>,
  val minPassengerCount: Int,
  val maxPassengerCount: Int,
  /** Price in peak context */
  val peakPrice: Double? = null,
  /** Price in off-peak context */
  val offPeakPrice: Double? = null,
  val description: VehicleDescription? = null,
  val maxLuggageCount: Int? = null,
  val isAvailableForImmediateOrder: Boolean,
  val isAvailableForLaterOrder: Boolean
) : Serializable {

  /**
   * True for either of two family ids, and the plus variant also matches the van check below.
   */
  val isFamilyServiceLevel get()
    = serviceLevelId == "G7FAMILLEPLUS" || serviceLevelId == "G7FAMILLE"

  val isZenServiceLevel get()
    = serviceLevelId == "G7ZEN"

  /**
   * Matches five ids, including the family plus id, so one offer can be both family and van.
   */
  val isVanServiceLevel get()
    = serviceLevelId == "G7VAN" || serviceLevelId == "G7VANVIP" || serviceLevelId == "G7VANPRO" ||
      serviceLevelId == "G7FAMILLEPLUS" || serviceLevelId == "G7VELOPLUS"

  /**
   * Two-state marker that is separate from the two Boolean availability fields.
   */
  sealed class Availability {
    data object Available : Availability()
    data object NotAvailable : Availability()
  }

  data class VehicleDescription(
    val shortDescription: String?,
    val longDescription: String?
  ): Serializable

  /**
   * The class is printed as Vehicle, and the category field as serviceLevelCategoryId, which
   * differs from the property names.
   */
  override fun toString(): String {
    return "Vehicle(id=$id, label=$label, serviceLevelId=$serviceLevelId," +
      " serviceLevelCategoryId=$serviceLevelCategory, vehicleType=$vehicleType," +
      " optionCanonicalList=$optionCanonicalList, options=$options, minPassengerCount=$minPassengerCount," +
      " maxPassengerCount=$maxPassengerCount, peakPrice=$peakPrice, offPeakPrice=$offPeakPrice," +
      " description=$description, maxLuggageCount=$maxLuggageCount," +
      " isAvailableForImmediateOrder=$isAvailableForImmediateOrder, isAvailableForLaterOrder=$isAvailableForLaterOrder)"
  }


}
