/*
 * Wraps an Int in an inline value class, so the compiler treats it as a separate type from plain
 * Int.
 */
package app.booking2

@JvmInline
value class ResourcesId(val value: Int)
