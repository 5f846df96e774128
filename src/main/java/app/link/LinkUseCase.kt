/*
 * Fetches remote resources and returns the FAQ web link as a nullable string; doExecute only
 * delegates to fetchLink.
 */
package app.link

import app.logging.Logger2
import app.repository2.ResourceRepository
import app.usecase.UseCase

class LinkUseCase(private val resourceRepository: ResourceRepository, logger: Logger2) :
    UseCase<Unit, LinkUseCase.Response>(logger) {
  override suspend fun doExecute(params: Unit): Response {
    return fetchLink()
  }

  suspend fun fetchLink(): Response {
    val response = resourceRepository.fetchRemoteResources()
    // A null repository result throws IllegalArgumentException here, while a missing faq or
    // webLink just yields a null link.
    return Response(requireNotNull(response).faq?.webLink?.toString())
  }

  data class Response(
      // Links can be null
      val link: String?
  )
}
