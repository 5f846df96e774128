/*
 * Two synchronous calls, each returning a mutable ArrayList of vehicle options.
 */
package app.repository2

import app.booking2.VehicleOption

interface OptionRepository {
    fun availableOptions(): ArrayList<VehicleOption>

    fun options(): ArrayList<VehicleOption>
}
