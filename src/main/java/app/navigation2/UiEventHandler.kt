package app.navigation2

/**
 * Implemented by BaseNavigationViewModel; handleEvent takes one UI event.
 */
internal interface UiEventHandler<in UiEventT> {
    fun handleEvent(action: UiEventT)
}
