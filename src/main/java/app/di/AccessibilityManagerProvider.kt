package app.di

import android.content.Context
import android.view.accessibility.AccessibilityManager
import pa.d_2
import pa.e_2

class AccessibilityManagerProvider(val contextFactory: e_2<*>) : d_2<AccessibilityManager> {
    override fun get(): AccessibilityManager {
        val application = contextFactory.b as Context
        // getSystemService may return null; requireNotNull turns that into an immediate
        // IllegalArgumentException.
        return requireNotNull(application.getSystemService(AccessibilityManager::class.java))
    }
}
