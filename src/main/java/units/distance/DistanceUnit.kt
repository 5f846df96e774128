package units.distance

import measure.Meters

/**
 * Represents a type of distance units.
 */
sealed class DistanceUnit {
    /**
     * A metered distance.
     */
    data class Metered(val value: Meters) : DistanceUnit()

    /**
     * A distance based unit value.
     */
    sealed class Distance(open val value: Float) : DistanceUnit() {
        /**
         * A street distance.
         */
        data object Street : Distance(15.0f)

        /**
         * A custom distance.
         */
        data class Custom(override val value: Float) : Distance(value)
    }
}
