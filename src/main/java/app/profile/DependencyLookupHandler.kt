/*
 * Returns a dependency chosen by kind: a country-picker view model from a provider, or an
 * ElraRoFragment view model built from its factory and args. Any other kind gives the cart
 * resolved from a CartProcessor response.
 */
package app.profile

import app.booking.preorder.CartProcessor
import app.booking2.OrderCart
import app.elraro.ElraRoFragment
import di.Provider
import fr.quarevan.app.ui.module.common.country.PickCountrySharedViewModel

internal class DependencyLookupHandler(
    private val kind: Int,
    private val source: Any,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                (source as Provider<PickCountrySharedViewModel>).get()
            }
            1 -> {
                val fragment = source as ElraRoFragment
                fragment.viewModelFactory
                    .create(fragment.args.value)
            }
            else -> {
                // NoChange falls back to source, so source must be an OrderCart for this kind.
                when (val result = value as CartProcessor.Response) {
                    is CartProcessor.Response.HasChanged -> result.newCart
                    is CartProcessor.Response.NoChange -> source as OrderCart
                }
            }
        }
    }
}
