/*
 * Hosts the green interstitial in a Compose view themed with the green palette. The view model is
 * built lazily from a factory producer and a shared owner wired in init. Dependencies are injected
 * on attach. Both the composable and getViewModel read the same lazy holder, so they share one
 * instance.
 */
package fr.quarevan.app.ui.module.ordertracking.greeninterstitial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import ui.base.StyledViewModelFragment
import ui.compose.disposeOnLifecycleDestroyed
import app.factory.recent.FactoryUtils
import injection.ActivityInjector
import interstitial.GreenInterstitialRouter
import app.ordertracking.greeninterstitial.GreenInterstitialViewModel
import app.ordertracking.greeninterstitial.GreenInterstitialViewModelLambda
import javax.inject.Inject
import app.navigation2.BaseNavigationViewModel
import ui.theme.AppTheme2 as AppTheme
import theme.ThemeConfig
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class OrderTrackingGreenInterstitialFragment : StyledViewModelFragment() {

    @Inject
    lateinit var router: GreenInterstitialRouter

    /**
     * Creates the view model on the first read of value and returns the cached instance on later
     * reads.
     */
    val viewModelLazy: ViewModelLazy<GreenInterstitialViewModel>

    init {
        val factoryProducer = ViewModelSupplierFourth(this, GreenInterstitialViewModelLambda(this))
        // Owner is resolved lazily and shared by the store and extras producers
        val owner = FactoryUtils.createLazy(FragmentHolder(this), LazyThreadSafetyMode.NONE)
        viewModelLazy = ViewModelLazy(
            GreenInterstitialViewModel::class,
            LazyStoreGetterOwner(owner),
            factoryProducer,
            LazyExtrasOwnerGetter(owner),
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are set before any base-class
        // attach logic runs.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                // The green palette here applies to every composable inside the interstitial
                // content.
                AppTheme(theme = ThemeConfig.Palette.GREEN) {
                    GreenInterstitialContent(fragment = this@OrderTrackingGreenInterstitialFragment)
                }
            }
        }
    }

    /**
     * Reading value creates the view model if the composable has not already done so.
     */
    override fun getViewModel(): BaseNavigationViewModel = viewModelLazy.value
}
