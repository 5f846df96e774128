package app.db.mapper

import app.booking2.Vehicle2
import fr.quarevan.app.data.db.model.VehicleOrmLite

class VehicleDbMapper {
    companion object {
        /**
         * The label, service level and options are not read from VehicleOrmLite and come back
         * empty (availability false). A null type or option list becomes empty.
         */
        fun toVehicle(dbModel: VehicleOrmLite) =
            Vehicle2(
                id = dbModel.id,
                label = "",
                serviceLevelId = "",
                vehicleType = dbModel.type.orEmpty(),
                optionCanonicalList = dbModel.optionsCanon.orEmpty(),
                maxPassengerCount = dbModel.maxPassengerCount,
                minPassengerCount = dbModel.minPassengerCount,
                options = emptyList(),
                isAvailableForImmediateOrder = false,
                isAvailableForLaterOrder = false,
            )

        fun toDbModel(vehicle: Vehicle2) =
            VehicleOrmLite(vehicle.id).apply {
                type = vehicle.vehicleType
                optionsCanon = vehicle.optionCanonicalList
                minPassengerCount = vehicle.minPassengerCount
                maxPassengerCount = vehicle.maxPassengerCount
            }
    }
}
