/*
 * Describes one bookable service level with its vehicles and availabilities, held as a plain
 * value. Equality checks all seven fields, and the hash mixes the same fields in the same order,
 * so the two stay consistent for use in sets and as keys.
 */
package app.booking2

class ServiceLevel(
    val id: String,
    val isDefaultOffer: Boolean,
    val type: ServiceLevelType,
    val radarZoomLevel: Radius?,
    val label: String,
    val vehicles: List<Vehicle2>,
    val availabilities: List<Availability>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceLevel) return false

        if (id != other.id) return false
        if (isDefaultOffer != other.isDefaultOffer) return false
        if (type != other.type) return false
        if (radarZoomLevel != other.radarZoomLevel) return false
        if (label != other.label) return false
        // List equality goes element by element and depends on order, so the same vehicles in a
        // different order make two levels unequal.
        if (vehicles != other.vehicles) return false
        return availabilities == other.availabilities
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isDefaultOffer.hashCode()
        result = 31 * result + type.hashCode()
        // A missing zoom level contributes 0 to the hash.
        result = 31 * result + (radarZoomLevel?.hashCode() ?: 0)
        result = 31 * result + label.hashCode()
        result = 31 * result + vehicles.hashCode()
        result = 31 * result + availabilities.hashCode()
        return result
    }

    override fun toString(): String =
        "ServiceLevel(id=$id, isDefaultOffer=$isDefaultOffer, type=$type," +
            " radarZoomLevel=$radarZoomLevel, label=$label, vehicles=$vehicles, availabilities=$availabilities)"
}
