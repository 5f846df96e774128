/*
 * Forwards each value this LiveData delivers to the navigator while the lifecycle owner is active.
 */
package navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

fun <T : DorleNexState> MutableLiveData<T>.observeNavigation(lifecycleOwner: LifecycleOwner, navigator: Navigator<T>) {
    observe(lifecycleOwner, navigator::navigate)
}
