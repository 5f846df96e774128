/*
 * Truncates a Double toward zero; NaN gives 0, and out-of-range values clamp.
 */
package app.util

fun Double.toIntValue(): Int = toInt()
