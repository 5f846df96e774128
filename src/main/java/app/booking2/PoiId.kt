/*
 * Inline wrapper that keeps Poi ids apart from plain strings at compile time.
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class PoiId(val value: String) : Serializable
