/*
 * Converts a network booking vehicle into a Taxi, and builds the semicolon-separated key that
 * names a vehicle type with its option and service tag.
 */
package app.mapping3

import app.booking2.Coordinates
import app.booking2.Taxi
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import fr.quarevan.app.data.net.entity.booking.RestBookingVehicle
import java.util.UUID

/**
 * When taxiCode is null the id is a fresh random UUID, so such a taxi gets a different id on each
 * call while code stays null. updTime is parsed as an ISO zoned date-time.
 */
fun RestBookingVehicle.toTaxi(mapper: TaxiMapper, token: String?) =
    Taxi(
        id = taxiCode ?: UUID.randomUUID().toString(),
        code = taxiCode,
        vehicleBrand = brand?.value,
        vehicleColor = color?.value,
        vehiclePlateNumber = plate,
        state = TaxiMapper.toTaxiStatus(subState),
        lastUpdateTime = updTime?.parseZonedDateTime(),
        location = vehPos?.let { Coordinates(it.latitude, it.longitude) },
        driverFirstName = driverFirstName,
        token = token,
        serviceLevelId = null,
        optionIds = null
    )

// Uses the given option when the vehicle offers it, otherwise the vehicle's first usable option
fun buildSelectionKey(vehicle: Vehicle2, option: VehicleOption?, serviceInfo: BriroTec?): String {
    val isOptionValid = option?.let {
        option in vehicle.options
                && option.optionType != VehicleOption.OptionType.NO_OPTION
                && option.code?.isNotBlank() == true
    } ?: false

    // Only the first listed option is tried as a fallback; if it is NO_OPTION or has a blank code,
    // no option goes into the key.
    val selectedOption =
        if (isOptionValid)
            option
        else
            vehicle.options.firstOrNull()?.takeUnless {
                it.optionType == VehicleOption.OptionType.NO_OPTION
                        || it.code.isNullOrBlank()
            }

    // Null parts are dropped, so type BERLINE with option XL and no tag gives BERLINE;XL.
    return listOfNotNull(vehicle.vehicleType, selectedOption?.code, serviceInfo?.tag).joinToString(";")
}
