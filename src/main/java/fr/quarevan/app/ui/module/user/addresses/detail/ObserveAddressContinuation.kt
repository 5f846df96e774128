/*
 * Feeds each error from the address search flow to AddressFlowCollector, suspending the caller
 * while collection runs.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

internal suspend fun observeAddressContinuation(viewModel: UserAddressViewModel) {
    viewModel.addressSearchViewModel.stateFlow.collect(AddressFlowCollector(viewModel))
}
