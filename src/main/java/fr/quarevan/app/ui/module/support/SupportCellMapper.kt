/*
 * Holds the resources and brand that the view model reads when building support cells, and builds
 * the FAQ cell from string and drawable resources.
 */
package fr.quarevan.app.ui.module.support

import android.content.res.Resources
import brand.AppBrand
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import fr.quarevan.app.R

class SupportCellMapper(
    val resources: Resources,
    val appBrand: AppBrand,
) {

    /**
     * Builds a new model on each call; the FAQ cell has no showcased information, so only three
     * strings are looked up.
     */
    fun buildFaqCell(): SupportItemUiModel = SupportItemUiModel(
        id = SupportType.FAQ,
        iconRes = R.drawable.ic_grade_star_small,
        textMain = resources.getString(R.string.support_faq_title),
        textSecondary = resources.getString(R.string.support_faq_sub_title),
        showcasedInformation = null,
        textAction = resources.getString(R.string.support_faq_action),
    )
}
