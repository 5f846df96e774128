/*
 * App Startup initializer that, when run, fetches HiltEntryPoint from the application context; its
 * empty dependency list lets it run without waiting on other initializers.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import unnamed.HiltEntryPoint

class HiltInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val appContext = context.applicationContext ?: error("Context is not an Application")
        EntryPointAccessors.fromApplication(appContext, HiltEntryPoint::class.java)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
