package app.jalnofen.callbacks

import androidx.lifecycle.d0_2
import app.dordenix.OrderTrackingViewModel
import vi.a_2

class DependencyGetter(
    private val provider: a_2<OrderTrackingViewModel>,
) : (d0_2) -> OrderTrackingViewModel {
    /**
     * The argument is ignored; each call delegates to the provider's get.
     */
    override fun invoke(arg: d0_2): OrderTrackingViewModel = provider.get()
}
