/*
 * Answers whether an order date falls in peak hours by passing the date straight to the peak hour
 * repository and wrapping its boolean in the response.
 */
package app.booking.preorder

import app.logging.Logger2
import app.repository2.PeakHourRepository
import app.usecase.UseCase
import java.time.ZonedDateTime

class PeakHourUseCase(
    logger: Logger2,
    private val peakHourRepository: PeakHourRepository,
) : UseCase<PeakHourUseCase.Request, PeakHourUseCase.Response>(logger = logger) {
    data class Request(
        val orderDate: ZonedDateTime,
    )
    data class Response(val isDuringPeakHours: Boolean)

    override suspend fun doExecute(params: Request): Response {
        return Response(
            isDuringPeakHours = peakHourRepository.isDuringPeakHours(date = params.orderDate),
        )
    }
}
