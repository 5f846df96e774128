/*
 * Hosts the personal-data dialog as a ComposeView. PersonalDataScreen renders the ViewModel's
 * uiState flow, and each user callback goes to a matching ViewModel method. A Didomi listener,
 * built from the injected factory, calls hideDidomiPreferences on the ViewModel. The listener is
 * detached from the SDK in onDestroyView. Loading updates are observed from onViewCreated, after
 * the view exists, through PersonalDataLambda.
 */
package fr.quarevan.app.ui.module.personaldata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import app.didomi.bridge.HideCallbackListenerFactory as DidomiEventListenerFactory
import io.didomi.sdk.Didomi
import app.loading.DialogLifecycleObserver
import personaldata.PersonalDataActions
import personaldata.PersonalDataLambda
import personaldata.PersonalDataScreen
import personaldata.PersonalDataViewModel
import ui.theme.AppTheme2 as AppTheme
import javax.inject.Provider
import ui.viewmodel.fragmentViewModel as providedViewModels

class PersonalDataFragment(
    val didomi: Didomi,
    didomiEventListenerFactory: DidomiEventListenerFactory,
    viewModelProvider: Provider<PersonalDataViewModel>
) : ViewModelDialog<PersonalDataViewModel>() {

    /**
     * The lambda supplies the instance from the injected provider; the fragment-level accessor
     * scopes it to this fragment.
     */
    override val viewModel: PersonalDataViewModel by providedViewModels { viewModelProvider.get() }

    /**
     * Built at construction, but its callback reads viewModel only when Didomi fires it, not when
     * the listener is created.
     */
    val didomiListener = didomiEventListenerFactory.create { viewModel.hideDidomiPreferences() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    // collectAsState recomposes the screen each time uiState emits a new value.
                    val state by viewModel.uiState.collectAsState()

                    PersonalDataScreen(
                        uiModel = state,
                        actions = PersonalDataActions(
                            onManagePersonalData = { viewModel.onManagePersonalData() },
                            onDeleteMyAccount = { viewModel.onDeleteMyAccount() },
                            onBackNavigation = { viewModel.onBack() },
                            onConfirmDeleteMyAccount = { viewModel.onConfirmDeleteMyAccount() },
                            onDismissDialog = { viewModel.onHideDialog() },
                            onHideAccountDeletionDone = { viewModel.onHideAccountDeletionDone() }
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detached before super so that a later Didomi event cannot call into this fragment's
        // ViewModel once the view is gone.
        didomi.removeEventListener(didomiListener)

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading
        DialogLifecycleObserver(viewLifecycleOwner.lifecycle)
        // Observation is tied to viewLifecycleOwner, so it stops with the view rather than the
        // fragment.
        viewModel.loading.observe(viewLifecycleOwner, PersonalDataLambda(this))
    }
}
