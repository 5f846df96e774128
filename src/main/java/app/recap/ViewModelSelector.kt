/*
 * Creates one of two view models from a Dagger provider chosen by variant: 0 yields a
 * HomeStateOrchestrator, and any other value yields a DebugDesignFormsViewModel.
 */
package app.recap

import androidx.lifecycle.SavedStateHandle
import app.dorlenex.DebugDesignFormsViewModel
import app.dorlenex.DebugDesignFormsViewModelFactory
import homestate.HomeStateOrchestrator
import app.home.state.ScreenPresenterFactory
import dagger.internal.Factory

class ViewModelSelector(val provider: Factory, val variant: Int) :
    (SavedStateHandle) -> Any {
    // variant selects which provider this instance reads from
    override fun invoke(discriminant: SavedStateHandle): Any =
        when (this.variant) {
            // These casts throw ClassCastException if the provider or its result does not match
            // the variant, and the SavedStateHandle is not read.
            0 -> ((this.provider as ScreenPresenterFactory).get() as HomeStateOrchestrator)
            else -> ((this.provider as DebugDesignFormsViewModelFactory).get() as DebugDesignFormsViewModel)
        }
}
