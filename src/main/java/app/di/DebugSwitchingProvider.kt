package app.di

import app.crash.CrashReporter
import app.ralmerio.DebugPreferenceStore
import app.profile.ProfileViewModelFactory
import app.repository2.DeviceInformationRepository
import fr.quarevan.app.ui.module.profile.ProfileFormMapper
import fr.quarevan.app.ui.module.profile.ProfileStrings
import pa.d_2
import vi.a_2

class DebugSwitchingProvider(val dependency: a_2<*>, val id: Int) : d_2<Any> {
    /**
     * id must match dependency. 0 reads the store but always yields true, and 1 needs a holder of
     * DeviceInformationRepository. Other ids need dependency itself to be a
     * ProfileViewModelFactory.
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
                    strings = stringsProvider
                )
            }
        }
    }
}
