/*
 * Adapts a Provider into a factory that takes a SavedStateHandle; the handle is ignored and each
 * call returns provider.get().
 */
package app.jalnofen.callbacks

import androidx.lifecycle.SavedStateHandle
import app.dordenix.OrderTrackingViewModel
import javax.inject.Provider

class DependencyGetter(
    private val provider: Provider<OrderTrackingViewModel>,
) : (SavedStateHandle) -> OrderTrackingViewModel {
    override fun invoke(arg: SavedStateHandle): OrderTrackingViewModel = provider.get()
}
