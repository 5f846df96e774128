package units

/**
 * A length in pixels measured from a laid-out view, as the home state's bottom sheet and overlay
 * heights carry it.
 */
@JvmInline
value class Dp(val value: Int)
