/*
 * Saves the current session through the injected SessionStore during App Startup, after
 * DaggerInitializer has made the component available for injection.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.session.SessionStore
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class SessionInfoInitializer : Initializer<Unit> {
    @Inject
    lateinit var sessionInfoManager: SessionStore

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        // Injection has to precede saveSession, or reading the lateinit field would throw.
        context.getInitializerComponent().injectSessionInfo(this)
        // Blocks the calling thread until sessionInfoManager.saveSession has returned.
        runBlocking {
            sessionInfoManager.saveSession()
        }
    }
}
