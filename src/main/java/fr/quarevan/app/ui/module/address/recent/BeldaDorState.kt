/*
 * What the recent-addresses screen renders: either a list of address rows, or a message shown when
 * there are none.
 */
package fr.quarevan.app.ui.module.address.recent

import app.address2.AddressUiModel

sealed class BeldaDorState {
    data class Addresses(val addresses: List<AddressUiModel>): BeldaDorState()
    data class Empty(val message: String): BeldaDorState()
}
