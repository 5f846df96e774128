/*
 * Builds the DalroRa presenter view model and ignores the SavedStateHandle it receives. It first
 * resolves a HomeStateViewModel scoped to an ancestor fragment's store, then a BriroTecViewModel
 * scoped to the root fragment. It passes both, with the fragment's navigation view model, to
 * createPresenter. Reading .value on each ViewModelLazy resolves the owners and view models right
 * away, during invoke, rather than deferring them.
 */
package app.dalrora

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.SavedStateHandle
import ktx.LazyExtrasFragmentGetter
import ktx.LazyOwnerExtrasGetter
import ktx.LazyOwnerStoreGetter
import ktx.LazyStoreGetterFragment
import ktx.ParentFragmentAtDepth
import ktx.RootFragmentGetter
import ktx.RootOwnerStoreCaster
import ktx.ViewModelStoreOwnerCaster
import ktx.ViewModelSupplierThird
import ktx.ViewModelSupplierWithOwner
import app.home.state.HomeStateViewModel
import app.home.state.ScreenPresenterFactory
import app.brirotec.BriroTecViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaViewModel
import kotlin.LazyThreadSafetyMode

internal class DalroRaViewModelFactory(
    private val fragment: DalroRaFragment,
    private val factory: DalroRaViewModel.DalroRaFactory,
    private val provider: ScreenPresenterFactory
) : (SavedStateHandle) -> ViewModel {
    override fun invoke(it: SavedStateHandle): ViewModel {
        // Factory for the home state store. It ignores its handle and casts the provider's result,
        // so a provider returning another type throws ClassCastException. It runs only when that
        // store has no HomeStateViewModel yet.
        val homeStateFactory = { _: SavedStateHandle -> provider.get() as HomeStateViewModel }
        val fragment = this.fragment
        // The home state view model is shared with the fragment three levels up
        val homeStateOwnerProducer = ParentFragmentAtDepth(fragment, 3)
        val homeStateFactoryProducer = ViewModelSupplierWithOwner(fragment, homeStateFactory)
        // With NONE, each owner lazy resolves its fragment once, without locking, on the thread
        // running invoke.
        val mode = LazyThreadSafetyMode.NONE
        val homeStateOwner = lazy(mode, ViewModelStoreOwnerCaster(homeStateOwnerProducer))
        val homeStateViewModel = ViewModelLazy(
            HomeStateViewModel::class,
            LazyOwnerStoreGetter(homeStateOwner),
            homeStateFactoryProducer,
            LazyOwnerExtrasGetter(homeStateOwner)
        ).value
        // Used only when the owner's store does not hold a BriroTecViewModel yet.
        val briroTecFactory = ViewModelFactoryStub2()
        val briroTecOwnerProducer = RootFragmentGetter(fragment)
        val briroTecFactoryProducer = ViewModelSupplierThird(fragment, briroTecFactory)
        val briroTecOwner = lazy(mode, RootOwnerStoreCaster(briroTecOwnerProducer))
        val briroTecViewModel = ViewModelLazy(
            BriroTecViewModel::class,
            LazyStoreGetterFragment(briroTecOwner),
            briroTecFactoryProducer,
            LazyExtrasFragmentGetter(briroTecOwner)
        ).value
        // This one comes straight from the fragment instead of from a ViewModelLazy built here.
        val navigationSharedViewModel = fragment.bookingsNavigationViewModel
        return factory.createPresenter(homeStateViewModel, navigationSharedViewModel, briroTecViewModel)
    }
}
