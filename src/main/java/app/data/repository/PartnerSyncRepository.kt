/*
 * Writes a user's partners, and the data attached to them, from domain objects into local database
 * tables. syncUserPartners first loads the stored user, then runs three blocks one after another
 * on the IO context. Each block builds database models and hands every table's list to a single
 * syncAll call: first partners and their countries, then services with user links, schedule
 * restrictions, vehicles and service-vehicle links, then cities and partner-city links. Join rows
 * hold the same in-memory service and city objects that are synced to their own tables.
 */
package app.data.repository

import app.booking2.Partner
import app.booking2.User
import app.database2.syncAll
import app.db.mapper.CityDbMapper
import app.db.mapper.CountryDbMapper
import app.db.mapper.PartnerDbMapper
import app.db.mapper.PartnerMappers
import app.db.mapper.ScheduleRestrictionDbMapper
import app.db.mapper.ScheduleVehicleMappers
import app.db.mapper.VehicleDbMapper
import app.db.user.CityDao
import app.db.user.CountryDao
import app.db.user.PartnerCityDao
import app.db.user.PartnerDao
import app.db.user.PartnerServiceDao
import app.db.user.PartnerServiceVehicleDao
import app.db.user.ScheduleRestrictionDao
import app.db.user.UserDao
import app.db.user.UserPartnerServiceDao
import app.db.user.VehicleDao
import fr.quarevan.app.data.db.model.CityOrmLite
import fr.quarevan.app.data.db.model.CountryOrmLite
import fr.quarevan.app.data.db.model.PartnerCityOrmLite
import fr.quarevan.app.data.db.model.PartnerOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceOrmLite
import fr.quarevan.app.data.db.model.PartnerServiceVehicleOrmLite
import fr.quarevan.app.data.db.model.ScheduleRestrictionOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserPartnerServiceOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Mirrors a user's partners into local tables: partners, countries, services, restrictions,
 * vehicles, cities and the join rows between them. Every syncAll passes eraseOld = false, so rows
 * absent from the input are left in place.
 */
