/*
 * Supplies the system AccessibilityManager by casting the instance held by contextFactory to a
 * Context and asking it for that service; a null service makes requireNotNull throw
 * IllegalArgumentException.
 */
package app.di

import android.content.Context
import android.view.accessibility.AccessibilityManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class AccessibilityManagerProvider(val contextFactory: InstanceFactory<*>) : Factory<AccessibilityManager> {
    override fun get(): AccessibilityManager {
        val application = contextFactory.get() as Context
        return requireNotNull(application.getSystemService(AccessibilityManager::class.java))
    }
}
