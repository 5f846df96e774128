/*
 * Wraps an Int in a value class so warning-follow ids are typed apart from plain Ints.
 */
package app.booking2

@JvmInline
value class WarningFollowId(val value: Int)
