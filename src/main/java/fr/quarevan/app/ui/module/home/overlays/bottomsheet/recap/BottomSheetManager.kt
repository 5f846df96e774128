package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The results the recap's bottom sheets (trip date, payment choice) hand back to its view model.
 */
class BottomSheetManager {
    val results = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}
