/*
 * Wraps a Float radius inline; no unit or range is enforced.
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class Radius(val value: Float) : Serializable
