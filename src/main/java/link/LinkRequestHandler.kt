/*
 * Use case that maps a promotion type to a link taken from ClubLinkRepository and returns it
 * wrapped in a Response.
 */
package link

import app.logging.Logger2
import app.repository2.ClubLinkRepository
import app.usecase.UseCase

class LinkRequestHandler(
    logger: Logger2,
    val repository: ClubLinkRepository,
) : UseCase<LinkRequestHandler.Request, LinkRequestHandler.Response>(logger) {

    public data class Request(val type: PromotionParams)

    public data class Response(val link: String)

    override suspend fun doExecute(params: Request): Response {
        /**
         * The when has no else branch, so it compiles only while these two PromotionParams values
         * cover every case; adding a value requires a new branch here.
         */
        val link = when (params.type) {
            PromotionParams.LE_CLUB -> repository.getPrimaryLink()
            PromotionParams.BUSINESS_PASS -> repository.getSecondaryLink()
        }

        return Response(link)
    }
}
