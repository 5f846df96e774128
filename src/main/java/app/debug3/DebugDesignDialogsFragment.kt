/*
 * Debug screen that links each button to a dialog configurator object. Material buttons pass
 * MaterialAlertDialogBuilder configurators to showDialogBuilder, and informative buttons pass
 * AppDialog.Builder configurators to showAlertDialog. The loading button gets its own listener
 * class. The view model is built by the injected provider, and the binding is made from the layout
 * inflated in onCreateView.
 */
package app.debug3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.viewbinding.viewBinding
import ktx.showAlertDialog
import ktx.showDialogBuilder
import fr.quarevan.app.R
import ui.base.ViewModelDialog

class DebugDesignDialogsFragment(
    private val viewModelProvider: DebugDesignDialogsViewModelProvider
) : ViewModelDialog<DebugDesignDialogsViewModel>() {

    /**
     * DebugDialogsBindingFactory builds this from the fragment's view, and it is read only in
     * onViewCreated, after onCreateView has returned the inflated layout.
     */
    private val binding by viewBinding(DebugDialogsBindingFactory)

    /**
     * viewModels calls this factory only when it first creates the view model, which then comes
     * from viewModelProvider.get().
     */
    override val viewModel: DebugDesignDialogsViewModel by viewModels {
        viewModelFactory { initializer { viewModelProvider.get() } }
    }

    /**
     * Passing false for attachToRoot leaves adding the returned view to the fragment machinery.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_debug_design_dialogs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialMessage.setOnClickListener {
            showDialogBuilder(ShowMaterialMessageDialog())
        }
        binding.materialMultiline.setOnClickListener {
            showDialogBuilder(ShowMaterialMultilineDialog())
        }
        binding.materialOkCancel.setOnClickListener {
            showDialogBuilder(ShowMaterialOkCancelDialog())
        }
        binding.materialYesNo.setOnClickListener {
            showDialogBuilder(ShowMaterialYesDialog())
        }
        binding.informativeMessage.setOnClickListener {
            showAlertDialog(ShowInformativeMessageDialog())
        }
        binding.informativeTitle.setOnClickListener {
            showAlertDialog(ShowInformativeTitleDialog())
        }
        // Configurators that set up buttons get this fragment so their button listeners can hold
        // it.
        binding.informativePositive.setOnClickListener {
            showAlertDialog(ShowInformativePositiveDialog(this))
        }
        binding.informativeNegative.setOnClickListener {
            showAlertDialog(ShowInformativeNegativeDialog(this))
        }
        binding.informativeFull.setOnClickListener {
            showAlertDialog(ShowInformativeFullDialog(this))
        }
        binding.informativeRandom.setOnClickListener {
            showAlertDialog(ShowRandomInformativeDialog(this))
        }

        // Uses the same configurator as the random button, and each click builds a new Random
        // seeded from the current second.
        binding.informativeShuffle.setOnClickListener {
            showAlertDialog(ShowRandomInformativeDialog(this))
        }
        binding.informativeSimple.setOnClickListener {
            showAlertDialog(ShowInformativeMessageDialog())
        }
        // The loading dialog uses neither helper and is built from the fragment's context by
        // ContextDialogClickListener.
        binding.loadingDialog.setOnClickListener(ContextDialogClickListener(this))
    }
}
