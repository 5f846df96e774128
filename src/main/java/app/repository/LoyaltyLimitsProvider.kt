/*
 * Builds the loyalty threshold and reward from the remote resources. If the resources, the loyalty
 * program or a single field is null, only that value falls back to its default.
 */
package app.repository

import app.booking2.LoyaltyInfo
import app.repository2.ResourceRepository
import javax.inject.Inject

public class LoyaltyLimitsProvider
@Inject
internal constructor(private val resourceRepository: ResourceRepository) {
  public suspend fun fetchLimits(): LoyaltyInfo {
    val resources = resourceRepository.fetchRemoteResources()
    return LoyaltyInfo(
        threshold = resources?.loyaltyProgram?.thresholdPointNumber ?: DEFAULT_THRESHOLD,
        reward = resources?.loyaltyProgram?.rewardAmount ?: DEFAULT_AMOUNT,
    )
  }

  public companion object {
    /**
     * Fallbacks apply per field: a program with only a threshold of 300 yields threshold 300 and
     * reward 20.
     */
    private const val DEFAULT_THRESHOLD = 500
    private const val DEFAULT_AMOUNT = 20
  }
}
