package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class LoadRecapContinuation(val viewModel: RecapViewModel) {
    var label = 0
    fun invokeSuspend(result: Any?): Any? {
        // The sign bit tells the suspend function that it is being resumed
        label = label or Integer.MIN_VALUE
        // Passing this continuation lets loadRecap resume at the saved label after suspending.
        return RecapViewModel.loadRecap(viewModel, null, false, null, this)
    }
}
