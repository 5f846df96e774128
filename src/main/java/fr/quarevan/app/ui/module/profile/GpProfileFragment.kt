/*
 * Shows the profile edit dialog in a ComposeView. Its content is set only when the ViewModel's
 * contentEvent fires, and each new event replaces the composition. ProfileContent receives the
 * form, UI, dialog and submit states. A Back navigation event pops the nav stack. A country picked
 * through the shared country ViewModel is written into the form. loadingDialogHelper is assigned
 * in onViewCreated and dismissed in onDestroyView, which depends on that order.
 */
package fr.quarevan.app.ui.module.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import livedata.observeEvent
import app.loading.DialogLifecycleObserver
import app.logging.Logger2 as Logger
import ui.theme.AppTheme2 as AppTheme
import javax.inject.Provider
import ui.viewmodel.activityViewModel as providedActivityViewModels
import ui.viewmodel.fragmentViewModel as providedViewModels
import fr.quarevan.app.ui.module.profile.GpProfileViewModel as ProfileEditViewModel

class GpProfileFragment(
    viewModelProvider: Provider<ProfileEditViewModel>,
    countryViewModelProvider: Provider<PickCountrySharedViewModel>,
    private val logger: Logger
) : ViewModelDialog<ProfileEditViewModel>() {

    override val viewModel: ProfileEditViewModel by providedViewModels { viewModelProvider.get() }

    /**
     * Resolved through the activity-level accessor rather than the fragment one. Its countryPicked
     * value is forwarded into the form in onViewCreated.
     */
    private val countryViewModel: PickCountrySharedViewModel by providedActivityViewModels {
        countryViewModelProvider.get()
    }

    /**
     * Must be assigned in onViewCreated before onDestroyView dereferences it.
     */
    lateinit var loadingDialogHelper: DialogLifecycleObserver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            // Nothing is composed until the first content event arrives; every later event calls
            // setContent again with the new content.
            viewModel.contentEvent.observeEvent(viewLifecycleOwner) { content ->
                setContent {
                    // The State holders themselves are passed down, so their values are read
                    // inside ProfileContent.
                    val formState = viewModel.formState.observeAsState()
                    val uiState = viewModel.uiState.collectAsState()
                    val dialogState = viewModel.dialogState.observeAsState()
                    val submitState = viewModel.submitState.observeAsState()
                    AppTheme {
                        // this@apply hands ProfileContent the ComposeView itself, not the
                        // composition scope.
                        ProfileContent(formState, submitState, content, this@apply, uiState, dialogState)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        loadingDialogHelper.dismiss()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading
        loadingDialogHelper = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)
        viewModel.loading.observe(viewLifecycleOwner) { }

        // Navigation
        viewModel.navigation.observeEvent(viewLifecycleOwner) { event ->
            when (event) {
                // Back is the only navigation event handled, and it maps to navigateUp.
                ProfileEditViewModel.NavigationEvent.Back -> findNavController().navigateUp()
            }
        }

        // Country step
        countryViewModel.countryPicked.observe(viewLifecycleOwner) {
            // Each picked country overwrites the form's country.
            viewModel.setFormCountry(it)
        }
    }
}
