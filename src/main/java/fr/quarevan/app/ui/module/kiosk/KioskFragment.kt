/*
 * Dialog fragment that hosts the kiosk screen in a ComposeView. Its view model is built lazily by
 * ViewModelLazy, from a factory producer that wraps the injected factory together with this
 * fragment. A single lazily resolved owner supplies both the store and the creation extras.
 * Arguments are read from the "args" bundle entry only when first needed.
 */
package fr.quarevan.app.ui.module.kiosk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import app.kiosk.lambda.KioskLaunchLambda
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class KioskFragment(
    viewModelProvider: KioskViewModel.Factory,
) : ViewModelDialog<KioskViewModel>() {

    /**
     * Nothing is created here; the view model is produced on the first read of viewModel.
     */
    val viewModelDelegate: ViewModelLazy<KioskViewModel>

    val lazyContent = lazy {
        // requireArguments throws if the fragment has no bundle, and a missing "args" entry throws
        // IllegalArgumentException.
        requireArguments().getParcelable<KioskArgs>("args") ?: throw IllegalArgumentException("Required value was null.")
    }

    init {
        val launchLambda = KioskLaunchLambda(viewModelProvider, this)
        val factoryProducer = ViewModelSupplierFourth(this, launchLambda)
        // The owner is resolved once and shared by the store and extras producers
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE, FragmentHolder(this))
        viewModelDelegate = ViewModelLazy(
            KioskViewModel::class,
            LazyStoreGetterOwner(ownerLazy),
            factoryProducer,
            LazyExtrasOwnerGetter(ownerLazy),
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the lifecycle, so content set below is not kept
            // after destruction.
            it.disposeOnLifecycleDestroyed()
            it.setContent {
                AppTheme2 {
                    // A new lambda object is created on each composition of this block; its
                    // callbacks reach the view model through the fragment.
                    KioskContentLambda(this@KioskFragment)()
                }
            }
        }
    }

    /**
     * The first read builds or fetches the view model through the delegate, and later reads return
     * the cached instance.
     */
    override val viewModel: KioskViewModel
        get() = viewModelDelegate.value
}
