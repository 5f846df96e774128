package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel

class MeetingPointContinuation(val viewModel: RecapViewModel) {
                var label = 0
                fun invokeSuspend(result: Any?): Any? {
                    // The sign bit tells the suspend function that it is being resumed
                    label = label or Integer.MIN_VALUE
                    // Both arguments are null; passing this continuation lets updateMeetingPoint
                    // resume at the saved label.
                    return viewModel.updateMeetingPoint(null, null, this)
                }
            }
