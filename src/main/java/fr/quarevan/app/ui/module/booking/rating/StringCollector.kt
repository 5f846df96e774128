/*
 * Forwards each emitted value, cast to String, to the fragment helper's open along with its result
 * launcher.
 */
package fr.quarevan.app.ui.module.booking.rating

import kotlinx.coroutines.flow.FlowCollector

class StringCollector<T>(private val fragment: BookingRatableDialogFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.helper.open(value as String, fragment.resultLauncher)
    }
}
