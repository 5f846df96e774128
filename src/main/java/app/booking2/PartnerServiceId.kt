/*
 * Serializable inline wrapper for a partner service id; toString labels it id.
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class PartnerServiceId(val value: String) : Serializable {
    override fun toString() =
        "PartnerServiceId(id=$value)"
}
