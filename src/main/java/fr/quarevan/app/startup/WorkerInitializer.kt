package fr.quarevan.app.startup

import android.content.Context
import androidx.work.Configuration
import di.ComponentProvider
import initializer.StartupInitializer
import javax.inject.Inject
import worker.AppWorkerFactory
import workmanager.WorkManagerSetup

/**
 * App initializer to trigger WorkManager initialization.
 */
class WorkerInitializer : StartupInitializer<Unit> {

    @Inject
    lateinit var workerFactory: AppWorkerFactory

    override fun initialize(context: Context) {
        // Inject first, because workerFactory is lateinit and is read just below.
        ComponentProvider.get(context).inject(this)

        // The built configuration makes WorkManager create workers through workerFactory.
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
            .let {
                WorkManagerSetup.initialize(context, it)
            }
    }

    /**
     * DaggerInitializer is declared as a dependency because the injection above relies on its
     * component.
     */
    override fun dependencies(): List<Class<out StartupInitializer<*>>> = listOf(
        DaggerInitializer::class.java
    )
}
