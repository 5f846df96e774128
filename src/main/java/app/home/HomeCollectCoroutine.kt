package app.home

import fr.quarevan.app.ui.module.home.HomeViewModel
import app.ui.navigation2.NavCommand
import app.ui.navigation2.PopBackStackDestination

suspend fun HomeViewModel.collectNavigation() {
    navigationSharedViewModel.bookingState.flow.collect {
        // A pop passes PopBackStackDestination(0) whenever a destination is set, otherwise null.
        when (it) {
            is NavCommand.NavigateCommand -> this.navigate(
                navigationDirection = it.navDirection,
                navigationCommand = null,
            )

            is NavCommand.PopBackStackCommand -> this.popBackStack(
                if (it.destination != null) PopBackStackDestination(0) else null,
                it.result,
            )
        }
    }
}
