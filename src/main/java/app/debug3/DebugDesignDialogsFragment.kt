package app.debug3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.material.showMaterialDialog
import app.viewbinding.viewBinding
import app.viewmodel.viewModels
import dialog.showInformativeDialog
import fr.quarevan.app.R
import navigation.DorleNexState
import ui.base.ViewModelDialog

/**
 * Has a constructor argument, so recreating it after process death needs a FragmentFactory that
 * supplies the provider.
 */
class DebugDesignDialogsFragment(
    private val viewModelProvider: DebugDesignDialogsViewModelProvider
) : ViewModelDialog<Unit, DorleNexState, DebugDesignDialogsViewModel>() {

    /**
     * Binds to the view returned by onCreateView, so read it only once that view exists.
     */
    private val binding by viewBinding(DebugDialogsBindingFactory)

    override val viewModel: DebugDesignDialogsViewModel by viewModels {
        viewModelProvider.get()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot must be false; the fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.fragment_debug_design_dialogs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each click builds a fresh builder function, so no dialog state carries over between
        // clicks.
        binding.materialMessage.setOnClickListener {
            showMaterialDialog(ShowMaterialMessageDialog())
        }
        binding.materialMultiline.setOnClickListener {
            showMaterialDialog(ShowMaterialMultilineDialog())
        }
        binding.materialOkCancel.setOnClickListener {
            showMaterialDialog(ShowMaterialOkCancelDialog())
        }
        binding.materialYesNo.setOnClickListener {
            showMaterialDialog(ShowMaterialYesDialog())
        }
        binding.informativeMessage.setOnClickListener {
            showInformativeDialog(ShowInformativeMessageDialog())
        }
        binding.informativeTitle.setOnClickListener {
            showInformativeDialog(ShowInformativeTitleDialog())
        }
        binding.informativePositive.setOnClickListener {
            // These builders take this fragment so their button listeners get a fragment
            // reference.
            showInformativeDialog(ShowInformativePositiveDialog(this))
        }
        binding.informativeNegative.setOnClickListener {
            showInformativeDialog(ShowInformativeNegativeDialog(this))
        }
        binding.informativeFull.setOnClickListener {
            showInformativeDialog(ShowInformativeFullDialog(this))
        }
        binding.informativeRandom.setOnClickListener {
            showInformativeDialog(ShowRandomInformativeDialog(this))
        }

        // Shuffle opens the same random dialog as informativeRandom; simple reuses the plain
        // message dialog.
        binding.informativeShuffle.setOnClickListener {
            showInformativeDialog(ShowRandomInformativeDialog(this))
        }
        binding.informativeSimple.setOnClickListener {
            showInformativeDialog(ShowInformativeMessageDialog())
        }
        binding.loadingDialog.setOnClickListener(ContextDialogClickListener(this))
    }
}
