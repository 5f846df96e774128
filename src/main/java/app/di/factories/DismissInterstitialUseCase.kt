/*
 * Dismisses a warning by handing the request's unwrapped WarningId value to the repository's
 * dismissWarning, returning nothing to the caller.
 */
package app.di.factories

import app.booking2.WarningId
import app.repository2.AdRepository
import app.logging.Logger2
import app.usecase.UseCase

class DismissInterstitialUseCase(
  logger: Logger2,
  private val repository: AdRepository
) : UseCase<DismissInterstitialUseCase.Request, Unit>(logger) {

  data class Request(val id: WarningId)

  override suspend fun doExecute(params: Request) {
    val id = params.id
    repository.dismissWarning(id.value)
  }
}
