/*
 * Builds the order recap view model for a fragment. It first gets the home shared view model,
 * scoped to the nearest HomeFragment ancestor and created from the injected provider. It then
 * passes that view model, together with the fragment's home state orchestrator, to the handler
 * factory. The saved state handle argument is not used.
 */
package app.recap2

import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.home.shared.HomeSharedViewModel
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment
import fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapViewModel
import javax.inject.Provider

internal class RecapViewModelFactory(
    private val fragment: OrderRecapOverlayFragment,
    private val handlerFactory: OrderRecapViewModel.Factory,
    private val homeViewModelProvider: Provider<HomeSharedViewModel>,
) : (SavedStateHandle) -> OrderRecapViewModel {

    /**
     * The ancestor search starts at the direct parent. If no fragment in the parent chain is a
     * HomeFragment, including when there is no parent, first() throws NoSuchElementException, and
     * reading .value triggers that search right away.
     */
    override operator fun invoke(handle: SavedStateHandle): OrderRecapViewModel {
        // The shared view model is scoped to the enclosing HomeFragment.
        val bookingViewModel = fragment.viewModels<HomeSharedViewModel>(
            ownerProducer = {
                generateSequence(fragment.parentFragment) { it.parentFragment }
                    .first { HomeFragment::class.isInstance(it) }
            },
            factoryProducer = {
                object : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {
                    /**
                     * The requested class is ignored and the provider's HomeSharedViewModel is
                     * returned through an unchecked cast, which matches the single type requested
                     * here.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle
                    ): T = homeViewModelProvider.get() as T
                }
            }
        ).value
        val orchestrator = fragment.homeStateOrchestrator
        return handlerFactory.create(orchestrator, bookingViewModel)
    }
}
