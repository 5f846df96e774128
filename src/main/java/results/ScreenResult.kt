package results

/** A screen state that a navigation view model shows. */
typealias ScreenResult = navigation.DorleNexState
