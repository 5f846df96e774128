package app.repository

import address.search.BookingRemoteDataSource
import app.booking.status.isUpdatable
import app.booking2.Booking
import app.booking2.BookingStateCount
import app.booking2.BookingWithToken
import app.booking2.Coordinates
import app.booking2.Follow
import app.booking2.PreOrderInfo
import app.booking2.SemanticVersion
import app.booking2.ServiceCode
import app.booking2.ServiceLevel
import app.booking2.Taxi
import app.booking2.User
import app.booking2.ConnectionState
import app.data.repository.ServiceLevelRepository
import app.di2.BookingSelectionStore
import app.flow.firstValue
import app.form.state.FormText
import app.provider2.FeatureLogger
import app.repository2.BookingRepository
import app.repository2.OptionRepository
import app.repository2.ResourceRepository
import app.repository2.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.sync.Mutex
import java.time.Duration
import java.util.UUID

class BookingRepositoryImpl(
    private val optionRepository: OptionRepository,
    private val serviceLevelDbDataSource: ServiceLevelRepository,
    private val bookingInMemoryDataSource: FormText,
    private val bookingPhoneNumberFactory: FeatureLogger,
    private val userRepository: UserRepository,
    private val bookingRemoteDataSource: BookingRemoteDataSource,
    private val bookingStateCountRepository: BookingSelectionStore,
    private val resourceRepository: ResourceRepository,
    private val applicationCoroutineScope: CoroutineScope,
) : BookingRepository {
    override val bookingStateCounts: Flow<BookingStateCount> = bookingStateCountRepository.stateCounts
    private val bookings: MutableMap<String, SharedFlow<BookingWithToken>> = mutableMapOf()
    private val mutex = Mutex()

    suspend fun getBookingDetails(id: String): Follow {
        val user = userRepository.userState.firstValue()
        return bookingRemoteDataSource.getFollow(user, id)
    }

    override suspend fun cancelBooking(id: String) {
        val user = userRepository.userState.firstValue()
        val authHeader = bookingRemoteDataSource.basicAuth.createHeader(user.login, user.password)
        val request = bookingRemoteDataSource.api.cancelBooking(
            authHeader,
            user.accountId,
            user.userId,
            id
        )
        bookingRemoteDataSource.requestExecutor.execute(request)

        // Each set is copied and then reassigned, not changed in place, so observers of the value
        // see a new set. These lines run only after execute returns without throwing.
        val updatableBookingIds = bookingStateCountRepository.updatableBookingIds
        updatableBookingIds.value = updatableBookingIds.value.toMutableSet().apply { remove(id) }
        val cancellableBookingIds = bookingStateCountRepository.cancellableBookingIds
        cancellableBookingIds.value = cancellableBookingIds.value.toMutableSet().apply { remove(id) }
    }

    override suspend fun createBooking(
        user: User,
        selectedOption: PreOrderInfo,
        quote: Booking,
        bookingDetailInput: Booking.BookingDetailInput,
        clientVersion: SemanticVersion?
    ): Booking {
        val id = bookingRemoteDataSource.createBooking(
            user,
            selectedOption,
            quote,
            bookingDetailInput,
            clientVersion
        )

        // The booking is fetched again after creation, so the caller gets the server's full view
        // and the state counts include it.
        return fetchBooking(id.value)
    }

    private suspend fun fetchBookingDetails(id: String): BookingWithToken {
        val user = userRepository.userState.firstValue()
        val options = optionRepository.getOptions()
        val additionalOptions = optionRepository.getAdditionalOptions()
        return bookingRemoteDataSource.getBookingDetails(
            user,
            id,
            fetchFilteredServices(),
            options,
            additionalOptions
        ).also {
            bookingStateCountRepository.addBooking(it.booking)
        }
    }

    override suspend fun fetchBooking(id: String): Booking {
        val user = userRepository.userState.firstValue()
        val options = optionRepository.getOptions()
        val additionalOptions = optionRepository.getAdditionalOptions()
        return bookingRemoteDataSource.getBooking(
            user,
            id,
            fetchFilteredServices(),
            options,
            additionalOptions
        ).also {
            bookingStateCountRepository.addBooking(it)
        }
    }

    override suspend fun fetchStandardBookings(): List<Booking> {
        val user = userRepository.userState.firstValue()
        val options = optionRepository.getOptions()
        val additionalOptions = optionRepository.getAdditionalOptions()
        val bookingForCount = bookingRemoteDataSource.getBookings(
            user,
            "std",
            fetchFilteredServices(),
            options,
            additionalOptions,
        )

        bookingStateCountRepository.addBookings(bookingForCount)

        return bookingForCount
    }

    private suspend fun fetchFilteredServices(): List<ServiceLevel> {
        // With no user state, or a logged-out or guest user, every request is sent with an empty
        // service list.
        val serviceZones = when (val userState = userRepository.userState.first()) {
            null -> return emptyList()
            is ConnectionState.Connected -> {
                val user = userState.user
                serviceLevelDbDataSource.serviceLevels.asStateFlow()
                    .map { zones -> serviceLevelDbDataSource.filterForUser(zones, user) }
                    .distinctUntilChanged()
                    .first()
            }
            is ConnectionState.Disconnected, is ConnectionState.Initializing -> emptyList()
        }

        val currentLocationServices =
            serviceZones?.flatMap { it.serviceLevels } ?: return emptyList()
        return currentLocationServices.filter {
            // Services with this code are excluded from every booking request made through this
            // repository.
            it.code != "G7VELOPLUS"
        }
    }

    override suspend fun fetchBookingsPage(
        page: Int,
        limit: Int
    ): List<Booking> {
        val user = userRepository.userState.firstValue()
        // The first page always starts without a paging token.
        if (page == 1) {
            // Clearing the stored token makes page 1 start over. Later pages reuse the token saved
            // by the previous call, so pages must be requested in order.
            bookingInMemoryDataSource.text = null
        }
        val pageId = bookingInMemoryDataSource.text
        val options = optionRepository.getOptions()
        val additionalOptions = optionRepository.getAdditionalOptions()
        return bookingRemoteDataSource.getBookingHistoryPage(
            user,
            page,
            limit,
            pageId,
            fetchFilteredServices(),
            options,
            additionalOptions
        ).let {
            bookingStateCountRepository.addBookings(it.bookings)
            // Stores the server's token for the next page. Passing the same page twice reuses an
            // already advanced token.
            bookingInMemoryDataSource.text = it.newToken

            it.bookings
        }
    }

    override suspend fun refreshBookings(user: User): List<Booking> {
        val options = optionRepository.getOptions()
        val additionalOptions = optionRepository.getAdditionalOptions()
        val bookingForCount = bookingRemoteDataSource.getBookings(
            user,
            "include",
            fetchFilteredServices(),
            options,
            additionalOptions,
        )

        // The sets are replaced as a whole from this fetch, so ids missing from the response are
        // dropped.
        bookingStateCountRepository.updatableBookingIds.value = bookingForCount.filter {
            it.isUpdatable()
        }.map {
            it.id
        }.toSet()

        bookingStateCountRepository.cancellableBookingIds.value = bookingForCount.filter {
            it.isCancellable()
        }.map {
            it.id
        }.toSet()

        return bookingForCount
    }

    override fun isInMemoryDataLoaded(): Boolean {
        return bookingInMemoryDataSource.isLoaded
    }

    override suspend fun getCachedBooking(
        id: String,
        refreshRate: Duration
    ): SharedFlow<BookingWithToken> {
        // The check and the insert happen under the lock so that concurrent callers for the same
        // id share one flow and one polling loop. Once an id is cached, later calls get that flow
        // back and their refreshRate is ignored.
        mutex.lock(null)
        try {
            if (bookings[id] == null) {
                bookings.put(id, observeBooking(id, refreshRate))
            }
        } finally {
            mutex.unlock(null)
        }
        // Entries are only ever added to the map, so after the block above the id is always
        // present.
        return requireNotNull(bookings[id])
    }

    private fun observeBooking(
        id: String,
        refreshRate: Duration
    ): SharedFlow<BookingWithToken> {

        // Polls the booking from the remote data source at the given rate.
        val databaseBooking = flow {
            // The loop only runs while the shared flow below has subscribers. Each pass also adds
            // the fetched booking to the state counts.
            while (true) {
                emit(fetchBookingDetails(id))
                delay(refreshRate.toMillis())
            }
        }.distinctUntilChanged()

        val localBooking = resourceRepository.resourcesFlow()
            .filterNotNull()
            .filterIsInstance<Follow>()
            .distinctUntilChanged()

        // combine emits nothing until both sources have emitted once, so no value appears until a
        // Follow resource has been observed.
        val localAndRemoteBooking = combine(
            databaseBooking,
            localBooking
        ) { databaseValue, localValue ->
            toBookingResult(databaseValue, localValue)
        }

        // WhileSubscribed stops polling when the last collector leaves. A replay of 1 gives new
        // collectors the latest merged booking at once.
        return localAndRemoteBooking.shareIn(
            applicationCoroutineScope,
            SharingStarted.WhileSubscribed(),
            1
        )
    }

    override fun invalidateInMemoryData() {
        bookingInMemoryDataSource.isLoaded = false
    }

    private fun toBookingResult(booking: BookingWithToken, follow: Follow): BookingWithToken {
        val model = booking.booking.serviceLevel?.code?.let { ServiceCode(it) }
        val taxi = follow.taxi
        // The taxi is rebuilt from the Follow on every emission, so fields the Follow lacks are
        // null or empty. The status and pickup and dropoff ETAs come from the Follow, not from the
        // polled booking.
        return booking.copy(
            booking = booking.booking.copy(
                taxi = Taxi(
                    // Without a taxi in the update, a random id is used.
                    id = taxi?.id?.toString() ?: UUID.randomUUID().toString(),
                    driver_id = taxi?.id?.toString(),
                    position = follow.location?.let {
                        Coordinates(
                            it.latitude,
                            it.longitude
                        )
                    },
                    license_plate = taxi?.licensePlate,
                    phone_number = taxi?.phoneNumber,
                    remaining_duration = taxi?.remainingDuration,
                    operator = follow.operator.operatorName,
                    operator_id = follow.operator.operatorId,
                    car_color_hex = null,
                    model = model,
                    status_updates = emptyList(),
                ),
                pickupEta = follow.operator.pickupEta,
                status = follow.operator.status,
                dropoffEta = follow.operator.dropoffEta,
            )
        )
    }
}
