/*
 * Startup step that reads the device's configured locales and passes them to the locale
 * preference's initLocale on that preference's IO context.
 */
package app.startup.init

import android.content.Context
import fr.quarevan.app.startup.LocaleInitializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class LocaleInitLambda(private val initializer: LocaleInitializer, private val context: Context) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val localePreference = initializer.localePreference
        // Read the locales on the calling thread before switching context
        val locales = context.resources.configuration.locales
        // The caller suspends until initLocale finishes on that context.
        withContext(localePreference.ioCoroutineContext) { localePreference.initLocale(locales) }
    }
}
