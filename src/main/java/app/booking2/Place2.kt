/*
 * Represents a place as a coordinate point, an address or a point of interest. Address and point
 * of interest each store the constructor id under two fields, return it from getId, and compare
 * and hash on it alone.
 */
package app.booking2

sealed class Place2 {
    data class Point2(
        val latitude: Double,
        val longitude: Double
    ) : Place2() {
        /**
         * Prints the label "Point" although equality still comes from the data class over both
         * doubles.
         */
        override fun toString(): String {
            return "Point(latitude=$latitude, longitude=$longitude)"
        }
    }

    class Address(id: String) : Place2(), Identifiable {
        val addressId = id
        val normalizedId = id
        override fun getId(): String = normalizedId
        /**
         * Because of the type check, an Address and a PointOfInterest with the same id are never
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Address) return false
            return addressId == other.addressId
        }
        override fun hashCode(): Int = addressId.hashCode()
        override fun toString(): String {
            // The id is logged through AddressId.toString rather than printed raw.
            return "Address(id=${AddressId(addressId)})"
        }
    }

    class PointOfInterest(id: String) : Place2(), Identifiable {
        val poiId = id
        val key = id
        override fun getId(): String = key
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PointOfInterest) return false
            return poiId == other.poiId
        }
        override fun hashCode(): Int = poiId.hashCode()
        override fun toString(): String {
            return "PointOfInterest(id=$poiId)"
        }
    }
}
