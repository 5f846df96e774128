package preferences

import android.content.Context
import app.address4.AddressCleaner
import app.db.mapper.PoiTypeMapper as BookingPoiTypeMapper
import app.mapping3.G7PoiMapper as PoiMapper
import javax.inject.Provider
import app.mapping3.RestMpMapper
import dagger.internal.Factory
import dagger.internal.InstanceFactory

class SwitchingProvider(
    @JvmField val provider: Factory<*>,
    @JvmField val id: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (id) {

            // Id 0 requires provider to be an InstanceFactory whose b is a Context.
            0 -> {
                with(AppPreferenceStores) {
                    ((provider as InstanceFactory<*>).get() as Context).configurationDataStore
                }
            }

            else -> {

                // Every other id builds a new PoiMapper on each call and requires provider to be a
                // Provider.
                PoiMapper(
                    AddressCleaner,
                    (provider as Provider<*>).get() as RestMpMapper,
                    BookingPoiTypeMapper()
                )
            }
        }
    }
}
