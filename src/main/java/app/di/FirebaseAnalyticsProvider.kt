package app.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import pa.d_2
import pa.e_2
import pa.g_2

class FirebaseAnalyticsProvider(val contextFactory: e_2<*>) : d_2<FirebaseAnalytics> {
    override fun get(): FirebaseAnalytics {
        val application = contextFactory.b as Context
        // getInstance returns the same shared analytics object for the process on every call.
        val result = FirebaseAnalytics.getInstance(application)
        g_2.c(result)
        return result
    }
}
