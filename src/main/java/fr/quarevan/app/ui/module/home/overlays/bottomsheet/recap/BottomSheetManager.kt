package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.flow.Flow

/**
 * The results the recap's bottom sheets (trip date, payment choice) hand back to its view model:
 * the sheets opened from home answer home, which hands their results on in its shared messages.
 */
class BottomSheetManager(val results: Flow<Any>)