class PartnerSyncRepository(
    val vehicleDao: VehicleDao,
    val userDao: UserDao,
    val partnerDao: PartnerDao,
    val serviceDao: PartnerServiceDao,
    val partnerCityDao: PartnerCityDao,
    val serviceVehicleDao: PartnerServiceVehicleDao,
    val userPartnerServiceDao: UserPartnerServiceDao,
    val scheduleRestrictionDao: ScheduleRestrictionDao,
    val cityDao: CityDao,
    val countryDao: CountryDao,
    val partnerDbMapper: PartnerDbMapper,
    val partnerServiceDbMapper: ScheduleVehicleMappers,
    val cityDbMapper: CityDbMapper,
    val scheduleRestrictionDbMapper: ScheduleRestrictionDbMapper,
    val vehicleDbMapper: VehicleDbMapper,
    val countryDbMapper: CountryDbMapper,
    val userPartnerServiceDbMapper: PartnerMappers,
    val ioCoroutineContext: CoroutineContext
) {

    suspend fun syncUserPartners(user: User, partners: List<Partner>): User {
        // Throws IllegalArgumentException when the user has no local row; this happens before any
        // block runs, so nothing is written for an unknown user.
        val userOrmLite: UserOrmLite = requireNotNull(userDao.findById(user.id))

        withContext(ioCoroutineContext) {
            val partnerLites = partners.map(partnerDbMapper::toDbModel)
            partnerDao.syncAll(ArrayList(partnerLites), eraseOld = false)
            // One country entry per partner, so partners sharing a country put that country in the
            // list more than once.
            countryDao.syncAll(ArrayList(partnerLites.map { it.country }), eraseOld = false)
        }

        withContext(ioCoroutineContext) {
            // These lists collect rows across all partners, so each table gets exactly one syncAll
            // call at the end of the block.
            val userPartnerServices: MutableList<UserPartnerServiceOrmLite> = mutableListOf()
            val restrictionLites: MutableList<ScheduleRestrictionOrmLite> = mutableListOf()
            val vehicleLites: MutableList<VehicleOrmLite> = mutableListOf()
            val partnerServiceVehicles: MutableList<PartnerServiceVehicleOrmLite> = mutableListOf()
            val partnerServiceLites: MutableList<PartnerServiceOrmLite> = mutableListOf()
            partners.forEach { p ->
                val serviceLitesOfPartner = p.partnerServices.map { pService ->
                    val serviceLite = PartnerServiceOrmLite(pService.id)
                    serviceLite.availableImmediate = pService.availableImmediate
                    serviceLite.availableAdvance = pService.availableAdvance
                    // One user-service link per service, each with its own freshly mapped copy of
                    // the partner.
                    userPartnerServices += UserPartnerServiceOrmLite(userOrmLite,serviceLite)
                        .also { it.partner = partnerDbMapper.toDbModel(p) }

                    val restrictionLitesOfService = pService.scheduleRestrictions.map {
                        val restriction = ScheduleRestrictionOrmLite(it.key)
                        // Times and days are stored as their toString text, and the type as its
                        // enum ordinal, so reordering the enum's constants changes what existing
                        // rows mean.
                        restriction.startTime = it.start.time.toString()
                        restriction.startDayOfWeek = it.start.day.toString()
                        restriction.endTime = it.end.time.toString()
                        restriction.endDayOfWeek = it.end.day.toString()
                        restriction.type = it.type.ordinal
                        // Points at the same serviceLite object that is later synced by
                        // serviceDao.
                        restriction.setPartnerService(serviceLite)
                        restriction

                    }
                    restrictionLites += restrictionLitesOfService

                    // Each vehicle is mapped here for its own table and mapped again below for the
                    // join row, giving two separate objects. A vehicle offered by two services is
                    // added to this list twice.
                    vehicleLites +=
                        pService.vehicles.map(VehicleDbMapper.Companion::toDbModel)

                    partnerServiceVehicles += pService.vehicles.map {
                        val vehicleDbModel = VehicleDbMapper.toDbModel(it)
                        PartnerServiceVehicleOrmLite(serviceLite,vehicleDbModel)
                    }

                    serviceLite
                }
                partnerServiceLites += serviceLitesOfPartner
            }

            // Services are synced before the rows that reference them, and vehicles before the
            // service-vehicle links.
            serviceDao.syncAll(ArrayList(partnerServiceLites), eraseOld = false)
            userPartnerServiceDao.syncAll(ArrayList(userPartnerServices), eraseOld = false)
            scheduleRestrictionDao.syncAll(ArrayList(restrictionLites), eraseOld = false)
            vehicleDao.syncAll(ArrayList(vehicleLites), eraseOld = false)
            serviceVehicleDao.syncAll(ArrayList(partnerServiceVehicles), eraseOld = false)
        }



        withContext(ioCoroutineContext) {
            val partnerCities = mutableListOf<PartnerCityOrmLite>()
            val cityLites = mutableListOf<CityOrmLite>()
            partners.forEach { partner ->
                val cityLitesOfPartner = partner.cities.map { city ->
                    val citym = CityOrmLite(city.id)
                    citym.name = city.name
                    citym.latitude = city.latitude
                    citym.longitude = city.longitude
                    val c = CountryOrmLite(city.country.id)
                    c.name = city.country.name
                    c.code = city.country.code
                    citym.country = c
                    val partnerCity = PartnerCityOrmLite(partnerDbMapper.toDbModel(partner), citym)

                    partnerCities += partnerCity
                    citym
                }
                cityLites += cityLitesOfPartner
            }
            // Cities are synced before the partner-city links that reference them.
            cityDao.syncAll(ArrayList(cityLites), eraseOld = false)
            partnerCityDao.syncAll(ArrayList(partnerCities), eraseOld = false)
        }


        // Returns the same User instance it was given, unchanged.
        return user
    }

    /**
     * Builds a LoadUserPartnerServicesLambda over this repository and the user, then invokes it at
     * once.
     */
    suspend fun loadUserPartnerServices(user: User): List<Partner> = LoadUserPartnerServicesLambda(this, user)()

    suspend fun checkUserPartnerServices(user: User) = CheckUserPartnerServicesLambda(this, user)()

}
