/*
 * Turns Firebase Analytics collection off during App Startup. Because it has no dependencies, it
 * can run before the injected component exists.
 */
package fr.quarevan.app.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsCollectionDisableInitializer : Initializer<Unit> {
    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    override fun create(context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(false)
    }
}
