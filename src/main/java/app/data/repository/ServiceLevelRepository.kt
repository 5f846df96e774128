package app.data.repository

import app.core.DaoErrors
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
import app.servicelevel.ServiceLevelLocalizer
import app.service.options.VehicleOptionFilter
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite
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
    private val ioCoroutineContext: CoroutineContext,
    private val applicationCoroutineScope: CoroutineScope,
) {
    /**
     * Groups the rows read for one service level with its vehicle and availability link rows.
     */
    data class DatabaseEntity(
        val serviceLevel: ServiceLevelOrmLite,
        val vehicles: ArrayList<VehicleOrmLite>,
        val userServiceLevelVehiclesAssociations: ArrayList<UserServiceLevelVehicleDao.UserServiceLevelVehicle>,
        val availabilities: ArrayList<AvailabilityOrmLite>,
        val serviceLevelAvailabilityAssociations: ArrayList<ServiceLevelAvailabilityDao.ServiceLevelAvailability>
    )

    /**
     * Keyed by user id. It stays an empty map until the load in init has finished each user.
     */
    private val cachedServiceLevels = MutableStateFlow<Map<String, List<ServiceLevel>>>(emptyMap())
    init {
        /**
         * Loading runs on the application scope, so the constructor returns at once and callers
         * may first see an empty cache.
         */
        applicationCoroutineScope.launch {
            withContext(ioCoroutineContext) {
                val users = userDao.dao.findAll().map { commonUserDbMapper.toUser(it) }
                // If options fail with DaoErrors, loading goes on with an empty option list
                // instead of stopping.
                val options = try {
                    optionDbDataSource.getOptions()
                } catch (e: DaoErrors) {
                    emptyList()
                }
                // Each user gets its own try, so a DaoErrors for one user stores an empty list for
                // that user and the rest still load.
                users.forEach { user ->
                    val serviceLevels = try {
                        withContext(ioCoroutineContext) {
                            ServiceLevelLoader(
                                user = user,
                                dbOptions = options,
                                serviceLevelRepository = this@ServiceLevelRepository
                            ).invoke()
                        }
                    } catch (e: DaoErrors) {
                        emptyList()
                    }
                    val localized = serviceLevelMultipleSourceMixer.localizeServiceLevels(serviceLevels)
                    // A fresh map is assigned rather than mutated in place, so the StateFlow sees
                    // a new value and emits it after each user.
                    cachedServiceLevels.value = cachedServiceLevels.value.toMutableMap().apply {
                        this[user.id] = localized
                    }
                }
            }
        }
    }
}
