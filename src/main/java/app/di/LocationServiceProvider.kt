package app.di

import android.content.Context
import Oj.g_2
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class LocationServiceProvider(val contextFactory: InstanceFactory<*>) : Factory<g_2> {
    override fun get(): g_2 {
        val beaconContext = contextFactory.b as Context
        // Throws ClassCastException if contextFactory holds something other than a Context.
        return g_2.f(beaconContext)
    }
}
