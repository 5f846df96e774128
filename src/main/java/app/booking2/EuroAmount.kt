/*
 * Wraps a Float euro value in a Serializable type that is usually stored as a bare Float.
 */
package app.booking2

import java.io.Serializable

@JvmInline
public value class EuroAmount(public val value: Float) : Serializable
