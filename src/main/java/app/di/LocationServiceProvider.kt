package app.di

import android.content.Context
import Oj.g_2
import pa.d_2
import pa.e_2

class LocationServiceProvider(val contextFactory: e_2<*>) : d_2<g_2> {
    override fun get(): g_2 {
        val beaconContext = contextFactory.b as Context
        // Throws ClassCastException if contextFactory holds something other than a Context.
        return g_2.f(beaconContext)
    }
}
