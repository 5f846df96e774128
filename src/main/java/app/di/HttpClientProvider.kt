/*
 * Builds a new G6.b_2 on each get, passing the Context cast from contextFactory.b, a null and
 * three fixed values to its constructor.
 */
package app.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class HttpClientProvider(val contextFactory: InstanceFactory<*>) : Factory<G6.b_2> {
    override fun get(): G6.b_2 {
        return G6.b_2(
            contextFactory.b as Context,
            null,
            j6.a_2.k,
            o6.a_2.d_2.r0,
            o6.e_2.a_2.c
        )
    }
}
