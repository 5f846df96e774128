/*
 * Obtains FirebaseAnalytics for the Context held by contextFactory and checks the result is
 * non-null; the context is cast, so a non-Context instance throws ClassCastException.
 */
package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class FirebaseAnalyticsProvider(val contextFactory: InstanceFactory<*>) : Factory<FirebaseAnalytics> {
    override fun get(): FirebaseAnalytics {
        val application = contextFactory.get() as Context
        val result = FirebaseAnalytics.getInstance(application)
        Preconditions.checkNotNullFromProvides(result)
        return result
    }
}
