/*
 * Runs a section sync for each connected state from the tutorial update observation, logging API
 * and malformed-URL failures so the collection keeps running.
 */
package app.repository

import app.booking2.ConnectionState
import app.core.ApiError
import kotlinx.coroutines.flow.FlowCollector
import java.net.MalformedURLException

internal class TutorialStateCollector(
    val tutorialRepository: TutorialRepository,
) : FlowCollector<ConnectionState.Connected> {
    override suspend fun emit(state: ConnectionState.Connected) {
        // Any other exception escapes emit and ends the collection started in TutorialRepository's
        // init.
        try {
            tutorialRepository.syncTutorialSections(state)
        } catch (apiError: ApiError) {
            tutorialRepository.logger.logError(apiError)
        } catch (malformedURLException: MalformedURLException) {
            tutorialRepository.logger.logError(malformedURLException)
        }
    }
}
