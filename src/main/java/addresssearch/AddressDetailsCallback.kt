/*
 * Acts as one function whose branch is picked by variant: 0 logs an address-details BaseError and
 * pushes it to the view model's error flow, 1 loads related records, and any other value asks a
 * factory for a view model. The owner must match the variant, or its cast throws
 * ClassCastException.
 */
package addresssearch

import app.card.ObserveCreditCardLambda
import app.core.BaseError
import app.dao.ResourceDaoImpl
import app.provider3.BriroTecViewModel
import app.provider3.BriroTecViewModelFactory

class AddressDetailsCallback(
    private val owner: Any,
    private val variant: Int
) : (Any) -> Any? {
    override fun invoke(value: Any): Any? = when (variant) {
        0 -> {
            val self = owner as SearchViewModel
            self.logger.logThrowableDefault(value as BaseError, "Cannot get address details.")
            self.queryChannel.tryEmit(value)
            // Returns null, as the error branch of fetchDetails does, when no address is produced.
            null
        }
        1 -> {
            (owner as ResourceDaoImpl).loadRelated(value as ObserveCreditCardLambda)
            Unit
        }
        else -> (owner as BriroTecViewModelFactory).get() as BriroTecViewModel
    }
}
