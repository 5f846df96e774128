/*
 * Startup step that saves session info by running a SaveSessionLambda built from the session
 * holder on the holder's IO context.
 */
package app.startup.init

import app.session.SaveSessionLambda
import fr.quarevan.app.startup.SessionInfoInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class SessionInfoInitLambda(private val initializer: SessionInfoInitializer) {
    suspend operator fun invoke(scope: CoroutineScope) {
        initializer.sessionInfoHolder.run {
            // SaveSessionLambda is the withContext block here, so it runs as a suspending function
            // with CoroutineScope as receiver.
            withContext(ioContext, SaveSessionLambda(this))
        }
    }
}
