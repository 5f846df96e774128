package app.recap

import androidx.lifecycle.d0_2
import app.dorlenex.DebugDesignFormsViewModel
import app.dorlenex.DebugDesignFormsViewModelFactory
import homestate.HomeStateOrchestrator
import app.home.state.ScreenPresenterFactory
import pa.d_2

class ViewModelSelector(val provider: d_2, val variant: Int) :
    (d0_2) -> Any {
    // variant selects which provider this instance reads from
    override fun invoke(discriminant: d0_2): Any =
        when (this.variant) {
            // Any variant other than 0 takes the debug branch; a provider of the wrong type throws
            // ClassCastException.
            0 -> ((this.provider as ScreenPresenterFactory).get() as HomeStateOrchestrator)
            else -> ((this.provider as DebugDesignFormsViewModelFactory).get() as DebugDesignFormsViewModel)
        }
}
