package renlazo

import android.content.res.Resources
import app.resources.DebugConfigurationEnvironmentMapper
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new DebugConfigurationEnvironmentMapper over the app's resources on each get().
 */
class DebugConfigurationEnvironmentMapperFactory(
    private val resourcesProvider: Provider<Resources>,
) : Factory<DebugConfigurationEnvironmentMapper> {
    override fun get() = DebugConfigurationEnvironmentMapper(resourcesProvider.get())
}
