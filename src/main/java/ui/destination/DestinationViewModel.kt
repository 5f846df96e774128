package ui.destination

import androidx.lifecycle.P_2
import app.booking2.Coordinates
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import navigation.DorleNexState

class DestinationViewModel(logger: Logger2) : BaseNavigationViewModel<MapAction, DorleNexState>(logger) {

    /**
     * queryUpdates is this same instance exposed publicly, and only this class calls k on it.
     */
    private val query = P_2<String>()
    val queryUpdates: P_2<String> = query

    private val location = P_2<Coordinates>()
    val locationUpdates: P_2<Coordinates> = location

    /**
     * Each action is forwarded unchanged to its matching stream. Nothing is filtered or merged.
     */
    override fun dispatch(action: MapAction) {
        when (action) {
            is MapAction.QueryEdited -> query.k(action.query)
            is MapAction.LocationUpdated -> location.k(action.location)
        }
    }
}
