package measure

/**
 * A distance in meters, as DistanceUnit.Metered carries it.
 */
@JvmInline
value class Meters(val value: Float)
