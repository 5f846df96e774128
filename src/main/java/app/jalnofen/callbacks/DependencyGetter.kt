package app.jalnofen.callbacks

import androidx.lifecycle.SavedStateHandle
import app.dordenix.OrderTrackingViewModel
import vi.a_2

class DependencyGetter(
    private val provider: a_2<OrderTrackingViewModel>,
) : (SavedStateHandle) -> OrderTrackingViewModel {
    /**
     * The argument is ignored; each call delegates to the provider's get.
     */
    override fun invoke(arg: SavedStateHandle): OrderTrackingViewModel = provider.get()
}
