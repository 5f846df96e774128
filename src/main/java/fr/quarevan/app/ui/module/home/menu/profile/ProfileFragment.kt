/*
 * Shows the profile screen as Compose content inside a fragment, backed by a lazily built
 * ProfileViewModel. The init block assembles a ViewModelLazy from store, factory and
 * creation-extras providers that all share one lazily resolved owner. The view model is only
 * created when getViewModel is first read, which onCreateView does while composing. After the view
 * exists, onViewCreated hands the view's lifecycle to ProfileLifecycleHelper.
 */
package fr.quarevan.app.ui.module.home.menu.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseViewModelFragment
import unnamed.LazyFactory
import unnamed.ProfileContent
import unnamed.ProfileCreationExtrasProducer
import unnamed.ProfileExtrasCallback
import unnamed.ProfileExtrasProvider
import unnamed.ProfileFactoryProvider
import unnamed.ProfileLifecycleHelper
import unnamed.ProfileOwnerProvider
import unnamed.ProfileStoreProvider
import unnamed.ViewModelLazy

@AndroidEntryPoint
class ProfileFragment : BaseViewModelFragment<ProfileViewModel>() {

    @JvmField
    val viewModelLazy: ViewModelLazy<ProfileViewModel>

    init {
        // The view model is created with creation extras produced from this fragment
        val creationCallback = ProfileExtrasCallback(0, this)
        val extrasProducer = ProfileCreationExtrasProducer(this, creationCallback)
        // The owner lazy is unsynchronized, so it must only be read from one thread. It is shared
        // by the three providers, so the store, factory and extras all resolve against the same
        // owner instance.
        val owner = LazyFactory.create(ProfileOwnerProvider(this), LazyThreadSafetyMode.NONE)
        val viewModelClass = ProfileViewModel::class
        val storeProducer = ProfileStoreProvider(owner)
        val extrasProvider = ProfileExtrasProvider(extrasProducer, owner)
        val factoryProducer = ProfileFactoryProvider(this, owner)
        // Nothing is built here; the view model is created on the first read of
        // viewModelLazy.value.
        viewModelLazy = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProvider)
    }

    /**
     * The first call creates the view model; later calls return the cached instance.
     */
    override fun getViewModel(): ProfileViewModel = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ProfileContent(
                    state = getViewModel().state.collectAsStateWithLifecycle().value,
                    onBackClicked = ::onBackClicked,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This uses the view lifecycle, not the fragment lifecycle. That lifecycle only exists
        // once onCreateView has returned, so this step belongs here.
        ProfileLifecycleHelper(viewLifecycleOwner.lifecycle)
    }
}
