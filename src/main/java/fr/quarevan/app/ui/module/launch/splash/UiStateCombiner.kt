/*
 * Packs the splash screen's separate inputs into one `SplashUiState`, inverting the consent flag
 * into whether consent must still be asked.
 */
package fr.quarevan.app.ui.module.launch.splash

class UiStateCombiner {

    suspend operator fun invoke(
        loadingMessageUiModel: SplashUiState.LoadingMessageUiModel?,
        showLoading: Boolean,
        canStartAnimation: Boolean,
        gdprUserConsentGiven: Boolean
    ): SplashUiState = SplashUiState(
        canStartAnimation = canStartAnimation,
        showLoading = showLoading,
        loadingMessageUiModel = loadingMessageUiModel,
        askGdprConsent = gdprUserConsentGiven.not()
    )
}
