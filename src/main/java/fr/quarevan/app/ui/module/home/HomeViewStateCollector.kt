/*
 * Tells the view model whether the home destination is on top of the navigation back stack,
 * sending one event for each back stack entry emitted.
 */
package fr.quarevan.app.ui.module.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import fr.quarevan.app.R

internal suspend fun HomeViewStateCollector(fragment: HomeFragment) {
    // Collection restarts each time the view lifecycle reaches CREATED and is cancelled when it
    // falls below that state, so this call suspends until the lifecycle is destroyed.
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment
            .findNavController()
            .currentBackStackEntryFlow.collect { entry ->
                fragment.viewModel.onEvent(
                    HomeEvent.IsHomeCurrentDestination(
                        entry.destination.id == R.id.destination_home,
                    ),
                )
            }
    }
}
