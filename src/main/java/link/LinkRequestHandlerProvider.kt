/*
 * A Dagger factory: each get() builds a new LinkRequestHandler from what its logger and club link
 * repository providers return at that call.
 */
package link

import app.logging.Logger2
import app.repository2.ClubLinkRepository
import dagger.internal.Factory
import javax.inject.Provider

class LinkRequestHandlerProvider(
    private val logger: Provider<Logger2>,
    private val repository: Provider<ClubLinkRepository>,
) : Factory<LinkRequestHandler> {
    override fun get(): LinkRequestHandler = LinkRequestHandler(logger.get(), repository.get())
}
