package preferences

import android.content.Context
import app.address4.AddressCleaner
import app.mapping3.BookingPoiTypeMapper
import app.mapping3.PoiMapper
import app.mapping3.MenuAction
import app.mapping3.RestMpMapper
import pa.d_2
import pa.e_2

class SwitchingProvider(
    @JvmField val provider: d_2<*>,
    @JvmField val id: Int
) : d_2<Any> {
    override fun get(): Any {
        return when (id) {

            // Id 0 requires provider to be an e_2 whose b is a Context.
            0 -> {
                with(AppPreferenceStores) {
                    ((provider as e_2<*>).b as Context).configurationDataStore
                }
            }

            else -> {

                // Every other id builds a new PoiMapper on each call and requires provider to be a
                // MenuAction.
                PoiMapper(
                    AddressCleaner(),
                    (provider as MenuAction).get() as RestMpMapper,
                    BookingPoiTypeMapper()
                )
            }
        }
    }
}
