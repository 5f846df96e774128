package app.brand.labels

import app.booking2.User
import brand.AppBrand

/**
 * Verify if the application must render a Green skinned design.
 */
class GreenSkinChecker(
    private val appBrand: AppBrand,
    private val alwaysGreenSkin: Boolean,
) {

    fun isGreenSkin(user: User?): Boolean {
        // When alwaysGreenSkin is set, the brand is ignored. For FV and FV_RIDEV the user is never
        // consulted.
        return alwaysGreenSkin || when (appBrand) {
            AppBrand.FV, AppBrand.FV_RIDEV -> {
                false
            }
            else -> false
        }
    }
}
