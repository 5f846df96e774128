package app.ui

import android.content.Context
import dagger.internal.Factory
import javax.inject.Provider

/** Builds the address screens' [ResourceStrings] from the application's resources. */
class ResourceStringsProvider(private val contextProvider: Provider<*>) : Factory<ResourceStrings> {
    override fun get(): ResourceStrings = ResourceStrings((contextProvider.get() as Context).resources)
}
