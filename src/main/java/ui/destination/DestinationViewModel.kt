/*
 * Navigation view model for the destination screen that turns each MapAction into a value on one
 * of two LiveData streams, the search query or the current location.
 */
package ui.destination

import androidx.lifecycle.MutableLiveData
import app.booking2.Coordinates
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class DestinationViewModel(logger: Logger2) : BaseNavigationViewModel<MapAction, DorleNexState>(logger) {

    /**
     * queryUpdates is this same instance exposed publicly, and only this class sets its value.
     */
    private val query = MutableLiveData<String>()
    val queryUpdates: MutableLiveData<String> = query

    private val location = MutableLiveData<Coordinates>()
    val locationUpdates: MutableLiveData<Coordinates> = location

    /**
     * setValue delivers synchronously and must be called on the main thread; the when covers both
     * MapAction subclasses.
     */
    fun dispatch(action: MapAction) {
        when (action) {
            is MapAction.QueryEdited -> query.setValue(action.query)
            is MapAction.LocationUpdated -> location.setValue(action.location)
        }
    }
}
