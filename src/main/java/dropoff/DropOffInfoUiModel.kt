/*
 * Carries the two display-ready strings the drop-off sheet shows.
 */
package dropoff

data class DropOffInfoUiModel(
    val estimatedArrivalTime: String,
    val dropOffAddress: String,
)
