/*
 * Starts Didomi setup during App Startup without blocking. After injection from the initializer
 * component, it launches DidomiInitLambda in the injected application scope, passing this
 * initializer and the context, so create returns before that work finishes.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.logging.Logger2
import app.network3.NetworkStateMonitor
import app.startup.init.DidomiInitLambda
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DidomiInitializer : Initializer<Unit> {
    @Inject lateinit var logger: Logger2

    @Inject lateinit var connectivityWatcher: NetworkStateMonitor

    @Inject lateinit var applicationCoroutineScope: CoroutineScope

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectDidomi(this)
        applicationCoroutineScope.launch {
            // The lambda is invoked with the launched coroutine's own scope as its argument.
            DidomiInitLambda(this@DidomiInitializer, context)(this)
        }
    }
}
