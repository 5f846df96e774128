/*
 * Lists the user actions of the green interstitial, of which Close is the only one.
 */
package fr.quarevan.app.ui.module.ordertracking.greeninterstitial

sealed class GreenInterstitialAction {
    data object Close : GreenInterstitialAction()
}
