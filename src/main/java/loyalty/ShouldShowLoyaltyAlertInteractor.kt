package loyalty

import app.logging.Logger2
import app.repository2.LoyaltyRepository

/**
 * The home screen's loyalty alert check; HomeViewModel takes it but calls none of its members yet.
 */
class ShouldShowLoyaltyAlertInteractor(
    val logger: Logger2,
    val loyaltyRepository: LoyaltyRepository,
)
