/*
 * Debug dialog fragment that inflates a grid of four buttons and gives each one a listener that
 * opens a state picker dialog. Its DebugDesignViewModel is created lazily on first viewModel
 * access. ViewModelLazy takes its store and extras from one shared owner and builds the instance
 * through DebugViewModelProvider, whose initializer ignores the SavedStateHandle.
 */
package debug.design

import fr.quarevan.app.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.factory.recent.FactoryUtils
import app.navigation2.BaseNavigationViewModel
import app.ui.binding.ButtonGridBinding as FragmentDebugDesignButtonsBinding
import app.viewbinding.viewBinding
import com.google.android.material.button.MaterialButton
import ui.base.ViewModelDialog
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class DebugDesignButtonsFragment(
        viewModelProvider: DebugViewModelProvider,
) : ViewModelDialog<DebugDesignViewModel>() {

    private val viewModelLazy: ViewModelLazy<DebugDesignViewModel> = run {
        val factoryProducer = ViewModelSupplierFourth(this, ViewModelInitializer(viewModelProvider))
        // The owner is resolved once and shared by the store and extras producers
        val owner = FactoryUtils.lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE) as Lazy<ViewModelStoreOwner>
        ViewModelLazy(DebugDesignViewModel::class, LazyStoreGetterOwner(owner), factoryProducer, LazyExtrasOwnerGetter(owner))
    }

    private val binding by viewBinding(FragmentDebugDesignButtonsBinding::bind)

    override val viewModel: DebugDesignViewModel get() {
        // Reading value creates the model on first access and returns the same instance after
        // that.
        return viewModelLazy.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_debug_design_buttons, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // The same setup runs for all four buttons, so each one gets its own listener tied to
            // that button.
            button.setupButton()
            debugButton.setupButton()
            debugLog3Button.setupButton()
            getTokenButton.setupButton()
        }
    }

    private fun MaterialButton.setupButton() {
        // Passing false means every dialog from these buttons lists only icon and disabled, never
        // selected.
        setOnClickListener(ActionSheetClickListener(this@DebugDesignButtonsFragment, false, this))
    }
}
