/*
 * Sets the thread and VM StrictMode policies to LAX during App Startup, which removes any
 * detection or penalty an earlier policy had set for the calling thread and the VM.
 */
package fr.quarevan.app.startup

import android.content.Context
import android.os.StrictMode
import androidx.startup.Initializer

class StrictModeInitializer : Initializer<Unit> {
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    @Suppress("KotlinConstantConditions")
    override fun create(context: Context) {
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy.LAX,
        )
        StrictMode.setVmPolicy(
            StrictMode.VmPolicy.LAX,
        )
    }
}
