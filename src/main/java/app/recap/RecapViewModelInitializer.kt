/*
 * Builds a RecapViewModel by passing the fragment's home-state and navigation view models, plus a
 * BriroTecViewModel, to the dependencies' createPresenter. A ViewModelLazy resolves the
 * BriroTecViewModel, taking its store and extras from a lazily computed owner and using
 * ownerSupplier as the factory producer. The SavedStateHandle argument is not used.
 */
package app.recap

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel.ViewModelDependencies
import app.dalrora.ViewModelFactoryStub2 as OrderRecapSupplier
import ktx.LazyExtrasFragmentGetter
import ktx.LazyStoreGetterFragment
import ktx.RootFragmentGetter
import ktx.RootOwnerStoreCaster
import ktx.ViewModelSupplierThird
import app.brirotec.BriroTecViewModel
import kotlin.LazyThreadSafetyMode

class RecapViewModelInitializer(
    val fragment: OrderRecapFragment,
    val factory: ViewModelDependencies
) : (SavedStateHandle) -> RecapViewModel {

    override fun invoke(it: SavedStateHandle): RecapViewModel {
        val ordersSupplier = OrderRecapSupplier()
        val rootFragmentGetter = RootFragmentGetter(fragment)
        val ownerSupplier = ViewModelSupplierThird(fragment, ordersSupplier)
        // LazyThreadSafetyMode.NONE computes the owner once without locking, and the store and
        // extras getters share this single lazy, so both see the same owner.
        val ownerProducer = lazy(
            LazyThreadSafetyMode.NONE,
            RootOwnerStoreCaster(rootFragmentGetter)
        )
        val viewModelClass = BriroTecViewModel::class
        val storeProducer = LazyStoreGetterFragment(ownerProducer)
        val extrasProducer = LazyExtrasFragmentGetter(ownerProducer)
        val factoryProducer = ownerSupplier
        val viewModelDelegate = ViewModelLazy(
            viewModelClass,
            storeProducer,
            factoryProducer,
            extrasProducer
        )
        val bookingState = fragment.homeStateOrchestratorViewModel
        val orchestrator = fragment.navigationSharedViewModel
        // Reading value is the step that creates or fetches the view model, inside invoke.
        val briroTecViewModel = viewModelDelegate.value
        return factory.createPresenter(
            bookingState,
            orchestrator,
            briroTecViewModel
        )
    }
}
