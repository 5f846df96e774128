package navigation

/**
 * A screen a view model asks its fragment to show; each screen's destinations implement it.
 */
interface DorleNexState
