/*
 * Sets up the Datadog SDK during App Startup. After DaggerInitializer has run, it injects
 * DatadogSdkConfig from the initializer component and blocks the calling thread until initialize
 * returns.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.ui.util2.getInitializerComponent
import datadog.DatadogSdkConfig
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class DatadogInitializer : Initializer<Unit> {
    @Inject internal lateinit var datadogManager: DatadogSdkConfig

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectDatadog(this)
        runBlocking {
            datadogManager.initialize()
        }
    }
}
