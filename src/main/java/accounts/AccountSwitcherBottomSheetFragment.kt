/*
 * Shows the account switcher as a bottom sheet dialog whose content is drawn with Compose.
 * Injection in onAttach sets viewModelProvider before anything reads the lazily built
 * AccountsViewModel. That view model is handed to the base class and observed by
 * AccountSwitcherContentLambda. The dialog opens at full screen height and cannot be dragged.
 */
package accounts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ui.base.ViewModelBottomSheet
import ui.theme.AppTheme2 as AppTheme
import ui.compose.disposeOnLifecycleDestroyed
import injection.ActivityInjector as FragmentInjector
import injection.ActivityInjector
import app.navigation2.BaseNavigationViewModel
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class AccountSwitcherBottomSheetFragment : ViewModelBottomSheet<AccountsViewModel>() {

    @Inject
    lateinit var viewModelProvider: AccountSwitcherViewModelProvider

    /**
     * The view model is created on first access through viewModelProvider.get(), so reading it
     * before injection would hit the uninitialised lateinit.
     */
    val accountsViewModel: AccountsViewModel by run {
        val factoryProducer = ViewModelSupplierFourth(
            this,
            { _ -> viewModelProvider.get() },
        )
        // One lazy owner supplies both the view model store and the creation extras.
        val owner = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        ViewModelLazy(
            AccountsViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner),
        )
    }

    override fun getViewModel(): AccountsViewModel = accountsViewModel

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach ensures the provider is set before any base class work
        // that might read the view model.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val bottomSheet = dialog as? BottomSheetDialog

        // Configures the sheet behavior with the screen height.
        val screenHeight = resources.displayMetrics.heightPixels
        // A peek height equal to the screen height opens the sheet fully at once, and turning off
        // dragging stops it being swiped away.
        bottomSheet?.behavior?.apply {
            peekHeight = screenHeight
            isDraggable = false
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This captures the fragment, because inside apply 'this' refers to the ComposeView.
        val fragment = this

        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()

            setContent {
                AppTheme {
                    AccountSwitcherContentLambda(fragment).Content()
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        FragmentInjector.inject(this)
    }
}
