package navigation

/**
 * A navigation a view model asks its screen for.
 */
interface NavigationEvent : DorleNexState
