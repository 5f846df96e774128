package app.repository

import app.core.NotFoundError
import app.repository2.ClubLinkRepository
import app.repository2.ResourceRepository
import javax.inject.Inject

public class ClubLinkSource @Inject constructor(
  private val resourceRepository: ResourceRepository,
) : ClubLinkRepository {
  /**
   * The main link reads links.secondary and the alternate reads links.primary. Each throws
   * NotFoundError when resources or that link are absent.
   */
  override suspend fun getClubLink(): String =
    resourceRepository.fetchRemoteResources()?.links?.secondary?.toString()
      ?: throw NotFoundError("Unavailable le club link in resources stored.")

  override suspend fun getClubLinkAlternate(): String =
    resourceRepository.fetchRemoteResources()?.links?.primary?.toString()
      ?: throw NotFoundError("Unavailable le club link in resources stored.")
}
