/*
 * Supplies the order refresh period by waiting for the first user state value, then asking the
 * order repository for a refresh interval, falling back to ten seconds when none is returned.
 */
package rc

import app.flow.firstValueOrNull
import app.logging.Logger2
import app.repository2.OrderRepository
import app.repository2.UserRepository
import app.usecase.UseCase
import java.time.Duration

internal class GetOrderTrackingRulesInteractor(
  logger: Logger2,
  private val userRepository: UserRepository,
  private val orderRepository: OrderRepository
) : UseCase<Unit, GetOrderTrackingRulesInteractor.Response>(logger) {

  data class Response(
    val orderRefreshPeriod: Duration,
  )

  override suspend fun doExecute(params: Unit): Response {
    return fetchRules()
  }

  private suspend fun fetchRules(): Response {
    // Waits for the first user value; the value itself is not used.
    userRepository.userState.firstValueOrNull()

    // A null interval here selects DEFAULT_REFRESH_PERIOD below.
    val remoteConfiguration = orderRepository.getRefreshInterval()

    return Response(
      orderRefreshPeriod = remoteConfiguration ?: DEFAULT_REFRESH_PERIOD,
    )
  }

  companion object {

    val DEFAULT_REFRESH_PERIOD = Duration.ofSeconds(10)
  }
}
