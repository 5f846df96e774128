/*
 * Answers a reference-label request through the shared UseCase contract. It first reads one value
 * from the user repository's userState, then replies with a ReferenceResult.
 */
package account.update

import app.flow.firstValue
import app.logging.Logger2
import app.repository2.UserRepository
import app.usecase.UseCase
import javax.inject.Inject

class ReferenceLabelUseCase @Inject constructor(
    logger: Logger2,
    private val userRepository: UserRepository
) : UseCase<ReferenceLabelUseCase.Request, ReferenceLabelUseCase.ReferenceResult>(logger) {
    override suspend fun doExecute(param: Request): ReferenceResult {
        // Waits for the current user before answering
        val currentUser = userRepository.userState.firstValue()
        // The label is returned exactly as given, null included, so every request that reaches
        // this line yields ValidReference.
        return ReferenceResult.ValidReference(param.label)
    }

    data class Request(val label: String?)

    /**
     * Sealed, so callers can use an exhaustive when over the valid, invalid and missing cases.
     */
    sealed class ReferenceResult {
        data class ValidReference(val label: String?) : ReferenceResult()
        data object InvalidReference : ReferenceResult()
        data object MissingReference : ReferenceResult()
    }
}
