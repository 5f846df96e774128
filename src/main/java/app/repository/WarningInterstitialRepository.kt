/*
 * Merges warning interstitials loaded from BookingRepository with per-id display rules kept in
 * WarningDisplayRuleRepository. Every write reads one id's rule, changes it and saves it back:
 * dismissal sets the skipped flag, and each show raises the count. Listing warnings for display
 * first resets the count of any warning whose timeout has elapsed. getWarningsForDisplay saves a
 * rule for every loaded warning, changed or not, and returns that rule inside the model, so
 * callers see the reset state.
 */
package app.repository

import app.booking2.GreenInterstitialRules
import app.booking2.WarningInterstitial
import app.core.NotFoundError
import app.data.repository.WarningDisplayRuleRepository
import app.logging.Logger2
import app.repository2.AdRepository
import java.time.ZonedDateTime

internal class WarningInterstitialRepository(
    val warningInterstitialDataProvider: BookingRepository,
    val warningDbDataSource: WarningDisplayRuleRepository,
    val logger: Logger2,
) : AdRepository {
    override fun dismissWarning(id: String) {
        warningDbDataSource.saveWarningDisplayRule(
            id,
            warningDbDataSource.getWarningDisplayRule(id).copy(wasSkippedByUser = true),
        )
    }

    override fun recordShow(
        id: String,
        showDate: ZonedDateTime,
    ) {
        val dbInterstitial = warningDbDataSource.getWarningDisplayRule(id)
        // A count of 0 becomes 1 and firstDisplayDateTime takes showDate; a count of 2 becomes 3
        // and the earlier date is kept.
        warningDbDataSource.saveWarningDisplayRule(
            id,
            dbInterstitial.copy(
                displayCount = dbInterstitial.displayCount + 1,
                firstDisplayDateTime = if (dbInterstitial.displayCount == 0) showDate else dbInterstitial.firstDisplayDateTime,
            ),
        )
    }

    /**
     * Loads again on every call; a null result means no active warning, and getInterstitialRules
     * turns the same null into NotFoundError.
     */
    override suspend fun hasActiveWarning(): Boolean = warningInterstitialDataProvider.loadFirstAddress() != null

    override suspend fun getInterstitialRules(): GreenInterstitialRules =
        warningInterstitialDataProvider.loadFirstAddress()
            ?: throw NotFoundError("cannot get green interstitial rules from text static")

    override suspend fun getWarningsForDisplay(): List<WarningInterstitial> {
        val interstitialDataList = warningInterstitialDataProvider.loadBookings()
        return interstitialDataList.map {
            val dbInterstitial = warningDbDataSource.getWarningDisplayRule(id = it.id)
            // Only displayCount is reset, so firstDisplayDateTime stays until the next recordShow,
            // which overwrites it because the count is 0 again.
            val dbInterstitialUpdated =
                if (dbInterstitial.isTimeoutElapsed(
                        time = ZonedDateTime.now(),
                        policy = it.displayPolicy,
                    )
                ) {
                    dbInterstitial.copy(
                        displayCount = 0,
                    )
                } else {
                    dbInterstitial
                }
            warningDbDataSource.saveWarningDisplayRule(id = it.id, dbInterstitialUpdated)
            WarningInterstitial(
                id = it.id,
                campaignStartDate = it.campaignStartDate,
                campaignEndDate = it.campaignEndDate,
                title = it.title,
                text = it.text,
                link = it.link,
                isEnabled = it.isEnabled,
                isDismissible = it.isDismissible,
                timeoutPolicy = it.timeoutPolicy,
                displayPolicy = it.displayPolicy,
                displayState = dbInterstitialUpdated,
                image = it.image,
            )
        }
    }
}
