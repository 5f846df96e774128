/*
 * Hosts the profile screen as a dialog that draws its content with Compose. Its own view model
 * comes through a lazily resolved owner. The country view model comes through activity-level
 * getters, so the picker dialog reaches the same instance. Once the view exists, navigation events
 * from the view model go to the country picker navigator. Picked countries are observed and passed
 * to a handler bound to this fragment.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelLazy
import app.factory.recent.FactoryUtils
import app.home.HomeEventHandler
import app.home.HomeLambda
import app.nav.ReviewDialogFunction
import app.db.mapper.ResourceProviderFactory
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel
import kotlin.LazyThreadSafetyMode
import navigation.observeNavigation
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ui.theme.AppTheme2 as AppTheme
import ktx.ActivityCreationExtrasGetter
import ktx.ActivityViewModelProvider
import ktx.ActivityViewModelStoreGetter
import ktx.FragmentHolder
import ktx.LazyExtrasOwnerGetter
import ktx.LazyStoreGetterOwner
import ktx.ViewModelSupplierFourth

class ProfileFragment(
    viewModelProvider: ProfilePresenterFactory,
    countryViewModelProvider: ResourceProviderFactory,
    navigatorFactory: CountryPickerNavigator.NavigatorFactory
) : ViewModelDialog<AboProfileViewModel>() {

    /**
     * With LazyThreadSafetyMode.NONE the owner is not synchronised, so it must only be resolved
     * from the main thread.
     */
    private val owner = FactoryUtils.lazyWith(FragmentHolder(this), LazyThreadSafetyMode.NONE)
    override val viewModel by ViewModelLazy(
        AboProfileViewModel::class,
        LazyStoreGetterOwner(owner),
        ViewModelSupplierFourth(this, ReviewDialogFunction(viewModelProvider, 2)),
        LazyExtrasOwnerGetter(owner)
    )

    /**
     * Because the store comes from the activity, a country picked in the dialog reaches this
     * fragment through the same view model instance.
     */
    private val countryViewModel by ViewModelLazy(
        PickCountrySharedViewModel::class,
        ActivityViewModelStoreGetter(this),
        ActivityViewModelProvider(this, HomeLambda(countryViewModelProvider, 1)),
        ActivityCreationExtrasGetter(this)
    )

    /**
     * parentFragmentManager needs the fragment to be attached. The lazy delegate puts off that
     * lookup until onViewCreated first uses it.
     */
    private val navigator by lazy { navigatorFactory.create(parentFragmentManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        disposeOnLifecycleDestroyed()
        setContent {
            AppTheme {
                ProfileContent(this@ProfileFragment, this)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // navigator never acts on a dead view.
        viewModel.navigation.observeNavigation(viewLifecycleOwner, navigator)
        // Also tied to the view lifecycle, so a country result arriving after the view is
        // destroyed is dropped.
        countryViewModel.countryPicked.observe(viewLifecycleOwner, HomeEventHandler(this, 1))
    }
}
