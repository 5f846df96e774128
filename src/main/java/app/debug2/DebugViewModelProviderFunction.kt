package app.debug2

import androidx.lifecycle.d0_2

class DebugViewModelProviderFunction(private val provider: ViewModelFactory) : Function1<d0_2, DebugViewModel> {

    /**
     * The argument is ignored; each call defers entirely to provider.get().
     */
    override fun invoke(it: d0_2): DebugViewModel {
        return provider.get()
    }
}
