package app.booking.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import kotlinx.coroutines.CoroutineScope
import navigation.IntentLauncher

class BookingsStateCollector2(
    private val fragment: BookingsFragment,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the fragment is destroyed, because repeatOnLifecycle only returns then.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Each emitted number is handed to the fragment's navigator while the view is at least CREATED.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Collection is cancelled when the lifecycle drops below CREATED and started again by
            // a fresh collect when it returns.
            fragment.viewModel().phoneNumbers().collect { number ->
                (fragment.externalNavigator.value as IntentLauncher).dial(number)
            }
        }
    }
}
