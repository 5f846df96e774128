/*
 * Startup step that delegates to the initializer's supervisor; the passed scope goes unused.
 */
package app.startup.init

import fr.quarevan.app.startup.AppsflyerInitializer
import kotlinx.coroutines.CoroutineScope

class AppsflyerInitLambda(private val initializer: AppsflyerInitializer) {
    suspend operator fun invoke(scope: CoroutineScope) = initializer.appsflyerSupervisor.initialize()
}
