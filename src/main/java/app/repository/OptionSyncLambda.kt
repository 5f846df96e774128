/*
 * Fetches service levels and options for a user from the remote source and stores them in several
 * places in a fixed order. Each step runs only if the save before it succeeded. Options go to the
 * OrmLite option table first, then their availabilities, then the twsOption Room table. Service
 * levels are then saved on the data source's IO context, and the environment state is marked
 * updated for this user.
 */
package app.repository

import app.booking2.User
import app.database2.syncAll
import app.core.DaoErrors
import app.db.mapper.AvailabilityDbMapper
import app.route.EnvironmentStateHolder
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionOrmLite
import kotlinx.coroutines.withContext

internal class OptionSyncLambda(
    private val syncer: ServiceLevelRepositoryImpl,
    private val request: User,
) {
    suspend fun invoke(): Unit {
        val serviceLevelsAndOptions = syncer.remoteDataSource.fetchServiceLevels(request)
        val serviceLevels = serviceLevelsAndOptions.serviceLevels
        val options = serviceLevelsAndOptions.options
        val optionDbDataSource = syncer.optionDbDataSource
        // The mapped entities are copied into a new ArrayList before syncAll, and a false return
        // ends in the OptionOrmLite save error.
        val optionEntities = options.map { optionDbDataSource.optionDbMapper.toDbModel(it) }
        if (optionDbDataSource.optionDao.syncAll(ArrayList(optionEntities), false)) {
            val arrayList = ArrayList<OptionAvailabilityOrmLite>()
            for (option in options) {
                val mapper = optionDbDataSource.optionMapper
                // Each option is mapped again here so that every availability row can reference
                // its parent option entity.
                val optionOrmLite: OptionOrmLite = mapper.optionDbMapper.toDbModel(option)
                val list = option.availabilities.map {
                    OptionAvailabilityOrmLite(
                        optionOrmLite,
                        AvailabilityDbMapper.toDbModel(
                            it
                        )
                    )
                }
                arrayList.addAll(list)
            }

            // Options are already stored at this point, so a failure here leaves them saved
            // without their availabilities.
            if (optionDbDataSource.optionAvailabilityDao.syncAll(arrayList, false)) {
                val twsOptions = options.map { syncer.twsOptionRoomMapper.map(it) }
                val twsOptionDao = syncer.g7RoomDatabase.twsOptionDao()
                twsOptionDao.insertOptions(twsOptions)
                val serviceLevelDbDataSource = syncer.serviceLevelDbDataSource
                // Service levels are stored on the data source's IO context
                withContext(serviceLevelDbDataSource.ioCoroutineContext) {
                    serviceLevelDbDataSource.saveServiceLevels(request, serviceLevels)
                }
                // This is reached only after every save above has returned, so the SERVICE_LEVEL
                // key is updated only after a full sync.
                syncer.environmentStateHolder.update(
                    EnvironmentStateHolder.EnvironmentKey.SERVICE_LEVEL,
                    request
                )
            } else {
                throw DaoErrors.saveFailed(OptionAvailabilityOrmLite::class.java, null)
            }
        } else {
            throw DaoErrors.saveFailed(OptionOrmLite::class.java, "ALL")
        }
    }
}
