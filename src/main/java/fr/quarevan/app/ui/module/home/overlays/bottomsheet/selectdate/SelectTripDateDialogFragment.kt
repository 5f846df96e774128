/*
 * Shows the trip date bottom sheet. The fragment builds its view model from the parcelled
 * arguments, renders the Compose sheet from the view model's UI state, and turns the sheet's
 * callbacks into SelectTripDateAction values. The date and time pickers are child dialogs whose
 * visibility follows the view model's date and time flows, and their picks and dismissals come
 * back as actions too. Injection happens in onAttach, before the view model or the picker holder
 * is first used.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import injection.ActivityInjector as FragmentInjector
import app.picker.initDatePicker
import app.picker.initTimePicker
import injection.ActivityInjector
import app.picker.PickerDialogHolder
import ui.theme.AppTheme2 as AppTheme
import app.tripdate.ui.SelectTripDateBottomSheet
import javax.inject.Inject

/**
 * Bottom sheet letting the user pick the date and the time of a trip.
 */
class SelectTripDateDialogFragment : ViewModelBottomSheet<SelectTripDateViewModel>() {

    @Inject
    internal lateinit var viewModelFactory: SelectTripDateViewModel.SelectTripDateViewModelFactory

    @Inject
    internal lateinit var dateAndTimePickerInFragmentInitializer: PickerDialogHolder

    /**
     * Read lazily under the key "args". A missing bundle or entry throws, so the fragment must be
     * created with SelectTripDateArgs stored under that key.
     */
    private val args by lazy {
        requireNotNull(requireArguments().getParcelable<SelectTripDateArgs>("args"))
    }

    /**
     * Injection runs before super so viewModelFactory and the picker holder are set before
     * anything can read them.
     */
    override fun onAttach(context: Context) {
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    /**
     * Cancelling the dialog is reported with the same Cancel action the sheet sends on dismissal.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.onAction(SelectTripDateAction.Cancel)
    }

    /**
     * The JVM name keeps the property's getter from clashing with the getViewModel() override
     * below, which returns this same property.
     */
    @get:JvmName("getSelectTripDateViewModel")
    val viewModel: SelectTripDateViewModel by viewModels {
        // Ignores modelClass and always builds the view model from the injected factory with this
        // fragment's args. The cast holds only because viewModels requests
        // SelectTripDateViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(args) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The pickers use the child fragment manager and this fragment's lifecycle. The view
        // model's date and time flows decide when each picker shows, and each pick or dismissal
        // goes back as an action.
        dateAndTimePickerInFragmentInitializer.initDatePicker(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            datePickerVisibilityFlow = viewModel.dateFlow,
            onSelectDate = { viewModel.onAction(SelectTripDateAction.OnSelectTripDateSelected(it)) },
            onDismiss = { viewModel.onAction(SelectTripDateAction.OnSelectTripDateDismissed) },
        )
        dateAndTimePickerInFragmentInitializer.initTimePicker(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            timePickerVisibilityFlow = viewModel.timeFlow,
            onSelectTime = { viewModel.onAction(SelectTripDateAction.OnSelectTripTimeSelected(it)) },
            onDismiss = { viewModel.onAction(SelectTripDateAction.OnSelectTripTimeDismissed) },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                // collectAsState makes the sheet recompose each time uiState emits a new value.
                val state = viewModel.uiState.collectAsState()
                AppTheme {
                    // Each callback only sends an action, so all state changes happen in the view
                    // model.
                    SelectTripDateBottomSheet(
                        state.value,
                        onSelectTripDate = { viewModel.onAction(SelectTripDateAction.OnSelectTripDate) },
                        onValidate = { viewModel.onAction(SelectTripDateAction.Validate) },
                        onErrorMessageShown = { viewModel.onAction(SelectTripDateAction.OnErrorMessageShown) },
                        onSelectTripTime = { viewModel.onAction(SelectTripDateAction.OnSelectTripTime) },
                        onDismissBottomSheet = { viewModel.onAction(SelectTripDateAction.Cancel) },
                    )
                }
            }
        }
    }

    override fun getViewModel(): SelectTripDateViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
    }
}
