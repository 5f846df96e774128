/*
 * A Dagger factory that builds a new ItemLabelMapper from the provided Resources on every get.
 */
package app.ui2

import android.content.res.Resources
import dagger.internal.Factory
import javax.inject.Provider

class ItemLabelMapperProvider(private val resourcesProvider: Provider<Resources>) : Factory<ItemLabelMapper> {
    override fun get(): ItemLabelMapper = ItemLabelMapper(resourcesProvider.get())
}
