/*
 * Deletes the address under the state's userAddressKey, then posts a navigation event and calls
 * navigate. With no key it returns at once, so nothing is deleted and there is no navigation.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import event.Event
import app.address5.DeleteAddress

internal suspend fun fetchUserAddressContinuation(viewModel: UserAddressViewModel) {
    val userAddressKey = viewModel.state.userAddressKey ?: return
    viewModel.deleteUserAddressInteractor.execute(DeleteAddress.DeleteRequest(userAddressKey))
    viewModel.navigationEvents.value = Event(Unit)
    viewModel.navigate()
}
