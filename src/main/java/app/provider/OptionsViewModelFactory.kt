/*
 * Serves as a Dagger factory whose product depends on captures1. With 0 it builds an
 * OptionsViewModel from the Logger2 that captures0 provides. With any other value it builds a
 * BffConfigMapper from the formatter provider's output.
 */
package app.provider

import app.di.IsoDateTimeFormatterProvider
import app.logging.Logger2
import app.mapping3.BffConfigMapper
import dagger.internal.Factory
import javax.inject.Provider

class OptionsViewModelFactory(val captures0: Provider<*>, val captures1: Int) :
    Factory<Any> {
    override fun get(): Any {
        when (captures1) {
            0 -> {
                val logger = captures0.get() as Logger2
                return OptionsViewModel(logger)
            }

            else -> {
                // In this branch captures0 is cast to the provider type itself, not to what it
                // provides.
                val formatter = (captures0 as IsoDateTimeFormatterProvider).get()
                return BffConfigMapper(formatter)
            }
        }
    }
}
