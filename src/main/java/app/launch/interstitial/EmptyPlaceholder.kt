package app.launch.interstitial

/**
 * Declares no members, so every instance carries no state.
 */
class EmptyPlaceholder
