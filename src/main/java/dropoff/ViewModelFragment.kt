package dropoff

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import events.FragmentEventHandler
import injection.ActivityInjector
import javax.inject.Inject
import livedata.observeEvent
import sheet.SheetCallback
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.fragment.FragmentInjector
import ui.theme.AppTheme2 as AppTheme
import viewmodel.viewModelsAgentCreator

internal class ViewModelFragment: ViewModelBottomSheet<DropOffViewModel>()
{
  @Inject lateinit var viewModelFactory: DropOffViewModel.Factory

  override val viewModel by viewModelsAgentCreator<DropOffViewModel>(
    ActionInvoker(this, 0)
  )

  override fun onAttach(context: Context)
  {
    // Injection runs before super.onAttach, so viewModelFactory is set before anything can create
    // the view model through ActionInvoker.
    ActivityInjector.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View
  {
    return ComposeView(requireContext()).apply {
      // The composition is released when the lifecycle is destroyed, not when the view is
      // detached.
      disposeOnLifecycleDestroyed()

      setContent {
        AppTheme {
          // Nothing is drawn until uiState holds a value.
          viewModel.uiState.observeAsState().value?.let {
            DropOffComposables.DropOffSheet(
              state = it,
              showDropOffInfo = remember(this@ViewModelFragment) { SheetCallback(this@ViewModelFragment, 1) },
              handleEstimationDialog = remember(this@ViewModelFragment) { DropOffInfoCallback(this@ViewModelFragment, 0) },
              askConfirmDate = remember(this@ViewModelFragment) { DropOffEstimationCallback(this@ViewModelFragment, 0) },
              null
            )
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?)
  {
    super.onViewCreated(view, savedInstanceState)
    FragmentInjector.inject(this)

    // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
    // events never reach a dead view.
    viewModel.changeAddressEvents.observeEvent(viewLifecycleOwner, FragmentEventHandler(this, 2))

    viewModel.estimationDetailEvents.observeEvent(viewLifecycleOwner, DialogInvoker(this, 0))
  }
}
