/*
 * Passes the device's configured locale list, taken from the context's resource configuration, to
 * LocaleRepository through LocaleInitLambda during App Startup, once Dagger injection is done.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.session2.LocaleInitLambda
import app.session2.LocaleRepository
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class LocaleInitializer : Initializer<Unit> {
    @Inject
    lateinit var localeManager: LocaleRepository

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectLocale(this)
        // Blocks the calling thread until the current locale list has been stored.
        runBlocking {
            // The lambda runs in the repository's own ioCoroutineContext, while runBlocking holds
            // the caller's thread until that context hands back the result.
            withContext(localeManager.ioCoroutineContext) { LocaleInitLambda(localeManager, context.resources.configuration.locales)() }
        }
    }
}
