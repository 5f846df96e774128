/*
 * Holds the four corner coordinates of the map's visible region as one immutable value.
 */
package homemap

import app.booking2.Coordinates

data class MapVisibleRegionUiModel(
    val topLeftCorner: Coordinates,
    val topRightCorner: Coordinates,
    val bottomLeftCorner: Coordinates,
    val bottomRightCorner: Coordinates
)
