package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import app.kiosk.KioskManager
import app.ui.util2.getInitializerComponent
import javax.inject.Inject

/**
 * Depends on DaggerInitializer. Injection alone is the whole job here.
 */
class KioskInitializer : Initializer<Unit> {
    @Inject lateinit var kioskManager: KioskManager

    override fun dependencies() = listOf(DaggerInitializer::class.java)

    override fun create(context: Context) {
        context.getInitializerComponent().injectKiosk(this)
        // Reading the property fails early if the manager was not injected
        kioskManager
    }
}
