package app.recap

import booking.viewmodel.BookingsNavigationViewModel
import shared.SharedState.SharedResult

class ViewModelFactoryProvider(val variant: Int) :
    (Any?) -> Any? {
    // variant selects which lambda body this instance runs
    override fun invoke(value: Any?): Any? =
        when (this.variant) {
            // Variant 0 ignores its argument and builds a new view model on every call.
            0 -> BookingsNavigationViewModel()
            else -> value as SharedResult?
        }
}
