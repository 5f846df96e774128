/*
 * Shows a debug dialog of form inputs. The view model comes from viewModelProvider through an
 * androidx factory, onCreateView inflates the layout, and onViewCreated then reads the binding to
 * show a sample error. The binding is touched only after the view exists.
 */
package app.dorlenex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.navigation2.BaseNavigationViewModel
import app.ui.insets.applyTopInsets
import ui.base.ViewModelDialog
import app.viewbinding.viewBinding
import fr.quarevan.app.R

/**
 * Debug screen showing the design form inputs
 */
class DebugDesignFormsFragment(viewModelProvider: DebugDesignFormsViewModelFactory) : ViewModelDialog<DebugDesignFormsViewModel>() {
    /**
     * viewModels creates the view model on first access and keeps it in the fragment's store, so
     * viewModelProvider.get() runs only then.
     */
    override val viewModel: DebugDesignFormsViewModel by viewModels { viewModelFactory { initializer { viewModelProvider.get() } } }
    private val binding by viewBinding(DebugDesignFormsBinder)

    fun provideViewModel(): BaseNavigationViewModel<*, *> {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_debugdesignforms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTopInsets(view)
        binding.inputLayout.error = "Error message"
    }
}
