package app.home2

import app.booking2.Radius

sealed class HomeBannerAction {
    /**
     * Updates the geolocation accuracy.
     */
    data class OnGeolocationUpdated(val accuracyRadius: Radius) : HomeBannerAction()
    /**
     * The given banner was pressed.
     */
    data class OnBannerPressed(val model: HomeBannerUiModel) : HomeBannerAction()

    /**
     * Carries no data, so every occurrence is the same object.
     */
    data object ViewIsDisplayed : HomeBannerAction()

    /**
     * Sent when the home state changes.
     */
    data class OnHomeStateChanged(val isRecap: Boolean) : HomeBannerAction()

    /**
     * Sealed, so a when over these two visibility actions can be exhaustive.
     */
    sealed class VisibilityAction : HomeBannerAction() {
        data class RequireDisplayBanner(val model: HomeBannerUiModel) : VisibilityAction()
        data object HideBookingBanners : VisibilityAction()
    }
}
