package app.repository

import app.core.NotFoundError
import app.repository2.ClubLinkRepository
import app.repository2.ResourceRepository
import javax.inject.Inject

public class ClubLinkSource @Inject constructor(
  private val resourceRepository: ResourceRepository,
) : ClubLinkRepository {
  /**
   * The secondary link is the business pass link and the primary one the le club link. Each
   * throws NotFoundError when resources or that link are absent.
   */
  override suspend fun getSecondaryLink(): String =
    resourceRepository.fetchRemoteResources()?.subscriptionPromotion?.businessPassLink?.toString()
      ?: throw NotFoundError("Unavailable le club link in resources stored.")

  override suspend fun getPrimaryLink(): String =
    resourceRepository.fetchRemoteResources()?.subscriptionPromotion?.leClubLink?.toString()
      ?: throw NotFoundError("Unavailable le club link in resources stored.")
}
