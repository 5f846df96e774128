package directions

/**
 * Stores the SouthWest and NorthEast coordinates of a rectangle
 */
data class Bounds(val southwest: Location?, val northeast: Location?)
