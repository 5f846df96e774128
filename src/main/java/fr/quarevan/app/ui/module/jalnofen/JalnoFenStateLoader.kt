/*
 * Clears any shown address, then looks up the address at the query coordinates and either selects
 * a matching point of interest or stores it as a simple address. The view model's state, its
 * LiveData and its UI mapper are shared, and each state copy is followed by a map call so that
 * observers see the change.
 */
package fr.quarevan.app.ui.module.jalnofen

import app.address5.AddressByLatLngUseCase
import app.booking2.Coordinates
import units.distance.DistanceUnit

/**
 * Resolves the address at the given coordinates and updates the map state with it.
 */
class JalnoFenStateLoader(
    private val viewModel: JalnoFenViewModel,
    private val query: Coordinates,
    private val recenter: Boolean,
    private val listener: DistanceUnit.Distance
) {
    suspend fun load() {
        // Clearing the address first means observers see no stale address while the lookup runs.
        viewModel.state = viewModel.state.copy(addressResult = null)
        viewModel.stateLiveData.value = viewModel.uiMapper.map(viewModel.state)

        // On failure the address stays null; a success without an address does nothing further, so
        // no selection is emitted.
        viewModel.getAddress.executeSafely(AddressByLatLngUseCase.AddressByLatLngRequest(query)).fold({
            viewModel.state = viewModel.state.copy(addressResult = null)
            viewModel.stateLiveData.value = viewModel.uiMapper.map(viewModel.state)
        }, {
            it.address?.let { newAddress ->
                newAddress.id?.let { id -> viewModel.state.findPoi(id) }?.let { poi ->
                    viewModel.selectPoi(poi)
                } ?: run {
                    viewModel.state = viewModel.state.copy(addressResult = Address.SimpleAddress(newAddress))
                    viewModel.stateLiveData.value = viewModel.uiMapper.map(viewModel.state)
                }

                // This runs after either branch, so a selection is reported whether or not the
                // address matched a point of interest.
                viewModel.emitAddressSelection(recenter, listener)
            }
        })
    }
}
