/*
 * Fetches bookings from the remote data source and records every result in the selection store,
 * which exposes counts and two sets of booking ids. Most fetches first read the current user, the
 * option lists and the filtered vehicle list from fetchFilteredServices, then pass all of them to
 * the remote call. Paged history keeps its paging token in the FormText's text between calls, and
 * requesting page 1 clears it. getCachedBooking hands out one shared polling flow per booking id,
 * built under the mutex, which merges the polled booking with its Follow through toBookingResult.
 * cancelBooking removes the cancelled id from both id sets once the delete request has run.
 */
package app.repository

import address.search.BookingRemoteDataSource
import app.booking.status.isAvailable
import app.booking2.Booking
import app.booking2.Count
import app.booking2.BookingWithToken
import app.booking2.Coordinates
import app.booking2.Follow
import app.booking2.PreOrderInfo
import app.booking2.SemanticVersion
import app.booking2.ServiceLevelId
import app.booking2.Address
import app.booking2.Taxi
import app.booking2.User
import app.booking2.ConnectionState
import app.booking2.Vehicle2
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
    override val bookingStateCounts: Flow<Count> = bookingStateCountRepository.counts
    /**
     * One shared flow per booking id. Entries are only added, never removed, so a later call for
     * the same id gets the existing flow and its first refresh rate.
     */
    private val bookings: MutableMap<String, SharedFlow<BookingWithToken>> = mutableMapOf()
    /**
     * Guards the check-then-put on bookings so concurrent callers for one id share a single flow.
     */
    private val mutex = Mutex()

    /**
     * Supplies the ride-state half of each polled booking in observeBooking.
     */
    suspend fun getBookingDetails(id: String): Follow {
        val user = userRepository.userState.firstValue()
        return bookingRemoteDataSource.getFollow(user, id)
    }

    override suspend fun cancelBooking(id: String) {
        val user = userRepository.userState.firstValue()
        val authHeader = bookingRemoteDataSource.authorizationHelper.createHeader(user.login, user.password)
        val request = bookingRemoteDataSource.bookingApi.deleteBooking(
            authHeader,
            user.appKey,
            user.accountId,
            id
        )
        // The id sets below are changed only after this returns. If the request throws, both sets
        // stay as they were.
        bookingRemoteDataSource.requestExecutor.executeOnContext(request)

        val updatableBookingIds = bookingStateCountRepository.primaryIds
        // Works on a copy and assigns it back rather than mutating the held set. Removing an id
        // that is absent leaves an equal set.
        updatableBookingIds.value = updatableBookingIds.value.toMutableSet().apply { remove(id) }
        val cancellableBookingIds = bookingStateCountRepository.secondaryIds
        cancellableBookingIds.value = cancellableBookingIds.value.toMutableSet().apply { remove(id) }
    }

    override suspend fun createBooking(
        user: User,
        selectedOption: PreOrderInfo,
        quote: Booking,
        bookingDetailInput: Booking.BookingDetailInput,
        clientVersion: SemanticVersion?
    ): Booking {
        // The remote call returns only the new id, so the booking is fetched again, which also
        // records it in the selection store.
        val id = bookingRemoteDataSource.updateBooking(
            user,
            selectedOption,
            quote,
            bookingDetailInput,
            clientVersion
        )

        return fetchBooking(id)
    }

    /**
     * Same inputs as fetchBooking, but returns the booking with its token. Only the inner booking
     * is recorded in the store.
     */
    private suspend fun fetchBookingDetails(id: String): BookingWithToken {
        val user = userRepository.userState.firstValue()
        val options = optionRepository.options()
        val additionalOptions = optionRepository.availableOptions()
        return bookingRemoteDataSource.getBookingWithToken(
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
        val options = optionRepository.options()
        val additionalOptions = optionRepository.availableOptions()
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
        val options = optionRepository.options()
        val additionalOptions = optionRepository.availableOptions()
        // The "std" string is passed through to the remote call unchanged. Every returned booking
        // is recorded before being returned.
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

    /**
     * Returns an empty list when the user state is null, disconnected or initializing. For a
     * connected user it takes the current cache entry keyed by the user's id.
     */
    private suspend fun fetchFilteredServices(): List<Vehicle2> {
        val serviceZones = when (val userState = userRepository.userState.first()) {
            null -> return emptyList()
            is ConnectionState.Connected -> {
                val user = userState.user
                serviceLevelDbDataSource.cachedServiceLevels.asStateFlow()
                    .map { zones -> zones[user.id] }
                    .distinctUntilChanged()
                    .first()
            }
            is ConnectionState.Disconnected, is ConnectionState.Initializing -> emptyList()
        }

        // A missing cache entry gives null and an empty result. Two zones with vehicles [a, b] and
        // [c] flatten to [a, b, c] before filtering.
        val currentLocationServices =
            serviceZones?.flatMap { it.vehicles } ?: return emptyList()
        return currentLocationServices.filter {
            // Vehicles of this service level are excluded from every booking request made through
            // this repository.
            it.serviceLevelId != "G7VELOPLUS"
        }
    }

    override suspend fun fetchBookingsPage(
        page: Int,
        limit: Int
    ): List<Booking> {
        val user = userRepository.userState.firstValue()
        // The first page always starts without a paging token.
        if (page == 1) {
            // Clearing the token makes the next request start the history from its beginning.
            bookingInMemoryDataSource.text = null
        }
        // Holds the token saved by the previous page. Calling page 2 before page 1 uses whatever
        // token is left over.
        val pageId = bookingInMemoryDataSource.text
        val options = optionRepository.options()
        val additionalOptions = optionRepository.availableOptions()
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
            // Saved for the next page's call. A null token is stored as is.
            bookingInMemoryDataSource.text = it.newToken

            it.bookings
        }
    }

    /**
     * Replaces both id sets instead of merging. Bookings A (available), B (ratable) and C (both)
     * give primary {A, C} and secondary {B, C}.
     */
    override suspend fun refreshBookings(user: User): List<Booking> {
        val options = optionRepository.options()
        val additionalOptions = optionRepository.availableOptions()
        val bookingForCount = bookingRemoteDataSource.getBookings(
            user,
            "include",
            fetchFilteredServices(),
            options,
            additionalOptions,
        )

        bookingStateCountRepository.primaryIds.value = bookingForCount.filter {
            it.isAvailable()
        }.map {
            it.id
        }.toSet()

        bookingStateCountRepository.secondaryIds.value = bookingForCount.filter {
            it.isRatable
        }.map {
            it.id
        }.toSet()

        return bookingForCount
    }

    /**
     * Only invalidateInMemoryData changes this flag here, and only to false.
     */
    override fun isInMemoryDataLoaded(): Boolean {
        return bookingInMemoryDataSource.enabled
    }

    override suspend fun getCachedBooking(
        id: String,
        refreshRate: Duration
    ): SharedFlow<BookingWithToken> {
        // The lock is released in finally, so an exception while building the flow does not leave
        // the mutex held.
        mutex.lock(null)
        val cached = try {
            if (bookings[id] == null) {
                bookings.put(id, observeBooking(id, refreshRate))
            }
            bookings[id]
        } finally {
            mutex.unlock(null)
        }
        return requireNotNull(cached)
    }

    /**
     * Builds cold flows, so no request is made until the shared flow gains a subscriber.
     */
    private fun observeBooking(
        id: String,
        refreshRate: Duration
    ): SharedFlow<BookingWithToken> {

        // Polls the booking from the remote data source at the given rate.
        val databaseBooking = flow {
            // Loops until collection is cancelled. An exception from the fetch ends this flow and
            // the combined flow.
            while (true) {
                emit(fetchBookingDetails(id))
                // The delay follows each fetch, so a 10 s rate with a 2 s fetch starts a request
                // about every 12 s.
                delay(refreshRate.toMillis())
            }
        }.distinctUntilChanged()

        // Polls the booking's follow (ride state, vehicle, position) at the same rate.
        val localBooking = flow {
            while (true) {
                emit(getBookingDetails(id))
                delay(refreshRate.toMillis())
            }
        }.distinctUntilChanged()

        // combine emits nothing until both sources have emitted once, so no value appears until a
        // Follow has been fetched.
        val localAndRemoteBooking = combine(
            databaseBooking,
            localBooking
        ) { databaseValue, localValue ->
            toBookingResult(databaseValue, localValue)
        }

        // Polling starts with the first subscriber and stops when the last one leaves. A replay of
        // 1 gives late subscribers the latest merged booking.
        return localAndRemoteBooking.shareIn(
            applicationCoroutineScope,
            SharingStarted.WhileSubscribed(),
            1
        )
    }

    override fun invalidateInMemoryData() {
        bookingInMemoryDataSource.enabled = false
    }

    private fun toBookingResult(booking: BookingWithToken, follow: Follow): BookingWithToken {
        // The service level comes from the polled booking's vehicle, because the Follow's vehicle
        // does not supply it here.
        val model = booking.booking.vehicle?.serviceLevelId?.let { ServiceLevelId(it) }
        val vehicle = follow.vehicle
        // The taxi is rebuilt from the Follow on every emission, so fields the Follow lacks are
        // null, but for the driver's first name, kept from the polled booking. The status and ETA
        // come from the Follow, not from the polled booking.
        return booking.copy(
            booking = booking.booking.copy(
                taxi = Taxi(
                    // Without a vehicle in the update, a random id is used.
                    id = vehicle?.code?.toString() ?: UUID.randomUUID().toString(),
                    code = vehicle?.code?.toString(),
                    location = follow.position?.let {
                        // No position in the Follow leaves the taxi location null.
                        Coordinates(
                            it.latitude,
                            it.longitude
                        )
                    },
                    vehicleBrand = vehicle?.brand,
                    vehicleColor = vehicle?.color,
                    vehiclePlateNumber = vehicle?.plate,
                    state = follow.ride.subState ?: Address.UNKNOWN,
                    lastUpdateTime = follow.ride.subStateTime,
                    driverFirstName = booking.booking.taxi?.driverFirstName,
                    serviceLevelId = model,
                    optionIds = null,
                ),
                eta = follow.ride.eta,
                status = follow.ride.state,
            )
        )
    }
}
