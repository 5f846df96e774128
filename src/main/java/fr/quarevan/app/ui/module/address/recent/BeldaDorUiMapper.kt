/*
 * Converts user addresses into screen state. An empty input gives the Empty state carrying a
 * message read once when the mapper is built. Otherwise each address becomes one flagged row keyed
 * by its id.
 */
package fr.quarevan.app.ui.module.address.recent

import android.content.res.Resources
import app.booking2.UserAddress
import fr.quarevan.app.R
import app.address2.AddressUiModel

class BeldaDorUiMapper(private val resources: Resources) {
    private val emptyMessage: String = resources.getString(R.string.empty_recent_message)

    fun map(addresses: List<UserAddress>): BeldaDorState {
        if (addresses.isEmpty()) return BeldaDorState.Empty(emptyMessage)

        return BeldaDorState.Addresses(
            addresses.map { address ->
                AddressUiModel(
                    addressId = address.id.value,
                    iconRes = R.drawable.ic_flag_black_24dp,
                    title = address.place.label ?: resources.getString(R.string.empty_placeholder),
                )
            },
        )
    }
}
