package app.ui.glue

import androidx.lifecycle.d0_2
import registration.state.SharedRegistrationViewModel

/**
 * Adapts the factory to a function type; each call passes its argument straight to create.
 */
class ConfirmViewModelMapper(
    val mapper: SharedRegistrationViewModel.Factory,
) : (d0_2) -> SharedRegistrationViewModel {
    override fun invoke(it: d0_2): SharedRegistrationViewModel = mapper.create(it)
}
