package app.dropoff

import app.logging.Logger2
import dropoff.ArrivalTimeFormatter
import dropoff.DropOffInfoArgs
import dropoff.DropOffViewModel
import javax.inject.Provider

/** The drop-off view model's graph dependencies; each view model gets its logger and formatter anew. */
class DropOffDependencies(
    private val loggerProvider: Provider<Logger2>,
    private val formatterProvider: Provider<ArrivalTimeFormatter>,
) {
    fun get(args: DropOffInfoArgs): DropOffViewModel =
        DropOffViewModel(loggerProvider.get(), formatterProvider.get(), args)
}
