/*
 * Drives startup by merging connectivity, GDPR consent and retry count into one loading context.
 * It then reacts to each new context. The combiner only packs the three values. The failure
 * handler decides between showing the connection error, waiting for consent, or running the
 * startup checks with the current retry count.
 */
package fr.quarevan.app.ui.module.launch.splash

import fr.quarevan.app.R
import fr.quarevan.app.ui.module.error.G7ErrorArgs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.ui.navigation.SplashToErrorAction

class StartupStateObserver(
    private val viewModel: SplashViewModel
) {
    suspend operator fun invoke() {
        val sourcesFlow = viewModel.connectivityWatcher.isOnline
        val transformerFlow = StartupStateCombiner()
        val containerFlow = viewModel.gdprConsentFlow
        val retryCountFlow = viewModel.retryCountState
        // `combine` emits nothing until each of the three flows has produced a value. After that,
        // any single change re-emits with the latest of the others.
        val combinedFlow = combine(sourcesFlow, containerFlow, retryCountFlow, transformerFlow::invoke)
        // With `collectLatest`, a new context cancels the handler still running for the previous
        // one, for example checks started just before connectivity drops.
        combinedFlow.collectLatest(StartupFailureHandler(viewModel)::invoke)
    }

    /**
     * A transformer that computes [SplashViewModel.InitialDataLoadingContext] from separate flows
     */
    class StartupStateCombiner {
        suspend operator fun invoke(connectivityState: Boolean, gdprUserConsentGiven: Boolean, retryCount: Int): SplashViewModel.InitialDataLoadingContext {
            return SplashViewModel.InitialDataLoadingContext(connectivityState, gdprUserConsentGiven, retryCount)
        }
    }

    class StartupFailureHandler(
        private val viewModel: SplashViewModel
    ) {
        suspend operator fun invoke(loadingContext: SplashViewModel.InitialDataLoadingContext) {
            // Connectivity is tested first, so an offline device gets the error screen even before
            // consent is known. The retry count is forwarded into the error arguments.
            when {
                !loadingContext.isConnected -> {
                    val title: String = viewModel.mapper.resources.getString(R.string.error_connection_stable_title)
                    val description: String = viewModel.mapper.resources.getString(R.string.error_connection_stable)
                    val error = G7ErrorArgs(loadingContext.retryCount, title, description, R.mipmap.img_trouble, false, null)
                    viewModel.navigate(SplashToErrorAction(error), null)
                }

                // We can't run checks until user's GDPR consent choices have been retrieved
                !loadingContext.isGdprConsentCompleted -> viewModel.logger.debug("We are waiting for user GDPR consent from Didomi.")

                else -> viewModel.runStartupChecks(loadingContext.retryCount)
            }
        }
    }
}
