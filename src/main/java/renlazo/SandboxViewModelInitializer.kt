package renlazo

import androidx.lifecycle.d0_2

internal class SandboxViewModelInitializer(
    private val provider: SandboxViewModelFactory
) : (d0_2) -> SandboxViewModel {
    /**
     * The d0_2 argument is unused; the factory alone builds the model.
     */
    override fun invoke(it: d0_2): SandboxViewModel {
        return provider.get()
    }
}
