/*
 * Fetches the FirebaseCrashlytics component from the default FirebaseApp, so Firebase must already
 * be initialized; a missing component throws NullPointerException, and one provider is shared via
 * InstanceHolder.INSTANCE.
 */
package app.di

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.internal.Factory

class CrashlyticsProvider : Factory<FirebaseCrashlytics> {
    override fun get(): FirebaseCrashlytics =
        FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
            ?: throw NullPointerException("FirebaseCrashlytics component is not present.")

    class InstanceHolder {
        companion object {
            @JvmField
            val INSTANCE = CrashlyticsProvider()
        }
    }
}
