/*
 * Chooses what to build by id: 0 fetches the DebugPreferenceStore and answers true, 1 builds a
 * CrashReporter from the shared Crashlytics instance and a DeviceInformationRepository, any other
 * id builds a ProfileFormMapper.
 */
package app.di

import app.crash.CrashReporter
import app.ralmerio.DebugPreferenceStore
import app.profile.ProfileViewModelFactory
import app.repository2.DeviceInformationRepository
import fr.quarevan.app.ui.module.profile.ProfileFormMapper
import fr.quarevan.app.ui.module.profile.ProfileStrings
import dagger.internal.Factory
import javax.inject.Provider

class DebugSwitchingProvider(val dependency: Provider<*>, val id: Int) : Factory<Any> {
    /**
     * dependency is cast to whatever its id expects, so a mismatched id and dependency fails with
     * ClassCastException; for ids above 1 dependency must itself be a ProfileViewModelFactory
     * whose get returns ProfileStrings.
     */
    override fun get(): Any = when (id) {
        0 -> (dependency.get() as DebugPreferenceStore).let { true }
        1 -> CrashlyticsProvider.InstanceHolder.INSTANCE.get().let { crashlytics ->
            CrashReporter(
                crashlyticsComponent = crashlytics,
                repository = dependency.get() as DeviceInformationRepository
            )
        }
        else -> (dependency as ProfileViewModelFactory).let { viewModelFactory ->
            (viewModelFactory.get() as ProfileStrings).let { stringsProvider ->
                ProfileFormMapper(
                    stringsProvider
                )
            }
        }
    }
}
