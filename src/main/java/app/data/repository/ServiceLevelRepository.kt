/*
 * Keeps a per-user cache of service levels in a StateFlow, filled at construction by a background
 * load of every stored user and replaced for one user whenever that user's levels are saved. Reads
 * go through getServiceLevels, which walks all stored levels in their order, keeps those the user
 * has level-vehicle association rows for, and builds each domain level in toServiceLevel from
 * vehicle rows, per-association option lists and availabilities. saveServiceLevels goes the other
 * way: it flattens domain levels into row lists, numbering levels and vehicles by list position so
 * a later read returns the same order, deletes the old association rows, then syncs every table.
 */
package app.data.repository

import app.booking2.Availability
import app.booking2.Radius
import app.booking2.ServiceLevel
import app.booking2.User
import app.booking2.VehicleOption
import app.core.DaoErrors
import app.database2.syncAll
import app.db.mapper.AvailabilityDbMapper
import app.db.mapper.AvailabilityMappers
import app.db.mapper.UserDbMapper
import app.db.mapper.UserMapper
import app.db.mapper.VehicleDbMapper
import app.db.mapper.VehicleMappers
import app.db.user.AvailabilityDao
import app.db.user.ServiceLevelAvailabilityDao
import app.db.user.ServiceLevelDao
import app.db.user.UserDao
import app.db.user.UserServiceLevelVehicleDao
import app.db.user.VehicleDao
import app.logging.Logger2
import app.mapping3.ServiceLevelTypeMapper
import app.servicelevel.ServiceLevelLocalizer
import app.service.options.VehicleOptionFilter
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite
import fr.quarevan.app.data.db.model.TernaryAssociationOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class ServiceLevelRepository(
    private val commonUserDbMapper: UserMapper,
    private val logger: Logger2,
    private val optionDbDataSource: OptionRepository,
    private val serviceLevelDao: ServiceLevelDao,
    private val vehicleDao: VehicleDao,
    private val userDao: UserDao,
    private val userServiceLevelVehicleDao: UserServiceLevelVehicleDao,
    private val availabilityDao: AvailabilityDao,
    private val serviceLevelAvailabilityDao: ServiceLevelAvailabilityDao,
    private val availabilityMapper: AvailabilityDbMapper,
    private val userServiceLevelVehicleMapper: VehicleMappers,
    private val serviceLevelDbMapper: AvailabilityMappers,
    private val serviceLevelMultipleSourceMixer: ServiceLevelLocalizer,
    private val userMapper: UserDbMapper,
    private val vehicleMapper: VehicleDbMapper,
    private val vehicleOptionMixer: VehicleOptionFilter,
    val ioCoroutineContext: CoroutineContext,
    private val applicationCoroutineScope: CoroutineScope,
) {
    data class DatabaseEntity(
        val serviceLevel: ServiceLevelOrmLite,
        val vehicles: ArrayList<VehicleOrmLite>,
        val userServiceLevelVehiclesAssociations: ArrayList<UserServiceLevelVehicleOrmLite>,
        val availabilities: ArrayList<AvailabilityOrmLite>,
        val serviceLevelAvailabilityAssociations: ArrayList<ServiceLevelAvailabilityOrmLite>
    )

    /**
     * Keyed by user id; it starts empty and is only filled once the background load in init has
     * run, so early collectors first see an empty map.
     */
    val cachedServiceLevels = MutableStateFlow<Map<String?, List<ServiceLevel>>>(emptyMap())
    init {
        /**
         * The load is launched and not awaited, so construction returns at once; users are handled
         * one at a time and the map is republished after each one.
         */
        applicationCoroutineScope.launch {
            withContext(ioCoroutineContext) {
                val users = userDao.dao.queryForAll().map { commonUserDbMapper.toUser(it) }
                // If options cannot be read, loading goes on with an empty list, which every
                // vehicle is then filtered against.
                val options = try {
                    optionDbDataSource.getOptions()
                } catch (e: DaoErrors) {
                    emptyList()
                }
                users.forEach { user ->
                    val serviceLevels = try {
                        withContext(ioCoroutineContext) {
                            getServiceLevels(user, options)
                        }
                    } catch (e: DaoErrors) {
                        emptyList()
                    }
                    val localized = serviceLevelMultipleSourceMixer.localizeServiceLevels(serviceLevels)
                    // A new map is built and assigned because StateFlow only emits when the
                    // assigned value differs, so mutating the held map would notify nobody.
                    cachedServiceLevels.value = cachedServiceLevels.value.toMutableMap().apply {
                        this[user.id] = localized
                    }
                }
            }
        }
    }
    /**
     * Reads the user's service levels, in their stored order, each with its vehicles (in their
     * stored order, options filtered against [options]) and availabilities.
     */
    fun getServiceLevels(user: User, options: List<VehicleOption>): List<ServiceLevel> {
        // A row object carrying only the id is enough to match the foreign-key column in the
        // association queries.
        val userOrmLite = UserOrmLite(user.id)
        // Levels are sorted by their stored order ascending, e.g. orders 2, 0, 1 come back as 0,
        // 1, 2; one association query runs per level.
        return serviceLevelDao.dao.queryForAll().sortedBy { it.order }.mapNotNull { serviceLevel ->
            val associations = userServiceLevelVehicleDao.dao.queryBuilder()
                .orderBy(UserServiceLevelVehicleOrmLite.COLUMN_ORDER, true)
                .where().eq(TernaryAssociationOrmLite.COLUMN_FIRST_ID, userOrmLite)
                .and().eq(TernaryAssociationOrmLite.COLUMN_SECOND_ID, serviceLevel)
                .query()
            // A level without vehicles for this user is not one of the user's levels.
            if (associations.isEmpty()) return@mapNotNull null
            // Availability links are keyed by level only, so every user with this level sees the
            // same availabilities.
            val serviceLevelAvailabilities = serviceLevelAvailabilityDao.findByFirst(serviceLevel)
            toServiceLevel(
                DatabaseEntity(
                    serviceLevel,
                    ArrayList(associations.map { it.vehicle }),
                    ArrayList(associations),
                    ArrayList(serviceLevelAvailabilities.map { it.availability }),
                    ArrayList(serviceLevelAvailabilities)
                ),
                options
            )
        }
    }

    private fun toServiceLevel(entity: DatabaseEntity, options: List<VehicleOption>): ServiceLevel {
        val serviceLevel = entity.serviceLevel
        // Availability rows the mapper returns null for are dropped, and the vehicle flags below
        // only look at the rest.
        val availabilities = entity.availabilities.mapNotNull { availabilityMapper.toDomain(it) }
        val vehicles = entity.userServiceLevelVehiclesAssociations.map { association ->
            val vehicle = VehicleDbMapper.toVehicle(association.vehicle)
            // Example: availabilities [IMMEDIATE] give immediate true and later false; none give
            // both false. A non-null option list on the association wins over the vehicle's own.
            vehicleOptionMixer.filterOptions(
                vehicle.copy(
                    serviceLevelId = serviceLevel.id,
                    optionCanonicalList = association.optionsCanon ?: vehicle.optionCanonicalList,
                    isAvailableForImmediateOrder = availabilities.any { it.availabilityType == Availability.AvailabilityType.IMMEDIATE },
                    isAvailableForLaterOrder = availabilities.any { it.availabilityType == Availability.AvailabilityType.LATER }
                ),
                options
            )
        }
        // A null default flag becomes false and a null label becomes an empty string.
        return ServiceLevel(
            id = serviceLevel.id,
            isDefaultOffer = serviceLevel.defaultOffer ?: false,
            type = ServiceLevelTypeMapper.parseServiceLevel(serviceLevel.id),
            radarZoomLevel = Radius(serviceLevel.radarZoomLevel),
            label = serviceLevel.label.orEmpty(),
            vehicles = vehicles,
            availabilities = availabilities
        )
    }

    /**
     * Replaces the user's stored service levels (the user's old level-vehicle rows are deleted
     * first), then puts them in the cache.
     */
    fun saveServiceLevels(user: User, serviceLevels: List<ServiceLevel>) {
        val userOrmLite = UserOrmLite(user.id)
        val serviceLevelsOrm = ArrayList<ServiceLevelOrmLite>()
        val vehicles = ArrayList<VehicleOrmLite>()
        val associations = ArrayList<UserServiceLevelVehicleOrmLite>()
        val availabilities = ArrayList<AvailabilityOrmLite>()
        val serviceLevelAvailabilities = ArrayList<ServiceLevelAvailabilityOrmLite>()
        // All rows are collected first so the deletes and syncs below run only after the whole
        // input has been converted.
        serviceLevels.forEachIndexed { index, serviceLevel ->
            val serviceLevelOrm = ServiceLevelOrmLite(serviceLevel.id).apply {
                // The list index becomes the stored order, e.g. levels [A, B] get 0 and 1, which
                // getServiceLevels sorts by.
                order = index
                label = serviceLevel.label
                // A level with no zoom radius is stored with 0f.
                radarZoomLevel = serviceLevel.radarZoomLevel?.value ?: 0f
                defaultOffer = serviceLevel.isDefaultOffer
            }
            serviceLevelsOrm.add(serviceLevelOrm)
            serviceLevel.vehicles.forEachIndexed { vehicleIndex, vehicle ->
                val vehicleOrm = VehicleDbMapper.toDbModel(vehicle)
                vehicles.add(vehicleOrm)
                associations.add(UserServiceLevelVehicleOrmLite(userOrmLite, serviceLevelOrm, vehicleOrm).apply {
                    // The vehicle index is stored so the association query, sorted by this column,
                    // returns vehicles in the saved order.
                    order = vehicleIndex
                    optionsCanon = vehicle.optionCanonicalList
                })
            }
            serviceLevel.availabilities.forEach { availability ->
                val availabilityOrm = AvailabilityDbMapper.toDbModel(availability)
                availabilities.add(availabilityOrm)
                serviceLevelAvailabilities.add(ServiceLevelAvailabilityOrmLite(serviceLevelOrm, availabilityOrm))
            }
        }
        // Only this user's association rows are removed here; level, vehicle and availability rows
        // are left to the syncs below.
        userServiceLevelVehicleDao.dao.delete(
            userServiceLevelVehicleDao.dao.queryForEq(TernaryAssociationOrmLite.COLUMN_FIRST_ID, userOrmLite)
        )
        // Availability links are deleted for each level being saved, which changes those links for
        // every user who has that level.
        serviceLevelsOrm.forEach { serviceLevelAvailabilityDao.dao.delete(serviceLevelAvailabilityDao.findByFirst(it)) }
        // The || chain stops at the first failed sync, leaving earlier syncs and the deletes above
        // already applied; levels, vehicles and availabilities go in before the association rows
        // that point at them.
        if (!serviceLevelDao.syncAll(serviceLevelsOrm) || !vehicleDao.syncAll(vehicles) ||
            !availabilityDao.syncAll(availabilities) || !serviceLevelAvailabilityDao.syncAll(serviceLevelAvailabilities) ||
            !userServiceLevelVehicleDao.syncAll(associations)
        ) {
            throw DaoErrors.saveFailed(ServiceLevelOrmLite::class.java, user.id)
        }
        // The cache is only updated once every sync has succeeded, and it holds the list exactly
        // as passed in.
        cachedServiceLevels.value = cachedServiceLevels.value.toMutableMap().apply {
            this[user.id] = serviceLevels
        }
    }
}
