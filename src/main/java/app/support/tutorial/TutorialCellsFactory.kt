package app.support.tutorial

import brand.AppBrand
import android.content.res.Resources

/**
 * Holds only resources and brand; no methods are declared here.
 */
class TutorialCellsFactory(
    val resources: Resources,
    val appBrand: AppBrand,
) {
    /**
     * Which tutorial header the list shows: this app is the passengers' one.
     */
    val kind: AppKind get() = AppKind.USER

    enum class AppKind { CHAUFFEUR, USER }
}
