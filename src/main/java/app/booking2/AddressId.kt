/*
 * Serializable inline wrapper for an address string, printed as AddressId(value=...).
 */
package app.booking2

import java.io.Serializable

@JvmInline
value class AddressId(val value: String) : Serializable {
    override fun toString() =
        "AddressId(value=$value)"
}
