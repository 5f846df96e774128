/*
 * Reports the order repository's retention period as the period available for ordering later; it
 * takes no input and queries the repository again on every execution.
 */
package app.booking.preorder

import app.logging.Logger2
import app.repository2.OrderRepository
import app.usecase.UseCase
import java.time.Period

class LaterOrderPeriodUseCase(
        logger: Logger2,
        val orderRepository: OrderRepository
) : UseCase<Unit, LaterOrderPeriodUseCase.Response>(logger) {

    data class Response(
        val availablePeriodToOrderLater: Period
    )

    override suspend fun doExecute(params: Unit): Response {
        return fetchAvailablePeriod()
    }

    private suspend fun fetchAvailablePeriod(): Response {
        return Response(
            availablePeriodToOrderLater = orderRepository.getRetentionPeriod()
        )
    }
}
