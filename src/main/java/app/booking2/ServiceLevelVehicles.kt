package app.booking2

/**
 * The vehicles of these service levels, in the extension form the use cases call.
 */
fun List<ServiceLevel>.getVehicles(): List<Vehicle2> = VehicleUtils.getVehicles(this)
