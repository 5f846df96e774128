package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class ShowLoadingContinuation(val viewModel: RecapViewModel) {
                var label = 0
                fun invokeSuspend(result: Any?): Any? {
                    // The sign bit tells the suspend function that it is being resumed
                    label = label or Integer.MIN_VALUE
                    // Returns whatever showLoading returns, which may be the suspension marker
                    // rather than a result.
                    return viewModel.showLoading(0, this)
                }
            }
