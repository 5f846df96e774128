/*
 * A value class wrapping a single Float, unboxed wherever the compiler can.
 */
package app.bearing

@JvmInline
value class BearingFormatter(val value: Float)
