package app.service.options

import app.booking2.Vehicle
import app.booking2.VehicleOption
import app.booking2.BriroTec
import text.parsing.SemicolonSplitter

class VehicleOptionFilter(private val mapper: SemicolonSplitter) {

    fun filterOptions(vehicle: Vehicle, options: List<VehicleOption>): Vehicle {
        val canonicalList = vehicle.optionCanonicalList
        val canonicalAsSet = mapper.deserialize2(canonicalList)

        val canonicalOptions = options
            .filter { canonicalAsSet.contains(it.id) }

        // Keeps only options whose id is in the vehicle's canonical set, then drops the default
        // waiting codes; order is preserved.
        return vehicle.copy(
            options = canonicalOptions.filterNot { BriroTec.DEFAULT_CODES.contains(it.id) }
        )
    }
}
