/*
 * Keeps the app configuration in the Room database and serves all reads from it.
 * refreshMaintenanceStatus writes a new configuration there, either fetched from the API and
 * mapped or, when a debug DataStore flag is set, built from hard-coded values. Both paths raise
 * loadingState for their duration and store the result through a mutex-guarded save. Readers
 * observe the same DAO stream: configurationFlow and getConfiguration skip empty states, so
 * getConfiguration waits until something is stored, while observeConfiguration returns the current
 * row or null. maintenanceState is collected eagerly in the application scope from construction
 * onward.
 */
package app.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.debug.DebugPreferenceKeys
import app.core.ApiError
import app.login.config.Configuration
import app.mapper.ConfigurationMapper
import app.mapping3.BffConfigMapper
import app.repository2.ConfigurationRepository
import fr.quarevan.app.data.db.room.G7RoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext

class ConfigurationRepositoryImpl(
    applicationCoroutineScope: CoroutineScope,
    private val apiConfiguration: app.network.api.ConfigurationRepository,
    private val configMapper: BffConfigMapper,
    private val configurationMapper: ConfigurationMapper,
    private val debugPreferenceKeys: DebugPreferenceKeys,
    private val g7RoomDatabase: G7RoomDatabase,
    private val dataStore: DataStore<Preferences>,
    private val ioCoroutineContext: CoroutineContext,
) : ConfigurationRepository {
    /**
     * Set to true when a load starts and back to false in a finally block, so a failed load does
     * not leave observers seeing a permanent loading state.
     */
    private val _loadingState = MutableStateFlow(false)
    override val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * Serialises saves so that two concurrent refreshes run their map-and-insert steps one after
     * the other instead of interleaved.
     */
    private val mutex = Mutex()

    // True as soon as a configuration is stored in the database.
    override val maintenanceState: StateFlow<Boolean> =
        g7RoomDatabase.configurationDao()
            .observeConfiguration()
            .map { it != null }
            .stateIn(applicationCoroutineScope, SharingStarted.Eagerly, false)

    override suspend fun refreshMaintenanceStatus() {
        // Reads the flag once from the current preferences. A missing key counts as false, so the
        // real API is used unless the debug flag was explicitly set.
        val debugUseFake = dataStore.data.map { it[booleanPreferencesKey(debugPreferenceKeys.isFakeConfigurationEnabled)] }.first() ?: false
        if (debugUseFake) {
            loadFakeConfiguration()
        } else {
            fetchConfiguration()
        }
    }

    /**
     * Takes the first non-null mapped value from configurationFlow, which means it suspends until
     * a configuration row exists.
     */
    override suspend fun getConfiguration(): Configuration =
        configurationFlow.first()

    /**
     * A getter, so each access builds a new flow. distinctUntilChanged drops repeated equal rows
     * before mapping, and mapNotNull skips the null emitted while no configuration is stored.
     */
    override val configurationFlow: Flow<Configuration>
        get() = g7RoomDatabase.configurationDao()
            .observeConfiguration()
            .distinctUntilChanged()
            .mapNotNull { roomData -> roomData?.let(configurationMapper::toConfiguration) }

    /**
     * Stores the given configuration in the database, one save at a time.
     */
    private suspend fun saveConfiguration(configuration: Configuration) {
        // The entity mapping runs while the lock is held, and only the DAO insert is moved onto
        // ioCoroutineContext.
        mutex.withLock {
            val configurationEntity = configurationMapper.toEntity(configuration)
            withContext(ioCoroutineContext) {
                g7RoomDatabase.configurationDao()
                    .insertConfiguration(configurationEntity)
            }
        }
    }

    /**
     * The network call, the mapping and the save all run with loadingState true. Any exception
     * propagates to the caller of refreshMaintenanceStatus, after loadingState has been reset.
     */
    private suspend fun fetchConfiguration() {
        try {
            _loadingState.value = true

            val configurationDto = apiConfiguration.fetchConfiguration()
            val configuration = configMapper.toBffConfig(configurationDto)

            saveConfiguration(configuration)
        } catch (e: ApiError) {
            throw e
        } finally {
            _loadingState.value = false
        }
    }

    private suspend fun loadFakeConfiguration() {
        _loadingState.value = true
        // These are fixed values for the debug path. LastUpdate uses the current time, so each
        // fake load stores fresh timestamps.
        val fakeConfiguration = Configuration(
            listOf("149167"),
            Configuration.RideFollow(15, Duration.ofSeconds(30L), Duration.ofSeconds(60L)),
            Configuration.Radar(Duration.ofSeconds(10L), 150.0f, 30, "available", 5),
            Configuration.Address(300.0f, 1000.0f, "Maison", "Travail"),
            Configuration.Feature(
                Configuration.Feature.PassengerNbFilter(true),
                Configuration.Feature.MusicConfiguration(true, false),
                Configuration.Feature.KioskConfiguration(true, false),
                Configuration.Feature.BriroTec(true),
            ),
            Configuration.Booking(Duration.ofHours(1L)),
            Configuration.Card(Duration.ofDays(365L)),
            Configuration.Tip(20, 10),
            Configuration.Maintenance(
                ZonedDateTime.parse("2022-05-23T11:03:31+01:00"),
                ZonedDateTime.parse("2022-05-23T21:03:31+01:00"),
                "L'application est momentanément indisponible pour cause de maintenance technique.\n Nous nous excusons pour la gêne occasionnée et vous invitons à réessayer \n dans quelques instants",
                "La maintenance technique de l'application est toujours en cours.\n Souhaitez-vous être mis en relation avec un téléconseiller\n Nordtaxi pour passer votre commande ?",
            ),
            Configuration.Overload(
                ZonedDateTime.parse("2022-05-23T11:03:31+01:00"),
                ZonedDateTime.parse("2022-05-23T21:03:31+01:00"),
                "Face à une très forte demande, nous sommes dans l’incapacité de\n proposer la commande par application actuellement.\\\\n\\\\nNous vous présentons\n nos excuses pour la gêne occasionnée et vous invitons à réessayer\n ultérieurement.",
                "Face à une très forte demande,\n nous sommes toujours dans l'incapacité de proposer la commande par\n application.\\\\n\\\\nSouhaitez-vous être mis en relation avec\n un téléconseiller Nordtaxi pour passer votre commande.",
            ),
            Configuration.LastUpdate(ZonedDateTime.now(), ZonedDateTime.now(), ZonedDateTime.now()),
            null,
            Configuration.GeolocationConfirmation(30.0f),
        )
        try {
            // loadingState is cleared even when the save throws.
            saveConfiguration(fakeConfiguration)
        } finally {
            _loadingState.value = false
        }
    }

    /**
     * Takes a single snapshot despite the name. It maps the current row, or returns null when none
     * is stored, and it does not wait for a configuration to appear.
     */
    override suspend fun observeConfiguration(): Configuration? =
        g7RoomDatabase.configurationDao()
            .observeConfiguration()
            .map { it?.let(configurationMapper::toConfiguration) }
            .first()
}
