/*
 * Stores a coordinate's lat and lng as nullable strings, not numbers.
 */
package directions

data class Location(val lat: String?, val lng: String?)
