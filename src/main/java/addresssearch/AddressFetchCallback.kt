/*
 * Acts as one function picked by variant: 0 logs an address-fetch BaseError and returns an empty
 * suggestion list, so callers get no results instead of a failure, while any other value loads
 * relations through the DAO.
 */
package addresssearch

import app.booking2.Suggestion
import app.card.ObserveCreditCardLambda
import app.core.BaseError
import app.dao.ResourceDaoImpl

class AddressFetchCallback(
    private val owner: Any,
    private val variant: Int
) : (Any) -> Any {
    override fun invoke(value: Any): Any = when (variant) {
        0 -> {
            (owner as SearchViewModel).logger.logThrowableDefault(value as BaseError, "Couldn't fetch addresses")
            listOf<Suggestion>()
        }
        else -> {
            (owner as ResourceDaoImpl).loadRelations(value as ObserveCreditCardLambda)
            Unit
        }
    }
}
