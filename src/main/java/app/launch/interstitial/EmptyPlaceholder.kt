package app.launch.interstitial

import app.booking2.TimeoutPolicy
import app.di.factories.GetInterstitialUseCase.GetInterstitialResult

/**
 * Maps the interstitial to show to its UI model; it carries no state.
 */
class EmptyPlaceholder {

    /**
     * Null when there is no interstitial to show. The interstitial's text is drawn under its image,
     * whose alternative text describes it.
     */
    fun map(result: GetInterstitialResult, index: Int): InterstitialUiModel? =
        (result as? GetInterstitialResult.Interstitial)?.interstitial?.let {
            InterstitialUiModel(
                id = it.id,
                focusId = it.id,
                title = it.title,
                subtitle = it.text,
                imageUrl = it.image?.url,
                body = it.image?.alternativeText,
                actionUrl = it.link?.uri?.toString(),
                actionTitle = it.link?.text,
                showSkip = it.isDismissible,
                duration = (it.timeoutPolicy as? TimeoutPolicy.DurationTimeout)?.duration,
            )
        }
}
