/*
 * Shows the van size picker as a Compose bottom sheet and reports the chosen vehicle to
 * resultListener. The view model is built lazily from the ARGS bundle through the injected
 * factory. Picks and validation flow through the view model, which emits a result that
 * PickerResultHandler passes on before dismissing. Cancelling skips the view model and reports the
 * initial selection.
 */
package app.lorberix.picker

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.optionspicker.OptionsPickerMissingArgsMessage
import app.util.bundle.requireParcelable
import com.google.android.material.bottomsheet.BottomSheetDialog
import injection.ActivityInjector
import injection.ActivityInjector as FragmentInjector
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelBottomSheet
import ui.compose.disposeOnLifecycleDestroyed
import ui.sheet.HideOnSettleCallback
import ui.sheet.NoOpOffsetListener
import ui.theme.AppTheme2
import ktx.ViewModelSupplierFourth

/**
 * Displays the van size picker UI within a bottom sheet.
 */
internal class LorbeRixPickerDialogFragment : ViewModelBottomSheet<LorbeRixViewModel>() {

    @Inject
    lateinit var viewModelFactory: LorbeRixViewModel.Factory

    var resultListener: LorbeRixPickerResultListener? = null

    /**
     * The JvmName keeps this getter from clashing with the getViewModel() override on the JVM;
     * ownerProducer scopes the view model to this fragment.
     */
    @get:JvmName("viewModelValue") val viewModel: LorbeRixViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = ViewModelSupplierFourth(this, PickerViewModelInitializer(this)),
    )

    override fun getViewModel(): LorbeRixViewModel = viewModel

    override fun onAttach(context: Context) {
        // Runs before super and before any read of viewModel, because PickerViewModelInitializer
        // reads viewModelFactory when the lazy view model is first created.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Reads the same ARGS bundle the view model was built from, so a cancel reports the
        // vehicle that was selected when the picker opened, not any pick made since.
        val initialArgs: LorbeRixPickerArgs = requireArguments().requireParcelable(
            key = ARGS,
            onMissing = OptionsPickerMissingArgsMessage(),
        )
        resultListener?.onResult(LorbeRixPickerResult(initialArgs.selectedVehicleId))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().run {
        // The whole sheet UI is Compose; PickerContent reads the view model and reports user
        // actions back to it or to this fragment.
        ComposeView(this).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme2.ThemedContent {
                    PickerContent(this@LorbeRixPickerDialogFragment)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
        // When the sheet settles hidden, no result is sent here, since a swipe down cancels the
        // dialog and onCancel reports. A dialog that is not a BottomSheetDialog
        // gets no such callback.
        val onHidden = { _: View -> }
        // The safe cast leaves behavior null for any other dialog type, and then no settle
        // callback is added.
        val behavior = (dialog as? BottomSheetDialog)?.behavior
        if (behavior != null) {
            behavior.addBottomSheetCallback(HideOnSettleCallback(onHidden, behavior, NoOpOffsetListener()))
        }
        // Each result goes to PickerResultHandler, which notifies resultListener and dismisses;
        // tying it to viewLifecycleOwner stops delivery once the view is gone.
        viewModel.events.observeEvent(viewLifecycleOwner, PickerResultHandler(this))
    }

    companion object {
        /**
         * Bundle key under which callers store LorbeRixPickerArgs; onCancel and
         * PickerViewModelInitializer both read it.
         */
        const val ARGS = "ARGS"
    }
}
