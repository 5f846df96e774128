package fr.quarevan.app.ui.module.support

import android.content.res.Resources
import brand.AppBrand
import app.ui.support.SupportItemUiModel
import app.ui.support.SupportType
import fr.quarevan.app.R

/**
 * Both properties are public because SupportViewModel reads them directly.
 */
class SupportCellMapper(
    val resources: Resources,
    val appBrand: AppBrand,
) {

    /**
     * Strings resolve at call time; the FAQ cell never has sub main text.
     */
    fun buildFaqCell(): SupportItemUiModel = SupportItemUiModel(
        itemType = SupportType.FAQ,
        imageResourceId = R.drawable.ic_grade_star_small,
        mainText = resources.getString(R.string.support_faq_title),
        secondaryText = resources.getString(R.string.support_faq_sub_title),
        subMainText = null,
        actionText = resources.getString(R.string.support_faq_action),
    )
}
