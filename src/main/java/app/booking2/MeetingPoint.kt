package app.booking2

import java.io.Serializable

/**
 * Labeled place where a vehicle can pick up a passenger.
 */
data class MeetingPoint(
  val id: String,
  /** Human-readable description of this meeting point. */
  val label: String?,
  /** Comment for the driver, can be null. */
  val driverComment: String?,
  val pickupPoint: String,
  val handledBy: PickupHandler,
  val isAvailableForImmediateOrder: Boolean,
  val isAvailableForLaterOrder: Boolean,
  val isTransportInformationNeededToOrderNow: Boolean,
  val isTransportInformationNeededToOrderLater: Boolean,
  val isPersonWithReducedMobilityCompliant: Boolean
) : Serializable {
  /**
   * Sealed, so a when over handlers needs only Operator and Partner branches; both remain
   * Serializable with MeetingPoint.
   */
  sealed class PickupHandler : Serializable {
    data object Operator : PickupHandler()
    data class Partner(val partnerServiceId: String) : PickupHandler()
  }
}
