/*
 * Sets up WorkManager at app start with a configuration that builds workers through the injected
 * AppWorkerFactory; androidx.startup runs DaggerInitializer first, as listed in dependencies.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import androidx.work.Configuration
import androidx.work.WorkManager
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import worker.AppWorkerFactory

/**
 * App initializer to trigger WorkManager initialization.
 */
class WorkerInitializer : Initializer<Unit> {

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    override fun create(context: Context) {
        // Must run before the builder reads workerFactory, otherwise the lateinit access throws.
        context.getInitializerComponent().injectWorker(this)

        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
            .let {
                WorkManager.initialize(context, it)
            }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(
        DaggerInitializer::class.java
    )
}
