package app.address

import app.booking2.AddressId
import app.booking2.Place3
import java.io.Serializable

data class SelectedAddress(val addressId: String, val address: Place3) : Serializable {
    /**
     * Prints the id through AddressId.toString rather than as the raw value.
     */
    override fun toString() =
        "SelectedAddress(addressId=${AddressId(addressId)}, address=$address)"
}
