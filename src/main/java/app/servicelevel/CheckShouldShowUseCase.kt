/*
 * Decides whether to show something for a pre-order, using only its isG7Zen flag as the answer.
 */
package app.servicelevel

import app.booking2.PreOrderInfo
import app.logging.Logger2
import app.usecase.UseCase

class CheckShouldShowUseCase(logger: Logger2) :
    UseCase<PreOrderInfo, CheckShouldShowUseCase.Response>(logger) {

    data class Response(
        val shouldShow: Boolean
    )

    override suspend fun doExecute(request: PreOrderInfo): Response {
        return Response(
            shouldShow = request.isG7Zen
        )
    }
}
