/*
 * When run, it passes the stored SdkConfiguration to the registered event listener, and does
 * nothing if there is none.
 */
package app.logging2

import app.config.SdkConfiguration
import app.events.EventListener
import app.registry.LogRegistry

class ConfigurationRunnable(val configuration: SdkConfiguration) : Runnable {
    override fun run() {
        val listener = LogRegistry.handler as? EventListener
        listener?.onConfigChanged(configuration)
    }
}
