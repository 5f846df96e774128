/*
 * Builds domain Partner objects from the user's stored partner-service links. It loads the user
 * row and then its links. It fails with a DAO error if the user is missing or if the link list is
 * null or empty. Each link becomes one Partner holding exactly one PartnerService. That Partner is
 * assembled from the link's partner and service rows, with schedule restrictions, vehicles, cities
 * and country mapped to domain types.
 */
package app.data.repository

import app.core.DaoErrors
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import app.db.mapper.CountryDbMapper
import app.db.mapper.VehicleDbMapper
import app.booking2.Partner
import app.booking2.PartnerService
import app.booking2.RestrictionType
import app.booking2.ScheduleRestriction
import app.booking2.User
import app.booking2.WeekDayTime
import java.time.DayOfWeek
import java.time.LocalTime

/**
 * Loads the partners, with their services, linked to the user's account.
 */
class LoadUserPartnerServicesLambda(
    private val repository: PartnerSyncRepository,
    private val request: User,
) {
    suspend operator fun invoke(): List<Partner> {
        val user: UserOrmLite = repository.userDao.findById(request.id)
            ?: throw DaoErrors.failure(UserOrmLite::class.java, DaoErrors.DaoOperation.GET, request.id)

        val userPartnerServicesOrm: List<UserPartnerServiceOrmLite> =
            repository.userPartnerServiceDao.findByFirst(user)
                ?: throw DaoErrors.failure(UserPartnerServiceOrmLite::class.java, DaoErrors.DaoOperation.GET, user.id)

        // The check block throws the DAO failure itself, so an empty list surfaces as that error
        // instead of an IllegalStateException.
        check(userPartnerServicesOrm.isNotEmpty()) {
            throw DaoErrors.failure(UserPartnerServiceOrmLite::class.java, DaoErrors.DaoOperation.GET, user.id)
        }

        // Each link yields its own Partner, so a partner linked through two services appears
        // twice, each copy carrying a single service.
        val partners = userPartnerServicesOrm.map { upOrm ->
            val partnerOrm = upOrm.partner
            val partnerServiceOrm = upOrm.partnerService

            // The day strings must be exact DayOfWeek names such as "MONDAY", and the times must
            // be ISO text such as "08:30". The stored type is an index into
            // RestrictionType.values(), so 0 picks the first constant, and an index past the end
            // throws. A null restriction list becomes empty.
            val restrictions = partnerServiceOrm.scheduleRestrictions?.map { restrictionOrm ->
                ScheduleRestriction(
                    WeekDayTime(
                        DayOfWeek.valueOf(restrictionOrm.startDayOfWeek),
                        LocalTime.parse(restrictionOrm.startTime),
                    ),
                    WeekDayTime(
                        DayOfWeek.valueOf(restrictionOrm.endDayOfWeek),
                        LocalTime.parse(restrictionOrm.endTime),
                    ),
                    RestrictionType.values()[restrictionOrm.type],
                )
            } ?: emptyList()

            // Service-vehicle rows with no vehicle are dropped before mapping, and a null list
            // becomes empty.
            val vehicles = partnerServiceOrm.vehicles
                ?.filter { it.vehicle != null }
                ?.map { serviceVehicleOrm ->
                    val vehicleOrm: VehicleOrmLite = serviceVehicleOrm.vehicle
                    VehicleDbMapper.toVehicle(vehicleOrm)
                } ?: emptyList()

            val partnerServices = listOf(
                PartnerService(
                    partnerServiceOrm.id,
                    partnerServiceOrm.availableImmediate,
                    partnerServiceOrm.availableAdvance,
                    vehicles,
                    restrictions,
                )
            )

            val partnerDbMapper = repository.userPartnerServiceDbMapper.partnerDbMapper
            // Country stays null when the partner row has none, and cities come from the partner's
            // city join rows.
            val country = partnerOrm.country?.let { partnerDbMapper.countryDbMapper.toDomain(it) }
            val cities = partnerOrm.cities
                ?.map { partnerCityOrm -> partnerDbMapper.cityDbMapper.toDomain(partnerCityOrm.city) }
                ?: emptyList()

            Partner(
                partnerOrm.id,
                partnerOrm.name,
                partnerOrm.type,
                partnerOrm.destinationMandatory,
                partnerOrm.mainCity,
                partnerServices,
                cities,
                country,
                partnerOrm.timeZone,
            )
        }

        return partners
    }
}
