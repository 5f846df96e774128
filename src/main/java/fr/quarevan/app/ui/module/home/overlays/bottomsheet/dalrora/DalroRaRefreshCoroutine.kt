/*
 * Clears the drop-off in the order cart and in local state, then republishes the rebuilt UI model.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import app.booking.preorder.CartProcessor

internal suspend fun DalroRaViewModel.refreshDalroRa() {
    updateOrderCart.executeSafely(CartProcessor.Requests(listOf(CartProcessor.Request.UpdateDropOffAddress(null, null))))
    state = state.copy(dropOffAddress = null)
    mutableStateLiveData.value = uiMapper.buildUiModel(state)
}
