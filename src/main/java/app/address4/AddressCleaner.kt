package app.address4

import app.booking2.Place3

/**
 * Removes every "0, " from an address label that starts with it
 */
object AddressCleaner {
    /**
     * A null label, or one not starting with "0, ", returns the same address unchanged.
     */
    fun cleanAddress(address: Place3): Place3 {
        return address.label?.let { label ->
            if(label.startsWith("0, ")) {
                // Every occurrence is removed, not only the prefix: "0, 0, Main St" becomes "Main
                // St".
                return address.copy(label = label.replace("0, ", ""))
            }
            address
        } ?: address
    }
}
