/*
 * Serves partner and city lookups from local database sources and keeps partner data in sync when
 * the environment changes. Each database read switches to its data source's ioCoroutineContext.
 * observeEnvironment starts a collection in the application scope that calls runUpdate for every
 * user the last-update observer emits. performUpdate syncs the user's partner services and then
 * records the PARTNER environment state.
 */
package app.repository

import address.search.PartnerRepository as RemotePartnerRepository
import app.booking2.City
import app.booking2.Partner
import app.booking2.User
import app.core.StorageError.DatabaseError
import app.core.NotFoundError
import app.data.repository.CityRepository
import app.data.repository.PartnerSyncRepository
import app.logging.Logger2
import app.login.LastUpdateObserver
import app.login.LastUpdateObserver.LastUpdateGetter.LoginConfigurationLastUpdateGetter
import app.repository2.CountryRepository
import app.repository2.UserRepository
import app.route.EnvironmentStateHolder
import app.route.EnvironmentStateHolder.EnvironmentKey
import app.tracing.Tracer
import fr.quarevan.app.data.model.hasPartnerServiceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PartnerRepository(
    countryRepository: CountryRepository,
    private val logger: Logger2,
    private val environmentStateHolder: EnvironmentStateHolder,
    private val cityDbDataSource: CityRepository,
    private val partnerDbDataSource: PartnerSyncRepository,
    partnerRemoteDataSource: RemotePartnerRepository,
    private val tracer: Tracer,
    private val environmentUpdateBasedFlowFactory: LastUpdateObserver,
    private val userRepository: UserRepository,
    private val applicationCoroutineScope: CoroutineScope
) : AbstractSafeUpdater(logger), app.repository2.PartnerRepository {
    /**
     * Fallback city for getDefaultCity. Its country is read from countryRepository once, when the
     * object is built, so later country changes are not reflected here.
     */
    private val defaultCity: City = City(
        "0075",
        "Paris",
        countryRepository.currentCountry(),
        2.349014,
        48.864716
    )

    /**
     * Loads all of the user's partner services and returns the first one whose id matches
     * partnerServiceId. With no match, including an empty list, it throws NotFoundError instead of
     * returning null.
     */
    override suspend fun findPartner(user: User, partnerServiceId: String): Partner {
        val userPartnerServices = withContext(partnerDbDataSource.ioCoroutineContext) {
            partnerDbDataSource.loadUserPartnerServices(
                user
            )
        }
        return userPartnerServices
            .filter { partner -> partner.hasPartnerServiceId(partnerServiceId) }
            .firstOrNull()
            ?: throw NotFoundError(null)
    }

    override suspend fun findCity(cityId: String?): City? {
        // A null id returns null without touching the database.
        if (cityId == null) {
            return null
        }
        return withContext(cityDbDataSource.ioCoroutineContext) { cityDbDataSource.getCity(cityId) }
    }

    override fun getDefaultCity(): City {
        return defaultCity
    }

    override fun observeEnvironment() {
        applicationCoroutineScope.launch {
            // This runs in applicationCoroutineScope, so collection outlives the caller of
            // observeEnvironment.
            environmentUpdateBasedFlowFactory.observeLastUpdate(
                EnvironmentKey.PARTNER,
                LoginConfigurationLastUpdateGetter(StationIdSelector())
            ).collect { user -> runUpdate(user.user, "Partners") }
        }
    }

    override suspend fun performUpdate(user: User) {
        try {
            try {
                tracer.startTrace("sync_partners")
                withContext(partnerDbDataSource.ioCoroutineContext) {
                    partnerDbDataSource.checkUserPartnerServices(
                        user
                    )
                }
                // This is reached only if the check succeeds, so a DatabaseError leaves the
                // PARTNER environment state unchanged.
                environmentStateHolder.update(
                    EnvironmentKey.PARTNER,
                    user
                )
            } catch (error: DatabaseError) {
                // Database failures are logged and swallowed because partner data is treated as
                // non-essential. Other exceptions propagate past this catch.
                logger.debug(
                    "Error during partners update. Non essential data.\n We can ignore it.",
                    error
                )
            }
        } finally {
            // The outer finally stops the trace on every exit path, including exceptions the inner
            // catch does not handle.
            tracer.stopTrace("sync_partners")
        }
    }

    /**
     * Reads and returns the user's partner services on the database IO context. This is the same
     * query that findPartner filters.
     */
    override suspend fun savePartners(user: User): List<Partner> {
        return withContext(partnerDbDataSource.ioCoroutineContext) {
            partnerDbDataSource.loadUserPartnerServices(user)
        }
    }
}
