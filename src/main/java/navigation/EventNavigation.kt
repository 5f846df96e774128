package navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import event.Event

/**
 * Hands each destination a view model shows (BaseNavigationViewModel.screens) to [navigator], once.
 */
fun <T : DorleNexState> LiveData<Event<T>>.observeNavigation(lifecycleOwner: LifecycleOwner, navigator: Navigator<T>) {
    observe(lifecycleOwner) { event -> event.getContentIfNotHandled()?.let(navigator::navigate) }
}
