/*
 * Factory adapter that builds a SharedRegistrationViewModel from a SavedStateHandle by delegating
 * to the injected Factory's create.
 */
package app.ui.glue

import androidx.lifecycle.SavedStateHandle
import registration.state.SharedRegistrationViewModel

class ConfirmViewModelMapper(
    val mapper: SharedRegistrationViewModel.Factory,
) : (SavedStateHandle) -> SharedRegistrationViewModel {
    override fun invoke(it: SavedStateHandle): SharedRegistrationViewModel = mapper.create(it)
}
