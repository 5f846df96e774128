package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.session2.LocaleRepository
import app.ui.util2.getInitializerComponent
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Depends on DaggerInitializer for localeManager.
 */
class LocaleInitializer : Initializer<Unit> {
    @Inject
    lateinit var localeManager: LocaleRepository

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectLocale(this)
        // Blocks the calling thread until localeManager.initialize has returned.
        runBlocking {
            localeManager.initialize(context)
        }
    }
}
