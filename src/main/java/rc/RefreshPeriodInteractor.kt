/*
 * Builds a flow of resolved booking info for a booking id. It gets the order refresh period from
 * the rules interactor and a tick period from configuration. It then zips the cached booking flow
 * with a ticker, so each booking value is paired with one tick. Failures pass through, and
 * successes are resolved by the resolver before the whole flow goes to h_2.h.
 */
package rc

import Si.h_2
import app.booking.RedirectResolver
import app.booking2.BookingInfo
import app.core.NotFoundError
import app.logging.Logger2
import app.repository2.BookingRepository
import app.repository2.ConfigurationRepository
import app.usecase.Either
import app.usecase.UseCase
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip

internal class RefreshPeriodInteractor(
    logger: Logger2,
    val configurationRepository: ConfigurationRepository,
    private val bookingRepository: BookingRepository,
    private val bookingInfoFactory: RedirectResolver,
    private val getOrderTrackingRulesInteractor: GetOrderTrackingRulesInteractor,
) : UseCase<String, Flow<Result<BookingInfo>>>(logger) {

    override suspend fun doExecute(params: String): Flow<Result<BookingInfo>> {
        // A Failure stops execution with NotFoundError before any flow is built.
        val orderRefreshPeriod = when (val orderTrackingRulesInteractorResponse =
            getOrderTrackingRulesInteractor.executeSafely(Unit)) {
            is Either.Success -> orderTrackingRulesInteractorResponse.value.orderRefreshPeriod
            is Either.Failure -> throw NotFoundError("Unable to get orderTracking rules")
        }

        val bookingRefreshPeriod = computeRefreshPeriod()

        return h_2.h(
            bookingRepository.getCachedBooking(
                bookingId = params,
                observeDelay = orderRefreshPeriod,
            ).zip(
                flow {
                    // The first tick is immediate, so the first booking value is not delayed.
                    emit(Unit)
                    while (true) {
                        // Later ticks come one period apart, so zip releases at most one booking
                        // per period; the loop runs until the collector cancels.
                        delay(bookingRefreshPeriod.toMillis())
                        emit(Unit)
                    }
                },
            ) { bookingResult, _ ->
                if (bookingResult.isFailure) {
                    // The failure's own exception is passed on.
                    Result.failure<BookingInfo>(requireNotNull(bookingResult.exceptionOrNull()))
                } else {
                    // Errors from resolving become a failed Result instead of ending the flow.
                    runCatching {
                        bookingResult.getOrThrow().run {
                            bookingInfoFactory.resolve(booking, call)
                        }
                    }
                }
            }
        )
    }

    private suspend fun computeRefreshPeriod(): Duration {
        val configuration = configurationRepository.getConfiguration()
        val timeOutRules = configuration.rideFollow
        val secondStage = timeOutRules.secondStageUnassigned
        val firstStage = timeOutRules.firstStageUnassigned
        // With a first stage of 30s and a second of 50s, ret is 20s and 20s is returned; with a
        // second stage of 90s, ret is 60s and 30s is returned.
        val ret = secondStage.minus(firstStage)
        return minOf(firstStage, ret)
    }
}
