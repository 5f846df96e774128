package fr.quarevan.app.startup

import android.content.Context
import common.FeatureFlags
import di.ComponentProvider
import initializer.StartupInitializer
import javax.inject.Inject
import remoteconfig.RemoteConfigHandler
import remoteconfig.RemoteConfigListener

/**
 * App initializer to register the remote config listener.
 */
class RemoteConfigInitializer : StartupInitializer<Unit> {

    /**
     * A provider for all app's remote config.
     */
    @Inject
    lateinit var remoteConfigHandler: RemoteConfigHandler

    override fun initialize(context: Context) {
        // Injection must come first, since remoteConfigHandler is lateinit and reading it earlier
        // throws.
        ComponentProvider.get(context).inject(this)

        val handler = remoteConfigHandler
        handler.configSource.apply {
            val flag: Boolean? = FeatureFlags.flag
            RemoteConfigListener(handler)
                .also { listener ->
                    // Adds the listener, then starts the update stream once there is a listener.
                    synchronized(registry) {
                        registry.listeners.add(listener)
                        // Re-entering the monitor already held is allowed on the JVM, so this
                        // nested lock does not block.
                        synchronized(registry) {
                            if (registry.listeners.isNotEmpty()) {
                                // Started while the registry lock is still held, so no other
                                // listener change can come between the add and the start.
                                registry.stream.start(0L)
                            }
                        }
                    }
                }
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
