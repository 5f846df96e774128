package renlazo

import androidx.lifecycle.SavedStateHandle

internal class SandboxViewModelInitializer(
    private val provider: SandboxViewModelFactory
) : (SavedStateHandle) -> SandboxViewModel {
    /**
     * The SavedStateHandle argument is unused; the factory alone builds the model.
     */
    override fun invoke(it: SavedStateHandle): SandboxViewModel {
        return provider.get()
    }
}
