/*
 * Builds ServiceLevelRepository by hand, with real DAOs over a Robolectric SQLite database,
 * proxies that return null for the logger and resources, and an empty key store provider. The test
 * saves service levels twice for one user and reads them back. It checks that the second save's
 * order and vehicle lists win, and that another user sees nothing. Dispatchers.Unconfined lets the
 * repository's coroutine work start on the test thread.
 */
package app.data.repository

import android.app.Application
import app.booking2.Radius
import app.booking2.ServiceLevel
import app.booking2.User
import app.booking2.Vehicle2
import app.crypto.CryptoManager
import app.database2.AppDatabaseHelperImpl
import app.db.mapper.AvailabilityDbMapper
import app.db.mapper.AvailabilityMappers
import app.db.mapper.CreditCardDbMapper
import app.db.mapper.EncryptedUserDbBuilder
import app.db.mapper.OptionDbMapper
import app.db.mapper.PoiTypeMapper
import app.db.mapper.UserDbMapper
import app.db.mapper.UserMapper
import app.db.mapper.VehicleDbMapper
import app.db.mapper.VehicleMappers
import app.db.user.AvailabilityDao
import app.db.user.OptionAvailabilityDao
import app.db.user.OptionDao
import app.db.user.ServiceLevelAvailabilityDao
import app.db.user.ServiceLevelDao
import app.db.user.UserDao
import app.db.user.UserServiceLevelVehicleDao
import app.db.user.VehicleDao
import app.logging.Logger2
import app.mapping3.MapperBundle
import app.mapping3.ServiceAvailabilityMapper
import app.mapping3.ServiceLevelTypeMapper
import app.repository2.ResourceRepository
import app.service.options.VehicleOptionFilter
import app.servicelevel.ServiceLevelLocalizer
import brand.AppBrand
import fr.quarevan.app.data.db.model.AvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionAvailabilityOrmLite
import fr.quarevan.app.data.db.model.OptionOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelAvailabilityOrmLite
import fr.quarevan.app.data.db.model.ServiceLevelOrmLite
import fr.quarevan.app.data.db.model.UserOrmLite
import fr.quarevan.app.data.db.model.UserServiceLevelVehicleOrmLite
import fr.quarevan.app.data.db.model.VehicleOrmLite
import java.lang.reflect.Proxy
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Security
import java.security.cert.Certificate
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import security.EncryptionUtils
import text.parsing.SemicolonSplitter

