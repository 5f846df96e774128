/*
 * A sealed set of six events, so a when over them can be exhaustive; only HomeStateUpdated and
 * IsHomeCurrentDestination carry data.
 */
package fr.quarevan.app.ui.module.home

import app.home.BookingStep

/**
 * The actions the home screen sends to HomeViewModel.onAction.
 */
sealed class HomeEvent {
    data object ViewIsDisplayed : HomeEvent()
    data object OnDismissCreditCardWarningBanner : HomeEvent()
    data object OnLoyaltyBanner : HomeEvent()
    data class HomeStateUpdated(val homeUiState: BookingStep) : HomeEvent()
    data class IsHomeCurrentDestination(val isHomeCurrentDestination: Boolean) : HomeEvent()
    data object LoginRequested : HomeEvent()
}
