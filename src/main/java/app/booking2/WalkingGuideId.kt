/*
 * Wraps an Int in a value class so walking-guide ids are typed apart from plain Ints.
 */
package app.booking2

@JvmInline
value class WalkingGuideId(val value: Int)
