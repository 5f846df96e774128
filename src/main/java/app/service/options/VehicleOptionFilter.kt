/*
 * Narrows a vehicle's options to those whose ids appear in the set split from its canonical list,
 * then removes default codes.
 */
package app.service.options

import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import text.parsing.SemicolonSplitter

class VehicleOptionFilter(private val mapper: SemicolonSplitter) {

    fun filterOptions(vehicle: Vehicle2, options: List<VehicleOption>): Vehicle2 {
        val canonicalList = vehicle.optionCanonicalList
        val canonicalAsSet = mapper.split(canonicalList)

        val canonicalOptions = options
            .filter { canonicalAsSet.contains(it.id) }

        // The order of the passed options is kept, and canonical ids with no matching option add
        // nothing.
        return vehicle.copy(
            options = canonicalOptions.filterNot { BriroTec.DEFAULT_CODES.contains(it.id) }
        )
    }
}
