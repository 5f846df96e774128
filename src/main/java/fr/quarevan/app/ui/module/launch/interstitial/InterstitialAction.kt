package fr.quarevan.app.ui.module.launch.interstitial

import app.booking2.WarningId

/**
 * Actions handled by the Interstitial
 */
sealed class InterstitialAction {
	/**
	 * actionUrl may be null; the fragment forwards whatever SkipOverlay passes.
	 */
	data class Action(
		val actionUrl: String?,
	) : InterstitialAction()
	data object Close : InterstitialAction()
	data class SkipForever(
		val id: WarningId,
	) : InterstitialAction()
	/** Action when the timer ends. */
	data object TimerEnd : InterstitialAction()
}
