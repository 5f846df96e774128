/*
 * Wraps a String service level id as an inline, serializable type.
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class ServiceLevelId(val value: String) : Serializable {
    override fun toString(): String = "ServiceLevelId(value=$value)"
}
