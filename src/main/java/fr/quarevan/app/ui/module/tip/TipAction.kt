/*
 * Defines the set of user actions that the tip screen sends to its view model.
 */
package fr.quarevan.app.ui.module.tip

// Actions
sealed class TipAction {
    data object UpdateTip : TipAction()
    data object IncreaseTip : TipAction()
    data object DecreaseTip : TipAction()
    data object Skip : TipAction()
    data object Back : TipAction()
    data object Validate : TipAction()
}
