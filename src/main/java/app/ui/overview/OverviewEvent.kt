package app.ui.overview

import theme.ThemeConfig.AppTheme

/**
 * What the design catalogue's overview sends to its view model: an entry to open, or a theme.
 */
sealed class OverviewEvent {
    data object ColorsEvent : OverviewEvent()
    data object TextStylesEvent : OverviewEvent()
    data object ButtonsEvent : OverviewEvent()
    data object CheckableEvent : OverviewEvent()
    data object DialogsEvent : OverviewEvent()
    data object FormsEvent : OverviewEvent()
    data object OrderTrackingProgressEvent : OverviewEvent()
    data object MapComposeEvent : OverviewEvent()
    data class ThemeChangeEvent(val appTheme: AppTheme) : OverviewEvent()
}
