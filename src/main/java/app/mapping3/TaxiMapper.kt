package app.mapping3

import app.booking2.Address
import app.booking2.Coordinates
import app.booking2.Taxi
import app.booking2.TaxisRadar
import app.booking2.Vehicle2
import app.network.api.ApiUrlFactory
import fr.quarevan.app.data.net.entity.partner.ListPartnerAroundResponse
import fr.quarevan.app.data.net.entity.taxi.ListTaxiAroundResponse
import fr.quarevan.app.data.net.entity.taxi.RTaxi
import java.time.Duration
import java.util.UUID
import text.parsing.YesNoCodec

class TaxiMapper(val locationMapper: ApiUrlFactory,
                 val twsBooleanMapper: YesNoCodec) {

    /**
     * Only the code and position are copied; all other fields are null and state is UNKNOWN.
     */
    fun toDomainTaxi(restTaxi: RTaxi) =
        Taxi(
            id = restTaxi.codeTaxi ?: UUID.randomUUID().toString(),
            code = restTaxi.codeTaxi,
            location = restTaxi.pos?.let {
                Coordinates(
                    it.latitude.toDouble(), it.longitude.toDouble()
                )
            },
            state = Address.UNKNOWN,
            vehicleBrand = null,
            vehicleColor = null,
            vehiclePlateNumber = null,
            lastUpdateTime = null,
            driverFirstName = null,
            token = null,
            serviceLevelId = null,
            optionIds = null
        )

    /**
     * The ETA comes from the first etas item, falling back to the top-level eta when that item is
     * missing or is not a number. Minutes are truncated, so "4.7" gives 4 minutes, and if neither
     * value is usable the ETA is null.
     */
    fun toPartnerAround(response: ListPartnerAroundResponse) =
        TaxisRadar(response.listVehicles?.map(this::toDomainTaxi) ?: listOf(),
            response.etas?.etasItemList?.firstOrNull()?.eta?.toDoubleOrNull()?.let { Duration.ofMinutes(it.toLong()) }
                ?: response.eta?.toDoubleOrNull()?.let { Duration.ofMinutes(it.toLong()) }
        )

    /**
     * A taxi that has service levels is kept only when one level has this exact id and its
     * vehicles list contains the exact key. A null taxi list gives an empty radar.
     */
    fun toFilteredTaxiAround(
        response: ListTaxiAroundResponse,
        serviceLevelId: String,
        vehicleTypeAndOption: String
    ): TaxisRadar {
        // Taxis without service level information are always kept
        val filteredList = response.listTaxi?.filter { taxi ->
            taxi.compatibility?.serviceLevelList.isNullOrEmpty()
                    || taxi.compatibility!!.serviceLevelList.any { s ->
                s.id == serviceLevelId && s.vehicles?.contains(vehicleTypeAndOption) == true
            }
        }?.map(this::toDomainTaxi)
        return TaxisRadar(
            filteredList ?: listOf(),
            response.etas?.etasItemList?.firstOrNull()?.eta?.toDoubleOrNull()?.let { Duration.ofMinutes(it.toLong()) }
                ?: response.eta?.toDoubleOrNull()?.let { Duration.ofMinutes(it.toLong()) })
    }

    /**
     * For example, service level S1 with BERLINE;XL gives [S1,BERLINE;XL].
     */
    fun buildVehicleKey(
        vehicle: Vehicle2,
        vehicleTypeAndOption: String
    ) = "[${vehicle.serviceLevelId},$vehicleTypeAndOption]"

    companion object {
        /**
         * Matches exact upper-case text only; null or any other value maps to UNKNOWN.
         */
        fun toTaxiStatus(s: String?) = when (s) {
            "ACCEPTED" -> Address.ACCEPTED
            "ARRIVED" -> Address.ARRIVED
            "ETA" -> Address.ETA
            else -> Address.UNKNOWN
        }
    }
}
