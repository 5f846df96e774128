package app.booking.edit

import androidx.lifecycle.d0_2
import app.brirotec.BriroTecViewModel

class DependencyProvider(
    private val provider: vi.a_2
) : (d0_2) -> BriroTecViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        it: d0_2
    ): BriroTecViewModel {
        // The argument is ignored. The cast throws if the provider yields another type.
        return provider.get() as BriroTecViewModel
    }
}
