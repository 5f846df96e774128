package recap

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.home.state.HomeStateViewModel
import app.home.state.ScreenPresenterFactory

/** Makes home's state view model from its provider when the owner's store has none yet. */
class HomeStateOrchestratorCreator(
    private val provider: ScreenPresenterFactory,
    private val kind: Int
) : (SavedStateHandle) -> ViewModel {
    override fun invoke(handle: SavedStateHandle): ViewModel = provider.get() as HomeStateViewModel
}
