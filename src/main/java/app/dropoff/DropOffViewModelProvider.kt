package app.dropoff

import dropoff.DropOffInfoArgs
import dropoff.DropOffViewModel

/** The drop-off view model's assisted factory: the sheet's arguments plus the graph's dependencies. */
class DropOffViewModelProvider(private val dependencies: DropOffDependencies) : DropOffViewModel.Factory {
    override fun create(args: DropOffInfoArgs): DropOffViewModel = dependencies.get(args)
}
