/*
 * Builds a vehicle offer for one partner and fetches vehicle ETAs, reading the current user once
 * per call from userRepository's state flow. buildVehicleOffer uses findPartner to pick the
 * partner with a matching service id. It starts from that partner's first vehicle, or a
 * placeholder, and then replaces the label and description with localized strings chosen by user
 * type. fetchVehicles passes its arguments plus the user to remoteTaxi.fetchEtas.
 */
package app.repository

import address.search.AroundRepository
import app.booking2.Partner
import app.booking2.EtaStatus
import app.booking2.Place2
import app.booking2.User
import app.booking2.Vehicle2
import app.booking2.VehicleOption
import app.booking2.BriroTec
import app.repository2.PartnerRepository
import app.repository2.UserRepository
import app.repository2.VehicleRepository
import fr.quarevan.app.R
import fr.quarevan.app.data.model.PartnerDescriptionMapper
import fr.quarevan.app.data.model.hasPartnerServiceId
import app.flow.firstValue
import java.time.ZonedDateTime

class VehicleRepositoryImpl(
    private val partnerRepository: PartnerRepository,
    private val remoteTaxi: AroundRepository,
    private val partnerDescriptionMapper: PartnerDescriptionMapper,
    private val userRepository: UserRepository
) : VehicleRepository {

    override suspend fun buildVehicleOffer(partnerId: String): Vehicle2 {
        val user = userRepository.userState.firstValue()
        val partner = findPartner(user, partnerId)

        // Only the first service's first vehicle is used, so a partner whose first service has no
        // vehicles gets the placeholder even if later services have some.
        val vehicle = partner.partnerServices.firstOrNull()?.vehicles?.firstOrNull()
        val name = partner.name.orEmpty()
        // Without any vehicle from the partner, a generic placeholder is built.
        val template = if (vehicle == null) {
            Vehicle2(
                id = partner.id,
                label = name,
                serviceLevelId = partner.id,
                serviceLevelCategory = null,
                vehicleType = "*2",
                optionCanonicalList = "",
                options = listOf(),
                minPassengerCount = 0,
                maxPassengerCount = 0,
                isAvailableForImmediateOrder = true,
                isAvailableForLaterOrder = true
            )
        } else {
            // The label set here is overwritten below by the localized offer name, so only the
            // cleared options and availability flags survive from this copy.
            vehicle.copy(
                label = name,
                options = listOf(),
                isAvailableForImmediateOrder = true,
                isAvailableForLaterOrder = true
            )
        }

        return with(partnerDescriptionMapper.resources) {
            // Subscribers and business users get the vehicle_offer strings and everyone else the
            // classic ones; this name shadows the partner name above.
            val (name, description) = if (user.isSubscriber() || user.isBusiness()) {
                getString(R.string.vehicle_offer_name) to getString(R.string.vehicle_offer_description)
            } else {
                getString(R.string.classic_vehicle_offer_name) to getString(R.string.classic_vehicle_offer_description)
            }
            template.copy(
                label = name,
                description = Vehicle2.VehicleDescription(shortDescription = description, longDescription = description)
            )
        }
    }

    override suspend fun fetchVehicles(
        customDistances: List<Vehicle2>,
        place: Place2,
        vehicleOption: VehicleOption?,
        briroTec: BriroTec?,
        pickupAt: ZonedDateTime?
    ): Map<Vehicle2, EtaStatus> {
        val user = userRepository.userState.firstValue()
        return remoteTaxi.fetchEtas(user, customDistances, place, vehicleOption, briroTec, pickupAt)
    }

    /**
     * first throws NoSuchElementException when no partner has a service with this id, so
     * buildVehicleOffer fails rather than building a placeholder.
     */
    suspend fun findPartner(user: User, partnerId: String): Partner =
        partnerRepository.savePartners(user).first {
            it.hasPartnerServiceId(partnerId)
        }

}
