package app.db.mapper

import domain.Vehicle2
import fr.quarevan.app.data.db.model.VehicleOrmLite

class VehicleDbMapper {
    companion object {
        /**
         * The label and info are not read from VehicleOrmLite and come back empty. A null type or
         * option list becomes empty.
         */
        fun toVehicle(dbModel: VehicleOrmLite) =
            Vehicle2(
                id = dbModel.id,
                label = "",
                info = "",
                vehicleType = dbModel.type.orEmpty(),
                optionCanonicalList = dbModel.optionsCanon.orEmpty(),
                maxPassengerCount = dbModel.maxPassengerCount,
                minPassengerCount = dbModel.minPassengerCount,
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
