/*
 * Builds the AppComponent during App Startup from fresh module instances plus the application's
 * resources and context. It declares no dependencies. The other initializers list it as a
 * dependency, so it runs before them and they can inject from the component.
 */
package fr.quarevan.app.startup

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.di.AppComponent
import app.di.EmptyProvider
import app.di.providers2.ProvidersModule
import app.modules.AppModule
import app.services.ServicesModule

class DaggerInitializer : Initializer<AppComponent> {
    override fun dependencies() = listOf<Class<Initializer<*>>>()

    /**
     * The cast assumes the context passed in is the Application instance; any other Context type
     * would throw ClassCastException.
     */
    @SuppressLint("VisibleForTests")
    override fun create(context: Context): AppComponent =
        AppComponent(
            providersComponent = ProvidersModule(),
            appProvidersComponent = EmptyProvider(),
            servicesModule = ServicesModule(),
            appModule = AppModule(),
            appResources = (context as Application).resources,
            applicationContext = context,
        )
}
