package app.brand.labels

import androidx.annotation.StringRes
import app.account2.isGp
import app.booking2.User
import brand.AppBrand
import fr.quarevan.app.R

/**
 * Resolves string resources that depend on the brand.
 */
class BrandStringResolver(
    private val appBrand: AppBrand,
    private val greenSkinChecker: GreenSkinChecker,
) {
    /**
     * Returns the string resource matching the user's type and the brand.
     */
    @StringRes
    fun getErrorMessageRes(user: User?): Int =
        if (greenSkinChecker.isGreenSkin(user)) {
            R.string.f_sgpp_no_car_nearby_error_message
        } else {
            // A null user always gets customer_care, even on a GP brand.
            user?.let {
                // The first matching check wins, so a GP business user gets gp_business_type even
                // if isBusiness is also true.
                when {
                    it.isGpBusiness() -> R.string.gp_business_type
                    it.isBusiness() -> R.string.business_type
                    it.isLargeBusiness() -> R.string.large_business_type
                    appBrand.isGp -> R.string.gp_customer_care
                    else -> R.string.customer_care
                }
            } ?: R.string.customer_care
        }
}
