/*
 * Serializable references built by Destination.toFavorite: a saved address id, a full Place, or a
 * POI id with optional meeting point and transport details.
 */
package app.booking2

import java.io.Serializable

sealed class Favorite : Serializable {
  data class FavoriteId(val value: AddressId) : Favorite()
  data class SimpleAddress(val value: Place) : Favorite()
  data class PoiId(
    val poiId: String,
    val meetingPointId: String?,
    val transportInformation: Destination.OnPoi.TransportInfo?,
  ) : Favorite()
}
