package app.booking2

import java.io.Serializable

open class VehicleOption(
    open val id: String,
    open val label: String,
    open val tag: String?,
    open val info: String?,
    open val price: String?,
    open val bookingPoiTypes: List<Poi.PoiType>,
    open val availabilities: List<Availability>,
) : Serializable
