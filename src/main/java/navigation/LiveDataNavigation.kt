package navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.P_2

fun <T : NavigationTarget> P_2<T>.observeNavigation(lifecycleOwner: LifecycleOwner, navigator: Navigator<T>) {
    // Runs navigate for every value observed while lifecycleOwner allows it.
    observe(lifecycleOwner, navigator::navigate)
}
