/*
 * Passes each command from the shared navigation action flow to this view model's navigate for as
 * long as collection runs.
 */
package app.home

import fr.quarevan.app.ui.module.home.HomeViewModel
import app.ui.navigation2.NavCommand
import app.ui.navigation2.PopBackStackDestination

suspend fun HomeViewModel.collectNavigation() {
    navigationSharedViewModel.actionFlow.collect {
        when (it) {
            is NavCommand.NavigateCommand -> this.navigate(
                it.navDirection,
                null,
            )

            is NavCommand.PopBackStackCommand -> this.navigate(
                if (it.destination != null) PopBackStackDestination() else null,
                it.result,
            )
        }
    }
}
