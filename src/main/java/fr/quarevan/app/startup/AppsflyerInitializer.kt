/*
 * Runs during AndroidX App Startup after DaggerInitializer, gets an AppsFlyerManager injected from
 * the initializer component, and blocks the calling thread until its initialize call returns.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.deeplink.AppsFlyerManager
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class AppsflyerInitializer : Initializer<Unit> {
    @Inject
    lateinit var appsflyerTracker: AppsFlyerManager

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectAppsflyer(this)
        runBlocking {
            appsflyerTracker.initialize()
        }
    }
}
