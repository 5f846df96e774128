/*
 * Describes a camera move on the map, either to one target point with a zoom level or to fit an
 * area of several coordinates into a box. The two branches are closed sealed hierarchies, so a
 * `when` over them can cover every case. Each variant answers `shouldAnimate` for whether the move
 * should be animated.
 */
package address

import units.distance.DistanceUnit

sealed class CameraUpdate {

    abstract fun shouldAnimate(): Boolean

    /**
     * Every target exposes `coordinates` and `zoomLevel`, so a consumer can centre the camera
     * without checking the subtype.
     */
    sealed class Target : CameraUpdate() {
        abstract val coordinates: app.booking2.Coordinates
        abstract val zoomLevel: DistanceUnit

        data class Coordinates(
            override val coordinates: app.booking2.Coordinates,
            override val zoomLevel: DistanceUnit,
            val animateCamera: Boolean
        ) : Target() {
            override fun shouldAnimate(): Boolean = animateCamera
        }

        /**
         * The zoom is restricted to the `Street` distance, and the move animates unless told
         * otherwise.
         */
        data class UserPosition(
            override val coordinates: app.booking2.Coordinates,
            override val zoomLevel: DistanceUnit.Distance.Street,
            val animateCamera: Boolean = true
        ) : Target() {
            override fun shouldAnimate(): Boolean = animateCamera

            /**
             * Prints the name as "User" rather than the class name.
             */
            override fun toString(): String =
                "User(coordinates=$coordinates, zoomLevel=$zoomLevel, animateCamera=$animateCamera)"
        }

        /**
         * `animateCamera` has a default but is followed by parameters without defaults, so a
         * caller relying on the default must pass the later arguments by name.
         */
        data class Marker(
            val markerId: String,
            override val coordinates: app.booking2.Coordinates,
            override val zoomLevel: DistanceUnit,
            val animateCamera: Boolean = true,
            val title: CharSequence?,
            val description: String?
        ) : Target() {
            override fun shouldAnimate(): Boolean = animateCamera
        }
    }

    /**
     * The box size is in pixels, and `padding` is kept around the fitted coordinates.
     */
    data class Area(
        val coordinateList: List<app.booking2.Coordinates>,
        val containingBoxWidthPx: Int,
        val containingBoxHeightPx: Int,
        val padding: Int,
        val animateCamera: Boolean
    ) : CameraUpdate() {
        override fun shouldAnimate(): Boolean {
            TODO()
        }
    }
}
