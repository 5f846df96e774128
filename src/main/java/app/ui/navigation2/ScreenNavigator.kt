package app.ui.navigation2

/**
 * Requests a pop back navigation with an optional result.
 */
interface ScreenNavigator<ScreenT> {
    /**
     * Defaults let callers pop without naming a destination or passing a result.
     */
    fun navigate(
        destination: PopBackStackDestination? = null,
        result: Any? = null
    )
}
