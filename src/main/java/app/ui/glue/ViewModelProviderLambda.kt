/*
 * Creates a view model for a SavedStateHandle, with arity choosing the source: ARITY takes a
 * RegisterConfirmViewModel from an injected Provider, and any other value builds one through the
 * search-address fragment's factory.
 */
package app.ui.glue

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.RegisterConfirmViewModel
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import javax.inject.Provider

// Holds two view model creators; arity selects which one runs.
class ViewModelProviderLambda(
    val receiver: Any,
    val arity: Int,
) : (SavedStateHandle) -> Any {
    override fun invoke(it: SavedStateHandle): Any = when (arity) {
        // The receiver must be a Provider here; anything else throws ClassCastException.
        ARITY -> (receiver as Provider<RegisterConfirmViewModel>).get()
        else -> {
            val fragment = receiver as SearchAddressFragment
            fragment.viewModelFactory.create(
                fragment.args.selectionContext,
                fragment.args.preFilledQuery,
            )
        }
    }

    companion object {
        const val ARITY = 0
    }
}
