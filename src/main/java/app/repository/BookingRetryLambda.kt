/*
 * Streams a booking as results: one lookup by reference, then a token-based poll repeated every
 * timeout until the sink closes. Each poll merges fresh details into the previous DTO through
 * toBookingResult, so later results build on earlier ones. An error from one poll is emitted and
 * polling goes on, while a BaseError before polling ends the stream with one failure. Both of
 * those paths end by emitting a RefreshAction for the same reference.
 */
package app.repository

import app.booking2.BookingWithCall
import app.core.BaseError
import app.core.NoCourseToken
import app.util.BeaconSink
import app.util.DelayHelper
import app.util.FlowUtils
import java.time.Duration
import kotlinx.coroutines.CoroutineScope

class BookingRetryLambda(
    service: BookingRepositoryImpl,
    reference: String,
    timeout: Duration,
) : suspend (BeaconSink) -> Unit {
    private val service = service
    private val reference = reference
    private val timeout = timeout

    /**
     * Clears the cached booking for key while holding the repository's mutex, so the write does
     * not interleave with other holders of that lock.
     */
    class CacheRemovalLambda(
        private val service: BookingRepositoryImpl,
        private val key: String,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            service.mutex.lock(null)
            try {
                service.bookingCache.put(key, null)
            } finally {
                service.mutex.unlock(null)
            }
        }
    }

    override suspend fun invoke(collector: BeaconSink) {
        try {
            val bookingDto = service.fetchBookingDetails(reference)
            val bookingToken = bookingDto.token ?: throw NoCourseToken("Missing bookingToken")
            if (!collector.isClosed()) {
                collector.emit(Result.success(BookingWithCall(bookingDto.booking, null)))
            }

            var lastDto = bookingDto
            while (!collector.isClosed()) {
                val update = try {
                    val refreshed = service.getBookingDetails(bookingToken)
                    lastDto = service.toBookingResult(lastDto, refreshed)
                    Result.success(BookingWithCall(lastDto.booking, refreshed.call))
                } catch (error: BaseError) {
                    Result.failure(error)
                }

                collector.emit(update)
                DelayHelper.delayMillis(timeout.toMillis())
            }
        } catch (error: BaseError) {
            if (!collector.isClosed()) {
                collector.emit(Result.failure(error))
            }
        }

        FlowUtils.emitAction(collector, RefreshAction(service, reference))
    }
}
