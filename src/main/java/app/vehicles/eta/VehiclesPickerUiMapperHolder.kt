/*
 * Injectable bundle of the vehicle info formatter and Android Resources, grouped into one
 * dependency.
 */
package app.vehicles.eta

import android.content.res.Resources
import javax.inject.Inject
import vehicle.display.VehicleInfoFormatter

class VehiclesPickerUiMapperHolder @Inject constructor(
    val commonVehiclesUiMapper: VehicleInfoFormatter,
    val resources: Resources
)
