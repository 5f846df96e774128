/*
 * Runs the booking-count observation interactor once and folds its result into one of two handlers
 * built around the view model.
 */
package fr.quarevan.app.ui.module.home

import app.home.HomeEventHandler
import app.nav.ViewModelProviderFunction

class CollectFlowSuspendLambda(private val viewModel: HomeViewModel) {
    public final suspend fun invoke() {
        viewModel.observeBookingCountInteractor
            .executeSafely(Unit)
            .fold(ViewModelProviderFunction(viewModel, 1), HomeEventHandler(viewModel, 0))
    }

}
