package app.profile

import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.navigation.findNavController

class ProfileUpdatedHandler(
    private val fragment: ProfileFragment,
    private val composeView: ComposeView
) : () -> Unit {
    override fun invoke() {
        val navController = composeView.findNavController()
        // The result flag is written to the saved state of the previous back stack entry. Nothing is
        // written when that entry is null.
        navController.previousBackStackEntry?.savedStateHandle?.set("REQUEST_KEY", bundleOf("PROFILE_UPDATED" to true))
        // Then clears the success state through the view model.
        fragment.viewModel.handleAction(UiEvent.AcknowledgeErrorUpdateSuccess)
    }
}
