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
    /** Null while the option's type is unknown: no form of an option (REST, ORMLite, Room) carries one */
    open val optionType: OptionType? = null,
) : Serializable {
    val code: String? get() = tag

    enum class OptionType { NO_OPTION, ENGLISH_SPEAKING_DRIVER, ANIMAL_ACCEPTED, THIRD_PARTY_PAYMENT, CHILD_SEAT, PROTECTIVE_WALL }
}
