/*
 * Models where a ride ends: at a point of interest, at a plain address, or at a user's saved
 * address. Each kind gives a common address and coordinates, can take a new name through withName,
 * and converts with toFavorite into the matching Favorite kind: OnPoi to PoiId, OnAddress to
 * SimpleAddress, OnUserAddress to FavoriteId.
 */
package app.booking2

import java.io.Serializable

/**
 * Three destination kinds; only OnPoi reports isEnabled false, the other two always true.
 */
sealed class Destination : Serializable, Toggleable {
  abstract val address: Place
  abstract val location: Coordinates

  /**
   * True only for an OnPoi whose poi type is AIRPORT or TRAIN_STATION; every other destination
   * gives false.
   */
  val isTransportHub
    get() =
      when (this) {
        is OnPoi -> poi.type == Poi.PoiType.AIRPORT || poi.type == Poi.PoiType.TRAIN_STATION
        else -> false
      }

  abstract fun withName(name: String?): Destination
  abstract fun toFavorite(): Favorite

  data class OnPoi(
    val poi: Poi,
    val meetingPoint: MeetingPoint?,
    val transportInformation: TransportInfo?,
  ) : Destination() {
    override fun isEnabled(): Boolean = false
    override val address: Place
      get() = poi.place
    override val location: Coordinates
      get() = poi.place.coordinates

    /**
     * The name is ignored and the same instance is returned, so a POI cannot be renamed.
     */
    override fun withName(name: String?) = this

    /**
     * Keeps only the poi and meeting point ids plus the transport details, not the full Poi or
     * MeetingPoint.
     */
    override fun toFavorite() =
      Favorite.PoiId(
        poiId = poi.id,
        meetingPointId = meetingPoint?.id,
        transportInformation = transportInformation,
      )

    /**
     * Train or flight details, with a number and an optional origin.
     */
    sealed class TransportInfo : Serializable {
      abstract val number: String
      abstract val origin: String?

      data class Train(override val number: String, override val origin: String?) :
        TransportInfo()

      data class Flight(override val number: String, override val origin: String?) :
        TransportInfo()
    }
  }

  data class OnAddress(override val address: Place) : Destination() {
    override fun isEnabled(): Boolean = true

    override val location: Coordinates
      get() = address.coordinates

    /**
     * The name goes into streetNumber of a copied Place, so a null name gives a null streetNumber.
     */
    override fun withName(name: String?): Destination = OnAddress(address.copy(streetNumber = name))

    override fun toFavorite() = Favorite.SimpleAddress(address)
  }

  data class OnUserAddress(val userAddress: UserAddress) : Destination() {
    /**
     * Renames by copying both the UserAddress and its Place, so the id used by toFavorite stays
     * the same.
     */
    override fun withName(name: String?): Destination =
      OnUserAddress(userAddress.copy(address = userAddress.address.copy(streetNumber = name)))

    override fun toFavorite() = Favorite.FavoriteId(userAddress.id)

    override fun isEnabled(): Boolean = true

    override val address: Place
      get() = userAddress.address

    override val location: Coordinates
      get() = userAddress.address.coordinates
  }
}
