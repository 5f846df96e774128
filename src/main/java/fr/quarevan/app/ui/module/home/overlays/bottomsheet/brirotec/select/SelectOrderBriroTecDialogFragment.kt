/*
 * Shows a bottom sheet dialog with a Compose list of options, backed by two view models. One is
 * scoped to this sheet; it supplies the UI model and receives the validate action. The other is
 * scoped to the parent fragment, is built by the injected coordinator factory, and is told when
 * the sheet is cancelled. Dependencies are injected in onAttach, before the parent-scoped view
 * model is first read.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.runtime.livedata.observeAsState
import ui.base.ViewModelBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import ui.compose.ComposeViewUtils
import injection.ActivityInjector as AndroidSupportInjection
import injection.ActivityInjector as FragmentInjector
import javax.inject.Inject
import app.navigation2.BaseNavigationViewModel
import app.ui.brirotec.BriroTecSelectSheet
import ui.theme.AppTheme2
import app.brirotec.BriroTecViewModel.Factory as BriroTecCoordinator
import app.brirotec.BriroTecViewModel
import dropoff.ActionInvoker
import dropoff.DialogInvoker
import ktx.createViewModelFactory

/**
 * Bottom sheet listing the waiting options the user can pick from.
 */
class SelectOrderBriroTecDialogFragment : ViewModelBottomSheet<SelectOrderBriroTecViewModel>() {

    @Inject
    lateinit var viewModelFactory: SelectOrderBriroTecViewModel.Factory

    @Inject
    lateinit var coordinator: BriroTecCoordinator

    /**
     * Scoped to the parent fragment, so the parent and this sheet share one instance while the
     * parent lives; the coordinator is read only on first access, after onAttach has injected it.
     */
    internal val resultSharedViewModel by
    viewModels<BriroTecViewModel>(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            coordinator
        })

    /**
     * Scoped to this sheet; the factory casts what DialogInvoker returns to
     * SelectOrderBriroTecViewModel, so any other type fails that cast on first access.
     */
    private val optionsViewModel by viewModels<SelectOrderBriroTecViewModel>(
        ownerProducer = {
            this
        },
        factoryProducer = {
            createViewModelFactory { DialogInvoker(this, 2)(it) as SelectOrderBriroTecViewModel }
        })

    override fun onAttach(context: Context) {
        // Must come before any read of resultSharedViewModel, because its factory uses the
        // injected coordinator.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only cancellation (back press or a tap outside) reaches here; the dismiss() call from
        // onDismissBottomSheet does not trigger onCancel, so that path reports nothing to the
        // shared view model.
        resultSharedViewModel.onCanceled()
        super.onCancel(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The full display height in pixels becomes the peek height, so the collapsed sheet can
        // reach the whole screen height.
        val height = resources.displayMetrics.heightPixels
        (dialog as? BottomSheetDialog)?.let { bottomSheetDialog ->
            bottomSheetDialog.behavior.setPeekHeight(height)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
    }

    override fun getViewModel(): SelectOrderBriroTecViewModel {
        return optionsViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            ComposeViewUtils.disposeOnLifecycleDestroyed(this)

            setContent {
                AppTheme2 {
                    // The state stays null while the LiveData holds no value, so nothing is drawn
                    // until the first UI model arrives.
                    val state = optionsViewModel.uiModel.observeAsState()
                    state.value?.let {
                        // Option taps go through ActionInvoker, validation goes to
                        // optionsViewModel as SelectAction.Validate, and dismissal closes the
                        // sheet directly.
                        BriroTecSelectSheet(
                            uiModel = it,
                            onOptionSelected = { first -> ActionInvoker(this@SelectOrderBriroTecDialogFragment, 2)(first) },
                            onValidate = { optionsViewModel.onAction(SelectAction.Validate) },
                            onDismissBottomSheet = { dismiss() }
                        )
                    }
                }
            }
        }
    }
}
