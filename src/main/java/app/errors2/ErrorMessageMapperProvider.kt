package app.errors2

import android.content.res.Resources
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds a new ErrorMessageMapper over the app's resources on each get().
 */
class ErrorMessageMapperProvider(
    private val resourcesProvider: Provider<Resources>,
) : Factory<ErrorMessageMapper> {
    override fun get() = ErrorMessageMapper(resourcesProvider.get())
}