/** The ORMLite service level store built as AppComponent builds it, on a real SQLite database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceLevelRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Every Logger2 call does nothing and returns null.
     */
    private val logger = Proxy.newProxyInstance(Logger2::class.java.classLoader, arrayOf(Logger2::class.java)) { _, _, _ -> null } as Logger2
    /**
     * Every DAO below shares this helper, so they all use one database; close() shuts it after
     * each test.
     */
    private val helper = AppDatabaseHelperImpl(context).apply { errorListener = logger }

    @After
    fun close() {
        helper.close()
        // Removes the provider by its name, AndroidKeyStore, so it does not stay registered in
        // Security after the test.
        Security.removeProvider(EmptyAndroidKeyStore.name)
    }

    /**
     * Adds the empty key store first, then wires the mappers and DAOs by hand.
     */
    private fun repository(): ServiceLevelRepository {
        // Robolectric has no AndroidKeyStore; CryptoManager only opens it here (no user is stored, so nothing is decrypted).
        Security.addProvider(EmptyAndroidKeyStore)
        // Built after the provider is added, since the key store lookup needs the provider.
        val encryptionUtils = EncryptionUtils(CryptoManager(context))
        // One availability mapper serves both the option repository and the level mappers.
        val availabilityDbMapper = AvailabilityDbMapper(logger)
        val optionDbMapper = OptionDbMapper(PoiTypeMapper(), SemicolonSplitter)
        // Every ResourceRepository call returns null, so ServiceLevelLocalizer gets no resources
        // here.
        val resources = Proxy.newProxyInstance(ResourceRepository::class.java.classLoader, arrayOf(ResourceRepository::class.java)) { _, _, _ -> null } as ResourceRepository
        // The last two arguments, both Unconfined, start the repository's coroutines at once on
        // the calling thread instead of on a pool.
        return ServiceLevelRepository(
            UserMapper(AppBrand.GP, EncryptedUserDbBuilder(encryptionUtils, logger), CreditCardDbMapper(encryptionUtils, logger), encryptionUtils, logger),
            logger,
            OptionRepository(
                OptionDao(logger, helper, OptionOrmLite::class.java),
                OptionAvailabilityDao(logger, helper, OptionAvailabilityOrmLite::class.java),
                optionDbMapper,
                MapperBundle(optionDbMapper, PoiTypeMapper(), SemicolonSplitter, availabilityDbMapper, ServiceAvailabilityMapper),
                availabilityDbMapper,
            ),
            ServiceLevelDao(logger, helper, ServiceLevelOrmLite::class.java),
            VehicleDao(logger, helper, VehicleOrmLite::class.java),
            UserDao(logger, helper, UserOrmLite::class.java),
            UserServiceLevelVehicleDao(logger, helper, UserServiceLevelVehicleOrmLite::class.java),
            AvailabilityDao(logger, helper, AvailabilityOrmLite::class.java),
            ServiceLevelAvailabilityDao(logger, helper, ServiceLevelAvailabilityOrmLite::class.java),
            availabilityDbMapper,
            VehicleMappers(VehicleDbMapper()),
            AvailabilityMappers(availabilityDbMapper, ServiceLevelTypeMapper),
            ServiceLevelLocalizer(resources),
            UserDbMapper(encryptionUtils, logger),
            VehicleDbMapper(),
            VehicleOptionFilter(SemicolonSplitter),
            Dispatchers.Unconfined,
            CoroutineScope(Dispatchers.Unconfined),
        )
    }

    /**
     * A bare vehicle that differs only by id, which is enough to check which vehicles a level
     * keeps.
     */
    private fun vehicle(id: String) = Vehicle2(
        id = id, label = "", serviceLevelId = "", vehicleType = "CAR", optionCanonicalList = "", options = emptyList(),
        minPassengerCount = 1, maxPassengerCount = 4, isAvailableForImmediateOrder = false, isAvailableForLaterOrder = false,
    )

    /**
     * The level's type is parsed from the id, and each listed id becomes a vehicle in the given
     * order.
     */
    private fun level(id: String, vararg vehicleIds: String) = ServiceLevel(
        id, false, ServiceLevelTypeMapper.parseServiceLevel(id), Radius(2f), id, vehicleIds.map(::vehicle), emptyList(),
    )

    @Test(timeout = 120_000)
    fun savedLevelsReadBackInSavedOrderForTheirUserOnly() {
        val repository = repository()
        // Saved again in another order: the level rows are updated in place, the user's old vehicle links replaced.
        repository.saveServiceLevels(User("u1"), listOf(level("G7CLUB", "v4"), level("G7ZEN", "v1")))
        // The second save lists G7ZEN first and changes both vehicle lists, so v4 drops out
        // entirely.
        repository.saveServiceLevels(User("u1"), listOf(level("G7ZEN", "v9", "v1"), level("G7CLUB", "v5", "v3", "v7")))

        val read = repository.getServiceLevels(User("u1"), emptyList())
        // The order follows the last save: G7ZEN, then G7CLUB, the reverse of the first save.
        assertEquals(listOf("G7ZEN", "G7CLUB"), read.map { it.id })
        // The vehicle lists keep their saved order, and the first save's v4 is gone.
        assertEquals(listOf(listOf("v9", "v1"), listOf("v5", "v3", "v7")), read.map { l -> l.vehicles.map { it.id } })
        // u2 saved nothing, so its read finds no levels even though u1's rows are in the same
        // tables.
        assertEquals(emptyList<ServiceLevel>(), repository.getServiceLevels(User("u2"), emptyList()))
    }

    /** An AndroidKeyStore that holds nothing. */
    private object EmptyAndroidKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "Empty AndroidKeyStore for Robolectric tests") {
        /**
         * Resolves a deserialized copy to this same object, since Provider is serializable.
         */
        private fun readResolve(): Any = EmptyAndroidKeyStore
        /**
         * Registers Spi under KeyStore.AndroidKeyStore, so KeyStore.getInstance("AndroidKeyStore")
         * resolves to it.
         */
        init { put("KeyStore.AndroidKeyStore", Spi::class.java.name) }

        /**
         * Answers every query as empty, null or false and drops every write, so any lookup by
         * CryptoManager finds no key.
         */
        class Spi : KeyStoreSpi() {
            override fun engineGetKey(alias: String?, password: CharArray?): Key? = null
            override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
            override fun engineGetCertificate(alias: String?): Certificate? = null
            override fun engineGetCreationDate(alias: String?): java.util.Date? = null
            override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
            override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
            override fun engineDeleteEntry(alias: String?) = Unit
            override fun engineAliases(): java.util.Enumeration<String> = Collections.emptyEnumeration()
            override fun engineContainsAlias(alias: String?) = false
            override fun engineSize() = 0
            override fun engineIsKeyEntry(alias: String?) = false
            override fun engineIsCertificateEntry(alias: String?) = false
            override fun engineGetCertificateAlias(cert: Certificate?): String? = null
            override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
            /**
             * Ignores the stream and the password, so loading always succeeds and leaves the store
             * empty.
             */
            override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
        }
    }
}
