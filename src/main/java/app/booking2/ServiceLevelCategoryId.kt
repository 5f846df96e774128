/*
 * Wraps an Int category id as an inline, serializable type.
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class ServiceLevelCategoryId(val value: Int) : Serializable {
    override fun toString(): String = "ServiceLevelCategoryId(value=$value)"
}
