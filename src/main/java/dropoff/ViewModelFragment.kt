/*
 * Shows the drop-off sheet as a Compose view driven by DropOffViewModel. The view model is built
 * lazily from the "extra_args" DropOffInfoArgs through the injected factory, so injection in
 * onAttach must come before viewModel is first read. The UI sends address change and estimation
 * detail requests as actions. The view model answers with one-shot events observed in
 * onViewCreated, which either post a fragment result and dismiss or open the trip detail dialog.
 */
package dropoff

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.tripdetail.EstimationDetailItem
import app.util.bundle.requireParcelable
import injection.ActivityInjector
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import injection.ActivityInjector as FragmentInjector
import ui.theme.AppTheme2 as AppTheme

internal class ViewModelFragment: ViewModelBottomSheet<DropOffViewModel>()
{
  @Inject lateinit var viewModelFactory: DropOffViewModel.Factory

  /**
   * The JvmName keeps this property's getter from clashing on the JVM with the overridden
   * getViewModel(), which has the same signature.
   */
  @get:JvmName("getDropOffViewModel")
  val viewModel: DropOffViewModel by viewModels {
    viewModelFactory { initializer { viewModelFactory.create(requireArguments().requireParcelable("extra_args")) } }
  }

  override fun getViewModel(): DropOffViewModel = viewModel

  override fun onAttach(context: Context)
  {
    // Injecting first means viewModelFactory is set before any later lifecycle step reads
    // viewModel.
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
      disposeOnLifecycleDestroyed()

      setContent {
        AppTheme {
          // Nothing is drawn until uiState holds a value, because a null state skips DropOffSheet.
          viewModel.uiState.observeAsState().value?.let {
            DropOffSheet(
              uiModel = it,
              onChangeDropOffAddress = remember(this@ViewModelFragment) { { viewModel.onAction(DropOffAction.OnChangeDropOffAddress) } },
              onEstimationDetail = remember(this@ViewModelFragment) { { viewModel.onAction(DropOffAction.OnEstimationDetail) } },
              onDismissBottomSheet = remember(this@ViewModelFragment) { { dismiss() } },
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

    // A change request posts an empty Bundle under "DROP_OFF_CHANGED_BUNDLE_KEY", so only the key
    // carries meaning, then closes the sheet.
    viewModel.changeAddressEvents.observeEvent(viewLifecycleOwner) { setFragmentResult("DROP_OFF_CHANGED_BUNDLE_KEY", Bundle()); dismiss() }

    // Events are tied to viewLifecycleOwner, so they stop arriving once the view is destroyed.
    viewModel.estimationDetailEvents.observeEvent(viewLifecycleOwner) { item: EstimationDetailItem -> showEstimationDetail(item) }
  }

  /** The arrival time's detail, in the trip detail dialog over this sheet. */
  private fun showEstimationDetail(item: EstimationDetailItem) {
    app.tripdetail.TripDetailFragment()
      .apply { arguments = androidx.core.os.bundleOf("args" to item) }
      .show(childFragmentManager, "trip-duration")
  }
}
