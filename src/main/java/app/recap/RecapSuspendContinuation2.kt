package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class RecapSuspendContinuation2 (val viewModel: RecapViewModel) {
                var label = 0
                fun invokeSuspend(result: Any?): Any? {
                    // The sign bit tells the suspend function that it is being resumed
                    label = label or Integer.MIN_VALUE
                    // Passing this continuation lets updateRecap resume from the saved label once
                    // it suspends.
                    return viewModel.updateRecap(this)
                }
            }
