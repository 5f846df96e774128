/*
 * Registers the injected AppLifecycleObserver with the process-wide lifecycle from
 * ProcessLifecycleOwner, so it receives whole-app lifecycle events. Injection has to happen first,
 * which is why this depends on DaggerInitializer.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import app.core.AppLifecycleObserver
import app.ui.util2.getInitializerComponent
import javax.inject.Inject

class ProcessLifecycleObserverInitializer : Initializer<Unit> {
    @Inject
    lateinit var appLifeCycleObserver: AppLifecycleObserver

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectProcessLifecycleObserver(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appLifeCycleObserver)
    }
}
