/*
 * The two user choices that the promotion screen sends to its view model.
 */
package fr.quarevan.app.ui.module.subscriptionpromotion.discover

sealed class PromotionAction {
    data object BusinessPassInfo : PromotionAction()
    data object LeClubInfo : PromotionAction()
}
