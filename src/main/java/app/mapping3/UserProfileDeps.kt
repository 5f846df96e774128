/*
 * Groups injected formatters, codecs and the brand with two flags read from debug preferences.
 * Companion helpers pull train or flight details out of a destination for a booking-update
 * request.
 */
package app.mapping3

import app.booking.CafeNameFormatter
import app.booking2.Destination
import app.ralmerio.DebugPreferenceStore
import brand.AppBrand
import app.serialization.Converter
import app.ui.title.TitleFormatter
import fr.quarevan.app.data.net.entity.booking.RestUpdateBookingRequest
import javax.inject.Inject
import text.parsing.YesNoCodec

class UserProfileDeps @Inject constructor(
    val appBrand: AppBrand,
    val passengerNameMapper: TitleFormatter,
    val serializationAdapter: Converter,
    val twsBooleanMapper : YesNoCodec,
    val cafeNameFormatter: CafeNameFormatter,
    private val debugPreferences: DebugPreferenceStore,
) {
    /**
     * The preference is re-read on every access and defaults to true when the key has never been
     * stored.
     */
    val isG7ZenEnabled: Boolean
        get() = debugPreferences.cachePreferences.getBoolean("g7Zen_debug_config", true)

    val isShowcasedVehicleEnabled: Boolean
        get() = debugPreferences.cachePreferences.getBoolean("showcased_vehicle_debug_config", true)

    companion object {
        // Only a Destination.OnPoi whose transport information is a Train produces details. A null
        // destination, any other destination subtype, or flight information all give null.
        fun toTrainDetails(destination: Destination?): RestUpdateBookingRequest.TrainDetails? =
            when (val transport = (destination as? Destination.OnPoi)?.transportInformation) {
                is Destination.OnPoi.TransportInfo.Train -> RestUpdateBookingRequest.TrainDetails(transport.number, transport.origin)
                else -> null
            }

        // Mirrors toTrainDetails, except that only Flight transport information produces a result.
        fun toFlightDetails(destination: Destination?): RestUpdateBookingRequest.FlightDetails? =
            when (val transport = (destination as? Destination.OnPoi)?.transportInformation) {
                is Destination.OnPoi.TransportInfo.Flight -> RestUpdateBookingRequest.FlightDetails(transport.number, transport.origin)
                else -> null
            }
    }
}
