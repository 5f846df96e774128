/*
 * Logs an OPEN_TUTORIAL monitor event, carrying the section title, for the first tutorial section
 * that pagesFlow emits, and then cancels the caller's scope. invoke collects the flow through a
 * private collector that holds the view model and that same scope.
 */
package app.tutorial.progress

import app.account.NetworkMonitor
import app.tutorial.TutorialSection
import fr.quarevan.app.ui.module.tutorial.TutorialViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagesObserver(
    private val pagesFlow: Flow<TutorialSection>,
    private val controller: TutorialViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or until the cancellation in emit reaches the
        // coroutine running this collection.
        pagesFlow.collect(SectionTitleCollector(controller, scope))
    }

    private class SectionTitleCollector(
        private val controller: TutorialViewModel,
        private val scope: CoroutineScope,
    ) : FlowCollector<TutorialSection> {

        override suspend fun emit(value: TutorialSection) {
            controller.monitor.logEvent(
                NetworkMonitor.MonitorEvent.OPEN_TUTORIAL,
                mapOf("sectionTitle" to value.title),
            )
            // Only the first emitted section is tracked
            scope.cancel()
        }
    }
}
